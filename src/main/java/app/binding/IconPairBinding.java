/*
 * Binds a ConstraintLayout layout holding two ImageViews. inflate creates the view tree, and bind
 * fetches both icons by id in order, throwing for the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;

/** View binding for two icons in a ConstraintLayout. */
public final class IconPairBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView iconOne;

    @NonNull
    public final ImageView iconTwo;

    private IconPairBinding(@NonNull ConstraintLayout root, @NonNull ImageView iconOne,
            @NonNull ImageView iconTwo) {
        this.root = root;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static IconPairBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. If attachToParent is true and the parent is
        // null, addView fails.
        View root = inflater.inflate(R.layout.layout_icon_pair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IconPairBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup so the break carries the failing id. If pairIconOne
        // is missing, pairIconTwo is never searched and the message names pairIconOne.
        missingId: {
            id = R.id.pairIconOne;
            ImageView iconOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconOne == null) {
                break missingId;
            }

            id = R.id.pairIconTwo;
            ImageView iconTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconTwo == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or this cast throws ClassCastException even
            // though both icons were found.
            return new IconPairBinding((ConstraintLayout) rootView, iconOne, iconTwo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
