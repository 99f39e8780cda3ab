/*
 * Binds the frame_item layout: inflate creates the tree from that resource, and bind looks up its
 * title, icon and caption views in that order. A binding is returned only when all three are
 * found. The root must be a FrameLayout, because bind casts it without checking.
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
 * file_name：FrameItemBinding.java
 * <br>description：View bind class.</br>
 */
public final class FrameItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView captionText;

    private FrameItemBinding(@NonNull FrameLayout rootView, @NonNull TextView titleText,
            @NonNull ImageView iconImage, @NonNull TextView captionText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.captionText = captionText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrameItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but with attach false keeps parent's layout parameters on the
        // root. When attachToParent is true the root is added by hand, which needs parent to be
        // non-null.
        View root = inflater.inflate(R.layout.frame_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameItemBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block and is reported by its id.
        int id;
        // A failed lookup breaks out with id still set to the missing view's id, so only the first
        // missing one of the three is reported. For example, if frame_icon_image is absent,
        // caption_text is never searched.
        missingId: {
            id = R.id.frame_title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.frame_icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.caption_text;
            TextView captionText = ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            return new FrameItemBinding((FrameLayout) rootView, titleText, iconImage, captionText);
        }
        // The thrown NullPointerException carries the resource name from getResourceName, in
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
