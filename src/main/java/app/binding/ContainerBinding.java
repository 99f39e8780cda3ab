/*
 * Binds the container layout. inflate builds it and bind looks up its single FrameLayout child, ID
 * container_6, throwing a NullPointerException that names the ID if that child is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;

public final class ContainerBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final FrameLayout container;

    private ContainerBinding(final ConstraintLayout rootView,
                             final FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The inflater never attaches the root itself; when attachToParent is true the root is added
     * to parent afterwards, so parent must then be non-null.
     */
    public static ContainerBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ContainerBinding bind(final View rootView) {
        // id holds the looked-up view; it is reported when that view is missing.
        int id;
        missingId: {
            id = R.id.container_6;

            final FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if(null == container) {
                break missingId;
            }

            // The cast assumes the layout's top element is a ConstraintLayout; a root of any other
            // type throws ClassCastException.
            return new ContainerBinding((ConstraintLayout) rootView, container);
        }

        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

}
