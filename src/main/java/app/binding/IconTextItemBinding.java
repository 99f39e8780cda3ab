/*
 * Binds the icon_text_item_b layout, a LinearLayout holding an ImageView and a TextView. Either
 * inflate overload produces the tree and passes it to bind. bind checks icon_6 and then label_8,
 * and throws naming the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;

public final class IconTextItemBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final ImageView icon;
    public final TextView label;

    private IconTextItemBinding(LinearLayout rootView, ImageView icon, TextView label) {
        this.rootView = rootView;
        this.icon = icon;
        this.label = label;
    }

    public static IconTextItemBinding bind(View view) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.icon_6;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.icon_6);
        if (icon != null) {
            // Set only after icon_6 was found, so an absent label_8 is reported under its own id.
            // With both absent, icon_6 is named because the label is never searched.
            id = R.id.label_8;
            TextView label = (TextView) ViewBindings.findChildViewById(view, R.id.label_8);
            if (label != null) {
                return new IconTextItemBinding((LinearLayout) view, icon, label);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static IconTextItemBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, giving a detached view whose root layout
        // parameters are not resolved against a parent.
        return inflate(inflater, null, false);
    }

    public static IconTextItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.icon_text_item_b, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
