/*
 * Binds the item_gradation layout: a LinearLayout root holding a GradationButton, several nested
 * LinearLayout rows, and image and text views. inflate creates the tree and calls bind. bind
 * resolves nine required IDs in declaration order before building the binding through the private
 * constructor, so a constructed instance holds no null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton;

/**
 * グラデーションボタン付きのViewBinding.
 */
public final class ItemGradationBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot as a LinearLayout, which is the type bind casts
     * the incoming root to.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iconImage;

    /**
     * Typed as the app's GradationButton, so the view under R.id.gradient_button must be that
     * class or a subclass; otherwise the assignment from findChildViewById fails with a
     * ClassCastException.
     */
    @NonNull
    public final GradationButton gradientButton;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout firstRow;

    @NonNull
    public final LinearLayout secondRow;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final ImageView arrowImage;

    /**
     * Stores references only; the argument order must match the call at the end of bind, where
     * every parameter is passed in the same order it was looked up.
     */
    private ItemGradationBinding(
        final @NonNull LinearLayout rootView,
        final @NonNull ImageView iconImage,
        final @NonNull GradationButton gradientButton,
        final @NonNull FrameLayout frameLayout,
        final @NonNull TextView titleText,
        final @NonNull LinearLayout firstRow,
        final @NonNull LinearLayout secondRow,
        final @NonNull TextView subtitleText,
        final @NonNull LinearLayout footerLayout,
        final @NonNull ImageView arrowImage) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.gradientButton = gradientButton;
        this.frameLayout = frameLayout;
        this.titleText = titleText;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.subtitleText = subtitleText;
        this.footerLayout = footerLayout;
        this.arrowImage = arrowImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching so the returned root is the LinearLayout itself, then adds it to
     * parent when attachToParent is true; parent must be non-null in that case.
     */
    @NonNull
    public static ItemGradationBinding inflate(
        final @NonNull LayoutInflater inflater,
        final @Nullable ViewGroup parent,
        final boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_gradation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGradationBinding bind(final @NonNull View rootView) {
        // Uses the ID gradation_icon_image rather than a shared icon ID, and the title below
        // likewise uses gradation_title_text; bind only accepts trees that use these exact IDs.
        ImageView iconImage = ViewBindings.findChildViewById(rootView, R.id.gradation_icon_image);
        if (iconImage == null) {
            throw resNotFound(rootView, R.id.gradation_icon_image);
        }

        GradationButton gradientButton = ViewBindings.findChildViewById(rootView, R.id.gradient_button);
        if (gradientButton == null) {
            throw resNotFound(rootView, R.id.gradient_button);
        }

        FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, R.id.frame_layout);
        if (frameLayout == null) {
            throw resNotFound(rootView, R.id.frame_layout);
        }

        TextView titleText = ViewBindings.findChildViewById(rootView, R.id.gradation_title_text);
        if (titleText == null) {
            throw resNotFound(rootView, R.id.gradation_title_text);
        }

        // The two row containers have the distinct IDs first_row and second_row, and both must be
        // present even if a row is empty.
        LinearLayout firstRow = ViewBindings.findChildViewById(rootView, R.id.first_row);
        if (firstRow == null) {
            throw resNotFound(rootView, R.id.first_row);
        }

        LinearLayout secondRow = ViewBindings.findChildViewById(rootView, R.id.second_row);
        if (secondRow == null) {
            throw resNotFound(rootView, R.id.second_row);
        }

        TextView subtitleText = ViewBindings.findChildViewById(rootView, R.id.subtitle_text);
        if (subtitleText == null) {
            throw resNotFound(rootView, R.id.subtitle_text);
        }

        LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, R.id.footer_layout);
        if (footerLayout == null) {
            throw resNotFound(rootView, R.id.footer_layout);
        }

        ImageView arrowImage = ViewBindings.findChildViewById(rootView, R.id.arrow_image);
        if (arrowImage == null) {
            throw resNotFound(rootView, R.id.arrow_image);
        }

        // The cast is reached only after all nine lookups succeed; a root that is not a
        // LinearLayout then throws ClassCastException.
        return new ItemGradationBinding((LinearLayout)rootView,
            iconImage,
            gradientButton,
            frameLayout,
            titleText,
            firstRow,
            secondRow,
            subtitleText,
            footerLayout,
            arrowImage);
    }

    /**
     * Converts the ID into a resource name for the message; the caller throws the returned
     * exception, which ends that branch of bind.
     */
    private static NullPointerException resNotFound(
        final @NonNull View rootView,
        final int id) {
        String resName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
