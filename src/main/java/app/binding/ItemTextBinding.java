/*
 * Binds the item_text layout, a LinearLayout root holding a single TextView under item_text_label.
 * inflate inflates detached, optionally adds the root to parent, and calls bind. bind throws a
 * NullPointerException naming the ID if the label is absent, and otherwise casts the root and
 * builds the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;

/**
 * テキスト1つのViewBinding.
 */
public final class ItemTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView labelText;

    private ItemTextBinding(
        final @NonNull LinearLayout rootView,
        final @NonNull TextView labelText) {
        this.rootView = rootView;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTextBinding inflate(
        final @NonNull LayoutInflater inflater,
        final @Nullable ViewGroup parent,
        final boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_text, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTextBinding bind(final @NonNull View rootView) {
        TextView labelText = ViewBindings.findChildViewById(rootView, R.id.item_text_label);
        if (labelText == null) {
            throw resNotFound(rootView, R.id.item_text_label);
        }

        // The cast happens after the label check, so a root that is not a LinearLayout fails with
        // ClassCastException only once the label has been found.
        return new ItemTextBinding((LinearLayout)rootView,
            labelText);
    }

    private static NullPointerException resNotFound(
        final @NonNull View rootView,
        final int id) {
        String resName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
