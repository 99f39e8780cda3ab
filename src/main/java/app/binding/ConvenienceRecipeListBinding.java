/*
 * Wraps the view tree of the list_screen2 layout so callers reach its list, seven buttons, frames,
 * overlays, image and dividers through typed final fields instead of repeated lookups. Either
 * inflate overload creates the tree, optionally adds it to a parent, and passes it to bind. bind
 * resolves every child by id and hands them to the private constructor; it can also be called on
 * its own for a tree inflated elsewhere. Every field is required: one missing id aborts
 * construction with an exception naming that id, so a returned binding never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;

public final class ConvenienceRecipeListBinding implements ViewBinding {
    /**
     * The inflated top view, kept private and exposed through getRoot; bind obtains it by casting
     * the view it was given, so the layout's top element must be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ListView listView;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final Button thirdButton;

    @NonNull
    public final Button fourthButton;

    @NonNull
    public final Button fifthButton;

    @NonNull
    public final Button sixthButton;

    @NonNull
    public final Button seventhButton;

    @NonNull
    public final FrameLayout firstFrame;

    @NonNull
    public final FrameLayout secondFrame;

    @NonNull
    public final FrameLayout firstOverlay;

    @NonNull
    public final FrameLayout secondOverlay;

    /**
     * Resolved from the id close_button_2, which ScrollScreenBinding also looks up, so the layouts
     * of both screens must contain a view with that id or their bind calls throw.
     */
    @NonNull
    public final ImageView iconImage;

    /**
     * Resolved from first_view; this and the next three dividers use the ids second_view,
     * third_view and fourth_view, and ScrollScreenBinding also looks up first_view and
     * second_view.
     */
    @NonNull
    public final View firstDivider;

    @NonNull
    public final View secondDivider;

    @NonNull
    public final View thirdDivider;

    @NonNull
    public final View fourthDivider;

    /**
     * Only bind calls this constructor. Arguments are positional and many share a type (seven
     * Buttons, four plain Views, four FrameLayouts), so reordering the parameters or the call in
     * bind would still compile but swap fields.
     */
    private ConvenienceRecipeListBinding(@NonNull RelativeLayout root, @NonNull FrameLayout firstFrame,
            @NonNull FrameLayout secondFrame, @NonNull View firstDivider,
            @NonNull View secondDivider, @NonNull View thirdDivider, @NonNull View fourthDivider,
            @NonNull ImageView iconImage, @NonNull Button firstButton,
            @NonNull Button secondButton, @NonNull Button thirdButton,
            @NonNull Button fourthButton, @NonNull Button fifthButton,
            @NonNull Button sixthButton, @NonNull Button seventhButton, @NonNull ListView listView,
            @NonNull FrameLayout firstOverlay, @NonNull FrameLayout secondOverlay) {
        // Assignments follow field order, not parameter order; that does no harm because each one
        // is matched by name.
        this.root = root;
        this.listView = listView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton;
        this.seventhButton = seventhButton;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.firstOverlay = firstOverlay;
        this.secondOverlay = secondOverlay;
        this.iconImage = iconImage;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.fourthDivider = fourthDivider;
    }

    /**
     * Returns the same RelativeLayout instance on every call; this is the view a caller places on
     * screen.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Creates a detached tree: with a null parent the inflater supplies no parent layout params,
     * and nothing is attached.
     */
    @NonNull
    public static ConvenienceRecipeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it; with
     * false, parent is used only during inflation.
     */
    @NonNull
    public static ConvenienceRecipeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets parent supply layout params while returning the
        // new view itself rather than the parent, so bind below receives the layout's own top
        // view.
        View root = inflater.inflate(R.layout.list_screen2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding right after inflation means a layout that lacks a required id fails here, when
        // the screen is created.
        return bind(root);
    }

    /**
     * Looks up each required child in a fixed order, nesting one null check per view; the first
     * lookup that returns null leaves the labeled block and reaches the throw at its end.
     */
    @NonNull
    public static ConvenienceRecipeListBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after an early exit it names the view that
        // was not found.
        int id;
        missingId: {
            // Each id is stored before its lookup. Example: if list_screen2_first_frame is found
            // but list_screen2_second_frame is not, id still equals the second frame's id when
            // control falls out, and the message names that entry.
            id = R.id.list_screen2_first_frame;
            // If a view exists under this id but has another type, the cast throws
            // ClassCastException instead of the missing-view exception.
            FrameLayout firstFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.list_screen2_first_frame);
            if (firstFrame != null) {
                id = R.id.list_screen2_second_frame;
                FrameLayout secondFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.list_screen2_second_frame);
                if (secondFrame != null) {
                    id = R.id.first_view;
                    View firstDivider = ViewBindings.findChildViewById(rootView, R.id.first_view);
                    if (firstDivider != null) {
                        id = R.id.second_view;
                        View secondDivider = ViewBindings.findChildViewById(rootView, R.id.second_view);
                        if (secondDivider != null) {
                            id = R.id.third_view;
                            View thirdDivider = ViewBindings.findChildViewById(rootView, R.id.third_view);
                            if (thirdDivider != null) {
                                id = R.id.fourth_view;
                                View fourthDivider = ViewBindings.findChildViewById(rootView, R.id.fourth_view);
                                if (fourthDivider != null) {
                                    id = R.id.close_button_2;
                                    ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.close_button_2);
                                    if (iconImage != null) {
                                        id = R.id.list_screen2_first_button;
                                        Button firstButton = (Button) ViewBindings.findChildViewById(rootView, R.id.list_screen2_first_button);
                                        if (firstButton != null) {
                                            id = R.id.list_screen2_second_button;
                                            Button secondButton = (Button) ViewBindings.findChildViewById(rootView, R.id.list_screen2_second_button);
                                            if (secondButton != null) {
                                                id = R.id.list_screen2_third_button;
                                                Button thirdButton = (Button) ViewBindings.findChildViewById(rootView, R.id.list_screen2_third_button);
                                                if (thirdButton != null) {
                                                    id = R.id.list_screen2_fourth_button;
                                                    Button fourthButton = (Button) ViewBindings.findChildViewById(rootView, R.id.list_screen2_fourth_button);
                                                    if (fourthButton != null) {
                                                        id = R.id.list_screen2_fifth_button;
                                                        Button fifthButton = (Button) ViewBindings.findChildViewById(rootView, R.id.list_screen2_fifth_button);
                                                        if (fifthButton != null) {
                                                            id = R.id.list_screen2_sixth_button;
                                                            Button sixthButton = (Button) ViewBindings.findChildViewById(rootView, R.id.list_screen2_sixth_button);
                                                            if (sixthButton != null) {
                                                                id = R.id.list_screen2_seventh_button;
                                                                Button seventhButton = (Button) ViewBindings.findChildViewById(rootView, R.id.list_screen2_seventh_button);
                                                                if (seventhButton != null) {
                                                                    id = R.id.list_screen2_list_view;
                                                                    ListView listView = (ListView) ViewBindings.findChildViewById(rootView, R.id.list_screen2_list_view);
                                                                    if (listView != null) {
                                                                        id = R.id.list_screen2_first_overlay;
                                                                        FrameLayout firstOverlay = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.list_screen2_first_overlay);
                                                                        if (firstOverlay != null) {
                                                                            id = R.id.list_screen2_second_overlay;
                                                                            FrameLayout secondOverlay = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.list_screen2_second_overlay);
                                                                            if (secondOverlay != null) {
                                                                                // Reached only when all seventeen children were
                                                                                // found; the root cast requires the top view to be a
                                                                                // RelativeLayout.
                                                                                return new ConvenienceRecipeListBinding((RelativeLayout) rootView, firstFrame, secondFrame, firstDivider, secondDivider, thirdDivider, fourthDivider, iconImage, firstButton, secondButton, thirdButton, fourthButton, fifthButton, sixthButton, seventhButton, listView, firstOverlay, secondOverlay);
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
        // Converts the integer id back to its resource name, so the message shows a readable
        // identifier rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure is reported by throwing, never by returning null, which is what lets every field
        // be declared NonNull.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
