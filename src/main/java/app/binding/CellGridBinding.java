/*
 * Binds the cell_grid layout: a LinearLayout root holding 42 CellView children in six rows of
 * seven, plus a LinearLayout with ID container. inflate creates the tree and passes it to bind.
 * bind looks up every child in row-major order, from cell_r0_c0 through cell_r5_c6 and then
 * container. Only when all 43 are found does it call the private constructor, which stores them in
 * final fields. A binding therefore never holds a null view, and callers reach the cells through
 * the public fields and the root through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.habit.view.CellView;

/**
 * cell_gridのバインディングクラス。<br />
 */
public final class CellGridBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the view passed to bind, cast to LinearLayout only after every
     * child lookup succeeded, so a root of another type fails with ClassCastException instead of
     * the missing-view exception.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * cell1 through cell42 are separate fields, bound row by row to the layout IDs cell_rR_cC
     * (seven to a row), e.g. cell17 to R.id.cell_r2_c2. Code that wants them by index has to map the
     * number to the field itself.
     */
    @NonNull
    public final CellView cell1;

    /**
     * Row 0, column 1 (R.id.cell_r0_c1). A field number N maps to row (N - 1) / 7 and column (N -
     * 1) % 7; for 2 that is 1 / 7 = 0 and 1 % 7 = 1.
     */
    @NonNull
    public final CellView cell2;

    @NonNull
    public final CellView cell3;

    /**
     * Middle of row 0: 3 / 7 = 0 and 3 % 7 = 3, giving R.id.cell_r0_c3.
     */
    @NonNull
    public final CellView cell4;

    @NonNull
    public final CellView cell5;

    @NonNull
    public final CellView cell6;

    /**
     * Last cell of row 0: (7 - 1) / 7 = 0 and (7 - 1) % 7 = 6, so R.id.cell_r0_c6. The next field
     * starts row 1.
     */
    @NonNull
    public final CellView cell7;

    /**
     * First cell of row 1: (8 - 1) / 7 = 1 and (8 - 1) % 7 = 0 give R.id.cell_r1_c0. Each row
     * begins at 7 × row + 1, so rows 1 to 5 start at cell8, cell15, cell22, cell29 and cell36.
     */
    @NonNull
    public final CellView cell8;

    @NonNull
    public final CellView cell9;

    /**
     * Row 1, column 2: 9 / 7 = 1 and 9 % 7 = 2, giving R.id.cell_r1_c2.
     */
    @NonNull
    public final CellView cell10;

    @NonNull
    public final CellView cell11;

    @NonNull
    public final CellView cell12;

    @NonNull
    public final CellView cell13;

    /**
     * Ends row 1: 13 / 7 = 1 and 13 % 7 = 6, giving R.id.cell_r1_c6.
     */
    @NonNull
    public final CellView cell14;

    /**
     * Starts row 2 at R.id.cell_r2_c0, since 14 / 7 = 2 and 14 % 7 = 0.
     */
    @NonNull
    public final CellView cell15;

    @NonNull
    public final CellView cell16;

    @NonNull
    public final CellView cell17;

    @NonNull
    public final CellView cell18;

    @NonNull
    public final CellView cell19;

    @NonNull
    public final CellView cell20;

    /**
     * Ends row 2 (R.id.cell_r2_c6). Cells 1 to 21 cover the first three rows.
     */
    @NonNull
    public final CellView cell21;

    /**
     * Starts row 3: 21 / 7 = 3 and 21 % 7 = 0, giving R.id.cell_r3_c0.
     */
    @NonNull
    public final CellView cell22;

    @NonNull
    public final CellView cell23;

    /**
     * Row 3, column 2: 23 / 7 = 3 and 23 % 7 = 2, giving R.id.cell_r3_c2.
     */
    @NonNull
    public final CellView cell24;

    @NonNull
    public final CellView cell25;

    @NonNull
    public final CellView cell26;

    @NonNull
    public final CellView cell27;

    /**
     * Ends row 3 (R.id.cell_r3_c6). Cells 1 to 28 cover four full rows.
     */
    @NonNull
    public final CellView cell28;

    /**
     * Starts row 4: 28 / 7 = 4 and 28 % 7 = 0, giving R.id.cell_r4_c0.
     */
    @NonNull
    public final CellView cell29;

    @NonNull
    public final CellView cell30;

    /**
     * Row 4, column 1: 29 / 7 = 4 and 29 % 7 = 1, giving R.id.cell_r4_c1.
     */
    @NonNull
    public final CellView cell31;

    @NonNull
    public final CellView cell32;

    @NonNull
    public final CellView cell33;

    @NonNull
    public final CellView cell34;

    /**
     * Ends row 4: 34 / 7 = 4 and 34 % 7 = 6, giving R.id.cell_r4_c6.
     */
    @NonNull
    public final CellView cell35;

    /**
     * Starts row 5, the last row: 35 / 7 = 5 and 35 % 7 = 0, giving R.id.cell_r5_c0.
     */
    @NonNull
    public final CellView cell36;

    @NonNull
    public final CellView cell37;

    /**
     * Row 5, column 2: 37 / 7 = 5 and 37 % 7 = 2, giving R.id.cell_r5_c2.
     */
    @NonNull
    public final CellView cell38;

    @NonNull
    public final CellView cell39;

    @NonNull
    public final CellView cell40;

    @NonNull
    public final CellView cell41;

    /**
     * Last cell: 41 / 7 = 5 and 41 % 7 = 6, giving R.id.cell_r5_c6. Since 6 × 7 = 42, no cell
     * follows this one.
     */
    @NonNull
    public final CellView cell42;

    /**
     * Filled from the view with R.id.container through the constructor's container parameter. bind
     * looks it up last, after all 42 cells.
     */
    @NonNull
    public final LinearLayout weekRow;

    /**
     * Takes the root, the 42 cells in field order and the container. Every cell has the same type,
     * so the argument order in bind's call is the only thing pairing each view with its field; a
     * swapped pair would compile and bind the wrong cells.
     */
    private CellGridBinding(@NonNull LinearLayout rootView, @NonNull CellView cell1,
                            @NonNull CellView cell2, @NonNull CellView cell3, @NonNull CellView cell4,
                            @NonNull CellView cell5, @NonNull CellView cell6, @NonNull CellView cell7,
                            @NonNull CellView cell8, @NonNull CellView cell9, @NonNull CellView cell10,
                            @NonNull CellView cell11, @NonNull CellView cell12, @NonNull CellView cell13,
                            @NonNull CellView cell14, @NonNull CellView cell15, @NonNull CellView cell16,
                            @NonNull CellView cell17, @NonNull CellView cell18, @NonNull CellView cell19,
                            @NonNull CellView cell20, @NonNull CellView cell21, @NonNull CellView cell22,
                            @NonNull CellView cell23, @NonNull CellView cell24, @NonNull CellView cell25,
                            @NonNull CellView cell26, @NonNull CellView cell27, @NonNull CellView cell28,
                            @NonNull CellView cell29, @NonNull CellView cell30, @NonNull CellView cell31,
                            @NonNull CellView cell32, @NonNull CellView cell33, @NonNull CellView cell34,
                            @NonNull CellView cell35, @NonNull CellView cell36, @NonNull CellView cell37,
                            @NonNull CellView cell38, @NonNull CellView cell39, @NonNull CellView cell40,
                            @NonNull CellView cell41, @NonNull CellView cell42,
                            @NonNull LinearLayout container) {
        this.rootView = rootView;
        // Assignments follow the parameter order one to one: cellN gets the Nth cell argument.
        this.cell1 = cell1;
        this.cell2 = cell2;
        this.cell3 = cell3;
        this.cell4 = cell4;
        this.cell5 = cell5;
        this.cell6 = cell6;
        this.cell7 = cell7;
        this.cell8 = cell8;
        this.cell9 = cell9;
        this.cell10 = cell10;
        this.cell11 = cell11;
        this.cell12 = cell12;
        this.cell13 = cell13;
        this.cell14 = cell14;
        this.cell15 = cell15;
        this.cell16 = cell16;
        this.cell17 = cell17;
        this.cell18 = cell18;
        this.cell19 = cell19;
        this.cell20 = cell20;
        this.cell21 = cell21;
        this.cell22 = cell22;
        this.cell23 = cell23;
        this.cell24 = cell24;
        this.cell25 = cell25;
        this.cell26 = cell26;
        this.cell27 = cell27;
        this.cell28 = cell28;
        this.cell29 = cell29;
        this.cell30 = cell30;
        this.cell31 = cell31;
        this.cell32 = cell32;
        this.cell33 = cell33;
        this.cell34 = cell34;
        this.cell35 = cell35;
        this.cell36 = cell36;
        this.cell37 = cell37;
        this.cell38 = cell38;
        this.cell39 = cell39;
        this.cell40 = cell40;
        this.cell41 = cell41;
        this.cell42 = cell42;
        this.weekRow = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Narrows ViewBinding's View return type to LinearLayout, so callers need no cast.
        return rootView;
    }

    /**
     * Convenience overload with a null parent and no attach. The new root is not added to any
     * view, and the layout params written on its XML root element are not applied, because there
     * is no parent to generate them from.
     */
    @NonNull
    public static CellGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellGridBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set would make the inflater return parent rather than the new
        // root, and bind would then look for the cells on the wrong view. Inflating detached and
        // calling addView below gives the same attach while keeping the return value the new
        // LinearLayout.
        View root = inflater.inflate(R.layout.cell_grid, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true. parent must then be non-null, or this call
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run strictly from cell1 to cell42 and then container. Each success nests one level
     * deeper, and every failure falls out to the shared throw below, so bind returns only a fully
     * populated binding.
     */
    @NonNull
    public static CellGridBinding bind(@NonNull View rootView) {
        // ID of the view being looked up, reported if it is missing
        int id = R.id.cell_r0_c0;
        // findChildViewById returns null when no view under rootView carries the ID. The result is
        // assigned to a CellView, so a view with this ID but another class throws
        // ClassCastException here rather than reaching the missing-view message.
        CellView cell1 = ViewBindings.findChildViewById(rootView, R.id.cell_r0_c0);
        if (cell1 != null) {
            // Each id assignment comes before its lookup. When the following null test fails, id
            // already names the view that was not found; moving an assignment after its lookup
            // would report the previous cell.
            id = R.id.cell_r0_c1;
            CellView cell2 = ViewBindings.findChildViewById(rootView, R.id.cell_r0_c1);
            if (cell2 != null) {
                id = R.id.cell_r0_c2;
                CellView cell3 = ViewBindings.findChildViewById(rootView, R.id.cell_r0_c2);
                if (cell3 != null) {
                    id = R.id.cell_r0_c3;
                    CellView cell4 = ViewBindings.findChildViewById(rootView, R.id.cell_r0_c3);
                    if (cell4 != null) {
                        id = R.id.cell_r0_c4;
                        CellView cell5 = ViewBindings.findChildViewById(rootView, R.id.cell_r0_c4);
                        if (cell5 != null) {
                            id = R.id.cell_r0_c5;
                            CellView cell6 = ViewBindings.findChildViewById(rootView, R.id.cell_r0_c5);
                            if (cell6 != null) {
                                id = R.id.cell_r0_c6;
                                // Closes row 0. When this lookup succeeds, seven lookups have run.
                                CellView cell7 = ViewBindings.findChildViewById(rootView, R.id.cell_r0_c6);
                                if (cell7 != null) {
                                    id = R.id.cell_r1_c0;
                                    // Row 1 begins. If cell_r1_c0 is absent, id holds
                                    // R.id.cell_r1_c0 when control leaves the nesting, and cell9
                                    // onward are never searched.
                                    CellView cell8 = ViewBindings.findChildViewById(rootView, R.id.cell_r1_c0);
                                    if (cell8 != null) {
                                        id = R.id.cell_r1_c1;
                                        CellView cell9 = ViewBindings.findChildViewById(rootView, R.id.cell_r1_c1);
                                        if (cell9 != null) {
                                            id = R.id.cell_r1_c2;
                                            CellView cell10 = ViewBindings.findChildViewById(rootView, R.id.cell_r1_c2);
                                            if (cell10 != null) {
                                                id = R.id.cell_r1_c3;
                                                CellView cell11 = ViewBindings.findChildViewById(rootView, R.id.cell_r1_c3);
                                                if (cell11 != null) {
                                                    id = R.id.cell_r1_c4;
                                                    CellView cell12 = ViewBindings.findChildViewById(rootView, R.id.cell_r1_c4);
                                                    if (cell12 != null) {
                                                        id = R.id.cell_r1_c5;
                                                        CellView cell13 = ViewBindings.findChildViewById(rootView, R.id.cell_r1_c5);
                                                        if (cell13 != null) {
                                                            id = R.id.cell_r1_c6;
                                                            // Closes row 1 with R.id.cell_r1_c6, the 14th
                                                            // lookup.
                                                            CellView cell14 = ViewBindings.findChildViewById(rootView, R.id.cell_r1_c6);
                                                            if (cell14 != null) {
                                                                id = R.id.cell_r2_c0;
                                                                // Row 2 begins. A failure from here on discards the
                                                                // 14 cells already found, since nothing is stored
                                                                // until the constructor call.
                                                                CellView cell15 = ViewBindings.findChildViewById(rootView, R.id.cell_r2_c0);
                                                                if (cell15 != null) {
                                                                    id = R.id.cell_r2_c1;
                                                                    CellView cell16 = ViewBindings.findChildViewById(rootView, R.id.cell_r2_c1);
                                                                    if (cell16 != null) {
                                                                        id = R.id.cell_r2_c2;
                                                                        CellView cell17 = ViewBindings.findChildViewById(rootView, R.id.cell_r2_c2);
                                                                        if (cell17 != null) {
                                                                            id = R.id.cell_r2_c3;
                                                                            CellView cell18 = ViewBindings.findChildViewById(rootView, R.id.cell_r2_c3);
                                                                            if (cell18 != null) {
                                                                                id = R.id.cell_r2_c4;
                                                                                CellView cell19 = ViewBindings.findChildViewById(rootView, R.id.cell_r2_c4);
                                                                                if (cell19 != null) {
                                                                                    id = R.id.cell_r2_c5;
                                                                                    CellView cell20 = ViewBindings.findChildViewById(rootView, R.id.cell_r2_c5);
                                                                                    if (cell20 != null) {
                                                                                        id = R.id.cell_r2_c6;
                                                                                        // Closes row 2. Passing this test means 21 cells,
                                                                                        // half the grid, were found.
                                                                                        CellView cell21 = ViewBindings.findChildViewById(rootView, R.id.cell_r2_c6);
                                                                                        if (cell21 != null) {
                                                                                            id = R.id.cell_r3_c0;
                                                                                            // Row 3 begins with cell22. The steps stay the same:
                                                                                            // set id, look up, test for null, descend.
                                                                                            CellView cell22 = ViewBindings.findChildViewById(rootView, R.id.cell_r3_c0);
                                                                                            if (cell22 != null) {
                                                                                                id = R.id.cell_r3_c1;
                                                                                                CellView cell23 = ViewBindings.findChildViewById(rootView, R.id.cell_r3_c1);
                                                                                                if (cell23 != null) {
                                                                                                    id = R.id.cell_r3_c2;
                                                                                                    CellView cell24 = ViewBindings.findChildViewById(rootView, R.id.cell_r3_c2);
                                                                                                    if (cell24 != null) {
                                                                                                        id = R.id.cell_r3_c3;
                                                                                                        CellView cell25 = ViewBindings.findChildViewById(rootView, R.id.cell_r3_c3);
                                                                                                        if (cell25 != null) {
                                                                                                            id = R.id.cell_r3_c4;
                                                                                                            CellView cell26 = ViewBindings.findChildViewById(rootView, R.id.cell_r3_c4);
                                                                                                            if (cell26 != null) {
                                                                                                                id = R.id.cell_r3_c5;
                                                                                                                CellView cell27 = ViewBindings.findChildViewById(rootView, R.id.cell_r3_c5);
                                                                                                                if (cell27 != null) {
                                                                                                                    id = R.id.cell_r3_c6;
                                                                                                                    // Closes row 3 at R.id.cell_r3_c6, the 28th lookup.
                                                                                                                    CellView cell28 = ViewBindings.findChildViewById(rootView, R.id.cell_r3_c6);
                                                                                                                    if (cell28 != null) {
                                                                                                                        id = R.id.cell_r4_c0;
                                                                                                                        // Row 4 begins with cell29. Each call searches under
                                                                                                                        // rootView again, so a successful bind performs 43
                                                                                                                        // separate searches.
                                                                                                                        CellView cell29 = ViewBindings.findChildViewById(rootView, R.id.cell_r4_c0);
                                                                                                                        if (cell29 != null) {
                                                                                                                            id = R.id.cell_r4_c1;
                                                                                                                            CellView cell30 = ViewBindings.findChildViewById(rootView, R.id.cell_r4_c1);
                                                                                                                            if (cell30 != null) {
                                                                                                                                id = R.id.cell_r4_c2;
                                                                                                                                CellView cell31 = ViewBindings.findChildViewById(rootView, R.id.cell_r4_c2);
                                                                                                                                if (cell31 != null) {
                                                                                                                                    id = R.id.cell_r4_c3;
                                                                                                                                    CellView cell32 = ViewBindings.findChildViewById(rootView, R.id.cell_r4_c3);
                                                                                                                                    if (cell32 != null) {
                                                                                                                                        id = R.id.cell_r4_c4;
                                                                                                                                        CellView cell33 = ViewBindings.findChildViewById(rootView, R.id.cell_r4_c4);
                                                                                                                                        if (cell33 != null) {
                                                                                                                                            id = R.id.cell_r4_c5;
                                                                                                                                            CellView cell34 = ViewBindings.findChildViewById(rootView, R.id.cell_r4_c5);
                                                                                                                                            if (cell34 != null) {
                                                                                                                                                id = R.id.cell_r4_c6;
                                                                                                                                                // Closes row 4 at R.id.cell_r4_c6, the 35th lookup.
                                                                                                                                                CellView cell35 = ViewBindings.findChildViewById(rootView, R.id.cell_r4_c6);
                                                                                                                                                if (cell35 != null) {
                                                                                                                                                    id = R.id.cell_r5_c0;
                                                                                                                                                    // Row 5, the last, begins with cell36 at
                                                                                                                                                    // R.id.cell_r5_c0.
                                                                                                                                                    CellView cell36 = ViewBindings.findChildViewById(rootView, R.id.cell_r5_c0);
                                                                                                                                                    if (cell36 != null) {
                                                                                                                                                        id = R.id.cell_r5_c1;
                                                                                                                                                        CellView cell37 = ViewBindings.findChildViewById(rootView, R.id.cell_r5_c1);
                                                                                                                                                        if (cell37 != null) {
                                                                                                                                                            id = R.id.cell_r5_c2;
                                                                                                                                                            CellView cell38 = ViewBindings.findChildViewById(rootView, R.id.cell_r5_c2);
                                                                                                                                                            if (cell38 != null) {
                                                                                                                                                                id = R.id.cell_r5_c3;
                                                                                                                                                                CellView cell39 = ViewBindings.findChildViewById(rootView, R.id.cell_r5_c3);
                                                                                                                                                                if (cell39 != null) {
                                                                                                                                                                    id = R.id.cell_r5_c4;
                                                                                                                                                                    CellView cell40 = ViewBindings.findChildViewById(rootView, R.id.cell_r5_c4);
                                                                                                                                                                    if (cell40 != null) {
                                                                                                                                                                        id = R.id.cell_r5_c5;
                                                                                                                                                                        CellView cell41 = ViewBindings.findChildViewById(rootView, R.id.cell_r5_c5);
                                                                                                                                                                        if (cell41 != null) {
                                                                                                                                                                            id = R.id.cell_r5_c6;
                                                                                                                                                                            // The 42nd and final cell lookup; after it only
                                                                                                                                                                            // container remains.
                                                                                                                                                                            CellView cell42 = ViewBindings.findChildViewById(rootView, R.id.cell_r5_c6);
                                                                                                                                                                            if (cell42 != null) {
                                                                                                                                                                                id = R.id.container;
                                                                                                                                                                                // container is searched after every cell, so its
                                                                                                                                                                                // absence is reported only when all 42 cells exist.
                                                                                                                                                                                LinearLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
                                                                                                                                                                                if (container != null) {
                                                                                                                                                                                    // All 43 lookups succeeded. The root cast on this
                                                                                                                                                                                    // call is the last point where bind can fail.
                                                                                                                                                                                    return new CellGridBinding((LinearLayout) rootView, cell1,
                                                                                                                                                                                            cell2, cell3, cell4, cell5, cell6,
                                                                                                                                                                                            cell7, cell8, cell9, cell10, cell11,
                                                                                                                                                                                            cell12, cell13, cell14, cell15, cell16,
                                                                                                                                                                                            cell17, cell18, cell19, cell20, cell21,
                                                                                                                                                                                            cell22, cell23, cell24, cell25, cell26,
                                                                                                                                                                                            cell27, cell28, cell29, cell30, cell31,
                                                                                                                                                                                            cell32, cell33, cell34, cell35, cell36,
                                                                                                                                                                                            cell37, cell38, cell39, cell40, cell41,
                                                                                                                                                                                            cell42, container);
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. id then holds that view's ID, e.g. R.id.cell_r3_c1
        // gives "Missing required view with ID: <package>:id/cell23". getResourceName throws
        // Resources.NotFoundException if the ID cannot be resolved.
        String resourceName = rootView.getResources().getResourceName(id);
        // Only the first missing view is named, and any later ones were never searched, so once
        // that view is added the next run may report another.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
