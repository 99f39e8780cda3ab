/*
 * Binds the item_icon_text layout: a LinearLayout root with one ImageView and one TextView. Either
 * inflate overload inflates without attaching and passes the root to bind. bind finds both
 * children by ID and throws, naming the ID, on the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;

/**
 * アイコン＋テキストのViewBinding.
 */
public final class ItemIconTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView labelText;

    private ItemIconTextBinding(
        final @NonNull LinearLayout rootView,
        final @NonNull ImageView iconImage,
        final @NonNull TextView labelText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for a detached row: null parent and no attach, so the root gets no layout params
     * from any parent.
     */
    @NonNull
    public static ItemIconTextBinding inflate(final @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIconTextBinding inflate(
        final @NonNull LayoutInflater inflater,
        final @Nullable ViewGroup parent,
        final boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_icon_text, parent, false);
        // Attaching is done here rather than by the inflater so the method binds the inflated root
        // and not the parent; parent must be non-null in this case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIconTextBinding bind(final @NonNull View rootView) {
        // Looked up under item_icon_image, so the trees accepted by bind must use that ID rather
        // than an icon ID from another layout.
        ImageView iconImage = ViewBindings.findChildViewById(rootView, R.id.item_icon_image);
        if (iconImage == null) {
            throw resNotFound(rootView, R.id.item_icon_image);
        }

        TextView labelText = ViewBindings.findChildViewById(rootView, R.id.label_text);
        if (labelText == null) {
            throw resNotFound(rootView, R.id.label_text);
        }

        return new ItemIconTextBinding((LinearLayout)rootView,
            iconImage,
            labelText);
    }

    private static NullPointerException resNotFound(
        final @NonNull View rootView,
        final int id) {
        String resName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
