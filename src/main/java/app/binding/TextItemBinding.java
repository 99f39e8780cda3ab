/*
 * Binds the text_item layout, a LinearLayout holding one required TextView under text_8; inflate
 * builds the tree, and bind returns the binding or throws naming text_8.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;

public final class TextItemBinding implements ViewBinding {

    private final LinearLayout root;
    public final TextView text;

    private TextItemBinding(LinearLayout root, TextView text) {
        this.root = root;
        this.text = text;
    }

    public static TextItemBinding bind(View view) {
        // Only descendants of view are searched, and a view under text_8 that is not a TextView
        // fails the cast before the null check.
        TextView text = (TextView) ViewBindings.findChildViewById(view, R.id.text_8);
        if (text == null) {
            String resourceName = view.getResources().getResourceName(R.id.text_8);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new TextItemBinding((LinearLayout) view, text);
    }

    public static TextItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The parent is used only for layout parameters here; attaching happens explicitly below.
        View view = inflater.inflate(R.layout.text_item, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
