package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton;

/**
 * Binding for a layout with a ConstraintLayout root. It holds a grid, a back button, a title, a
 * GradationButton and a footer text.
 */
public final class GridScreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final GridView itemGrid;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final GradationButton gradationButton;

    @NonNull
    public final TextView footerText;

    private GridScreenBinding(@NonNull ConstraintLayout root, @NonNull GridView itemGrid,
            @NonNull ImageButton backButton, @NonNull TextView titleText,
            @NonNull GradationButton gradationButton, @NonNull TextView footerText) {
        this.root = root;
        this.itemGrid = itemGrid;
        this.backButton = backButton;
        this.titleText = titleText;
        this.gradationButton = gradationButton;
        this.footerText = footerText;
    }

    /**
     * Returns the same root object that was passed to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and attaches nothing.
     */
    @NonNull
    public static GridScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GridScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root, which bind casts to
        // ConstraintLayout.
        View root = inflater.inflate(2131492907, parent, false);
        // If attachToParent is true, parent must be non-null; otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout containing all five child IDs with the expected types. A
     * wrong type throws ClassCastException, and a missing ID throws NullPointerException.
     */
    @NonNull
    public static GridScreenBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so the first null result leaves the ID to report in
        // id. Later IDs are not checked.
        missingId: {
            id = 2131296702;
            GridView itemGrid = (GridView) ViewBindings.findChildViewById(rootView, 2131296702);
            if (itemGrid != null) {
                id = 2131296809;
                ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, 2131296809);
                if (backButton != null) {
                    id = 2131296876;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, 2131296876);
                    if (titleText != null) {
                        id = 2131298856;
                        GradationButton gradationButton = (GradationButton) ViewBindings.findChildViewById(rootView, 2131298856);
                        if (gradationButton != null) {
                            id = 2131299321;
                            TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, 2131299321);
                            if (footerText != null) {
                                return new GridScreenBinding((ConstraintLayout) rootView, itemGrid, backButton, titleText, gradationButton, footerText);
                            }
                        }
                    }
                }
            }
        }
        // The numeric ID is resolved to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
