/*
 * Binds the frame_text layout, whose root is a FrameLayout holding two TextViews and an ImageView.
 * inflate builds the tree and calls bind. bind finds firstText, image and secondText in that order
 * and constructs the binding only if all three exist; otherwise it throws naming the first missing
 * ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;

/**
 * frame_textのバインディングクラス。<br />
 */
public final class FrameTextBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView secondText;

    private FrameTextBinding(@NonNull FrameLayout rootView, @NonNull TextView firstText,
                             @NonNull ImageView image, @NonNull TextView secondText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.image = image;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrameTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // The inflater does not attach, so bind receives the new FrameLayout rather than parent;
        // attachToParent is applied by hand below. With attachToParent true, parent must not be
        // null.
        View root = inflater.inflate(R.layout.frame_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameTextBinding bind(@NonNull View rootView) {
        // ID of the view being looked up, reported if it is missing
        int id = R.id.firstText;
        TextView firstText = ViewBindings.findChildViewById(rootView, R.id.firstText);
        if (firstText != null) {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
            if (image != null) {
                id = R.id.secondText;
                TextView secondText = ViewBindings.findChildViewById(rootView, R.id.secondText);
                if (secondText != null) {
                    // The FrameLayout cast runs last, so a root of another type throws
                    // ClassCastException here after all three children were found.
                    return new FrameTextBinding((FrameLayout) rootView, firstText, image, secondText);
                }
            }
        }

        // With image absent, for example, id is R.id.image, firstText is discarded and secondText
        // is never searched.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
