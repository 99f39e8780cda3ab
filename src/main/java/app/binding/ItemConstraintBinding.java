/*
 * Binds the item_constraint layout, whose root ConstraintLayout is exposed twice: as the private
 * root behind getRoot and as the public container field, alongside four required descendants.
 * inflate creates the tree and delegates to bind, which looks up each ID and throws on the first
 * missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;

/**
 * ConstraintLayoutをルートとするViewBinding.
 */
public final class ItemConstraintBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    /**
     * Refers to the same object as rootView; bind passes the cast root for both constructor
     * arguments.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final TextView valueText;

    private ItemConstraintBinding(
        final @NonNull ConstraintLayout rootView,
        final @NonNull TextView titleText,
        final @NonNull ConstraintLayout container,
        final @NonNull ImageView leftIcon,
        final @NonNull ImageView rightIcon,
        final @NonNull TextView valueText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.container = container;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The only inflate overload here, so callers always state a parent, possibly null, and whether
     * to attach; attaching through addView requires the parent to be non-null.
     */
    @NonNull
    public static ItemConstraintBinding inflate(
        final @NonNull LayoutInflater inflater,
        final @Nullable ViewGroup parent,
        final boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_constraint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemConstraintBinding bind(final @NonNull View rootView) {
        // Runs before the cast below, so a tree lacking constraint_title_text reports the missing
        // ID even if its root is not a ConstraintLayout.
        TextView titleText = ViewBindings.findChildViewById(rootView, R.id.constraint_title_text);
        if (titleText == null) {
            throw resNotFound(rootView, R.id.constraint_title_text);
        }

        // ルートViewがcontainerを兼ねる
        ConstraintLayout container = (ConstraintLayout)rootView;

        // findChildViewById searches only beneath the root, so the container cannot come from an
        // ID lookup and is taken from the cast above.
        ImageView leftIcon = ViewBindings.findChildViewById(rootView, R.id.left_icon);
        if (leftIcon == null) {
            throw resNotFound(rootView, R.id.left_icon);
        }

        ImageView rightIcon = ViewBindings.findChildViewById(rootView, R.id.right_icon);
        if (rightIcon == null) {
            throw resNotFound(rootView, R.id.right_icon);
        }

        TextView valueText = ViewBindings.findChildViewById(rootView, R.id.value_text);
        if (valueText == null) {
            throw resNotFound(rootView, R.id.value_text);
        }

        return new ItemConstraintBinding(container,
            titleText,
            container,
            leftIcon,
            rightIcon,
            valueText);
    }

    /**
     * Returns the exception carrying the resource name of the missing ID, such as the one for
     * left_icon, for the caller to throw.
     */
    private static NullPointerException resNotFound(
        final @NonNull View rootView,
        final int id) {
        String resName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
