/*
 * Binds the relative_image_text layout, a RelativeLayout root with one image and one caption.
 * inflate requires a parent, inflates against it, attaches only when asked, and hands the root to
 * bind. bind finds both children by id and throws a NullPointerException naming the first one that
 * is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;

public final class RelativeImageTextBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView  caption;

    private RelativeImageTextBinding(
            @NonNull RelativeLayout rootView, @NonNull ImageView image,
            @NonNull TextView  caption) {
        this.rootView = rootView;
        this.image = image;
        this.caption = caption;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RelativeImageTextBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so root is the RelativeLayout itself. addView below
        // attaches it when requested.
        View root = inflater.inflate(R.layout.relative_image_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RelativeImageTextBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            ImageView image;
            // image_6 is checked before caption_3; when both are missing, only image_6 appears in
            // the message.
            image = ViewBindings.findChildViewById(rootView, R.id.image_6);
            if (image == null) {
                id = R.id.image_6;
                break missingId;
            }
            TextView  caption;
            caption = ViewBindings.findChildViewById(rootView, R.id.caption_3);
            if (caption == null) {
                id = R.id.caption_3;
                break missingId;
            }

            // The RelativeLayout cast runs only after both lookups succeed; another root type
            // fails here with a ClassCastException.
            return new RelativeImageTextBinding((RelativeLayout) rootView, image, caption);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
