/*
 * Binds the icon_row layout, whose ConstraintLayout root holds one TextView flanked by two
 * ImageViews. inflate inflates against an optional parent, attaches only on request and hands the
 * root to bind. bind finds the three children by id in order and either constructs the binding or
 * throws with the name of the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;

public final class IconRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    private IconRowBinding(
            @NonNull final ConstraintLayout root,
            @NonNull final TextView titleText,
            @NonNull final ImageView leftIcon,
            @NonNull final ImageView rightIcon
    ) {
        this.root = root;
        this.titleText = titleText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static IconRowBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot stays false so the returned view is the row root; the parent only supplies
        // layout params here and is added to below when requested.
        final View rootView = inflater.inflate(R.layout.icon_row, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static IconRowBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // A break leaves id holding the last id tried, so the thrown message names exactly the
        // child that was not found, checked in the order title, left icon, right icon.
        missingId: {
            id = R.id.title_text_9;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.left_icon_2;
            ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
            if (leftIcon == null) {
                break missingId;
            }

            id = R.id.right_icon_2;
            ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }

            // All three children were found; the cast fails with ClassCastException if icon_row's
            // root is not a ConstraintLayout.
            return new IconRowBinding((ConstraintLayout) rootView, titleText, leftIcon, rightIcon);
        }
        // Resolves the numeric id to its resource name so the failure message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
