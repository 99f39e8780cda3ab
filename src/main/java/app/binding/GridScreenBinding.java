/*
 * Inflates or binds the grid_screen layout, giving typed access to a GridView, a back ImageButton,
 * a title, a GradationButton and a footer text under a ConstraintLayout root. Both inflate
 * overloads pass the tree to bind, which checks five ids in sequence and throws with the name of
 * the first one it cannot find.
 */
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

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton;

public final class GridScreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final GridView itemGrid;

    /**
     * Resolved from the id button, the same id FrameButtonsBinding uses for rightButton.
     */
    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final TextView titleText;

    /**
     * bind casts the found view to GradationButton, so the layout must declare that class for this
     * id.
     */
    @NonNull
    public final GradationButton gradationButton;

    /**
     * Resolved from the id body_fat_label rather than from an id with the grid_screen prefix.
     */
    @NonNull
    public final TextView footerText;

    /**
     * Only bind calls this; titleText and footerText are both TextViews passed by position, so
     * their order must stay aligned with the call.
     */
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

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Detached inflation: no parent layout params and no attachment.
     */
    @NonNull
    public static GridScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GridScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag makes the inflater return the inflated ConstraintLayout itself; the
        // optional attach happens on the next lines, which need a non-null parent.
        View root = inflater.inflate(R.layout.grid_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GridScreenBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup, so after a null result it identifies the missing view
            // for the message.
            id = R.id.grid_screen_item_grid;
            GridView itemGrid = (GridView) ViewBindings.findChildViewById(rootView, R.id.grid_screen_item_grid);
            if (itemGrid != null) {
                id = R.id.button;
                ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.button);
                if (backButton != null) {
                    id = R.id.grid_screen_title_text;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.grid_screen_title_text);
                    if (titleText != null) {
                        id = R.id.grid_screen_gradation_button;
                        GradationButton gradationButton = (GradationButton) ViewBindings.findChildViewById(rootView, R.id.grid_screen_gradation_button);
                        if (gradationButton != null) {
                            id = R.id.body_fat_label;
                            TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, R.id.body_fat_label);
                            if (footerText != null) {
                                // All five children were found; the root must be a
                                // ConstraintLayout or this cast throws.
                                return new GridScreenBinding((ConstraintLayout) rootView, itemGrid, backButton, titleText, gradationButton, footerText);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
