/*
 * Binds a layout that is merged into a caller-supplied parent, exposing one ImageView and two
 * TextViews found among that parent's children. Because the views become children of the parent,
 * bind receives the parent and stores it as root. The binding therefore has no view of its own to
 * attach or detach. There is no overload without a parent and no attachToParent flag.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;

/** View binding for a merge layout with an icon and two text views. */
public final class IconTextBinding implements ViewBinding {
    @NonNull
    private final View root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textTwo;

    private IconTextBinding(@NonNull View root, @NonNull ImageView icon,
            @NonNull TextView textOne, @NonNull TextView textTwo) {
        this.root = root;
        this.icon = icon;
        this.textOne = textOne;
        this.textTwo = textTwo;
    }

    @Override
    @NonNull
    public View getRoot() {
        // For this merge layout the root is the parent passed to inflate, not a view of
        // its own.
        return root;
    }

    // The layout is merged into the parent, which then serves as the root.
    @NonNull
    public static IconTextBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // This check runs even though the parameter is annotated NonNull, so a null parent fails
        // here with the message "parent" rather than inside the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the result to parent, which a merge layout needs so
        // its children have somewhere to go.
        inflater.inflate(R.layout.spaced_text_image_two, parent);
        return bind(parent);
    }

    @NonNull
    public static IconTextBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iconTextIcon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.iconTextOne;
            TextView textOne = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textOne == null) {
                break missingId;
            }

            id = R.id.iconTextTwo;
            TextView textTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textTwo == null) {
                break missingId;
            }

            // Any View is accepted as root because no cast is made. bind can also be called on a
            // parent that already holds the merged views.
            return new IconTextBinding(rootView, icon, textOne, textTwo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
