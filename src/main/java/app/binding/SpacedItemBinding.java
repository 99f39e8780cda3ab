/*
 * Binds the spaced_text_image_one layout: a ConstraintLayout holding an ImageView, a title
 * TextView, a subtitle TextView and two Space views. inflate builds the tree under an optional
 * parent. bind then fetches the five children by id and throws for the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;

/** View binding for an icon, two text views and two spaces in a ConstraintLayout. */
public final class SpacedItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Space views draw nothing but are bound like any other child, so bind fails if either is
     * removed from the layout.
     */
    @NonNull
    public final Space spaceOne;

    @NonNull
    public final Space spaceTwo;

    private SpacedItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView icon,
            @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull Space spaceOne,
            @NonNull Space spaceTwo) {
        this.root = root;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.spaceOne = spaceOne;
        this.spaceTwo = spaceTwo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SpacedItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Unlike the merge layout in IconTextBinding, this layout has its own root, so a parent is
        // optional and only supplies layout params. Attaching still requires a non-null parent.
        View root = inflater.inflate(R.layout.spaced_text_image_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpacedItemBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the view being sought. If subtitleText is absent, the break leaves id at
        // R.id.subtitleText and both spaces go unchecked.
        missingId: {
            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // The title id is spacedTitleText while the subtitle id is plain subtitleText; the
            // field names drop the prefix.
            id = R.id.spacedTitleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.spaceOne;
            Space spaceOne = (Space) ViewBindings.findChildViewById(rootView, id);
            if (spaceOne == null) {
                break missingId;
            }

            id = R.id.spaceTwo;
            Space spaceTwo = (Space) ViewBindings.findChildViewById(rootView, id);
            if (spaceTwo == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout for this cast to succeed, even after all five
            // children are found.
            return new SpacedItemBinding((ConstraintLayout) rootView, icon, titleText, subtitleText,
                    spaceOne, spaceTwo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
