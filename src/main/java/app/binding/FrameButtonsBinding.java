/*
 * Inflates or binds the frame_buttons layout, exposing three ImageButtons, an image and a title
 * through typed fields under a FrameLayout root. The inflate overloads create the tree and hand it
 * to bind, which resolves five children in order and throws on the first one that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;

public final class FrameButtonsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final ImageButton leftButton;

    /**
     * Resolved from the id button, which GridScreenBinding also uses for its backButton, so both
     * layouts must define a view with that id.
     */
    @NonNull
    public final ImageButton rightButton;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    /**
     * Parameter order (leftButton, rightButton, titleText, iconImage, closeButton) differs from
     * field order; bind passes arguments in parameter order, and the three ImageButtons would swap
     * without any error if only one side changed.
     */
    private FrameButtonsBinding(@NonNull FrameLayout root, @NonNull ImageButton leftButton,
            @NonNull ImageButton rightButton, @NonNull TextView titleText,
            @NonNull ImageView iconImage, @NonNull ImageButton closeButton) {
        this.root = root;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.closeButton = closeButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Shortcut for detached inflation: null parent and no attachment.
     */
    @NonNull
    public static FrameButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameButtonsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the new FrameLayout, not the parent;
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.frame_buttons, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameButtonsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in the order of the constructor's parameters; id always holds the one
            // being tried, which the throw below reports.
            id = R.id.icon_first;
            ImageButton leftButton = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.icon_first);
            if (leftButton != null) {
                id = R.id.button;
                ImageButton rightButton = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.button);
                if (rightButton != null) {
                    id = R.id.frame_buttons_title_text;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.frame_buttons_title_text);
                    if (titleText != null) {
                        id = R.id.frame_buttons_icon_image;
                        ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.frame_buttons_icon_image);
                        if (iconImage != null) {
                            id = R.id.frame_buttons_close_button;
                            ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.frame_buttons_close_button);
                            if (closeButton != null) {
                                // Reached only when all five children exist; the root cast
                                // requires a FrameLayout top view.
                                return new FrameButtonsBinding((FrameLayout) rootView, leftButton, rightButton, titleText, iconImage, closeButton);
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
