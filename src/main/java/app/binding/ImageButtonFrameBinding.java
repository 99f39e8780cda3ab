/*
 * Binds the image_button_frame layout, a FrameLayout root holding one ImageButton with ID button.
 * The inflate overloads build the layout and delegate to bind, which throws a NullPointerException
 * naming the ID when it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;

public final class ImageButtonFrameBinding implements ViewBinding {
    private final FrameLayout rootView;

    /**
     * Filled from the constructor parameter closeButton, the name bind also uses for this view.
     */
    public final ImageButton button;

    private ImageButtonFrameBinding(final FrameLayout rootView,
                                    final ImageButton closeButton) {
        this.rootView = rootView;
        this.button = closeButton;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ImageButtonFrameBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach; with attachToParent true the root is added to parent
     * afterwards, so parent must then be non-null.
     */
    public static ImageButtonFrameBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.image_button_frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ImageButtonFrameBinding bind(final View rootView) {
        // id holds the looked-up view; it is reported when that view is missing.
        int id;
        missingId: {
            id = R.id.button;

            final ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if(null == closeButton) {
                break missingId;
            }

            // The cast assumes the layout root is a FrameLayout; any other type throws
            // ClassCastException.
            return new ImageButtonFrameBinding((FrameLayout) rootView, closeButton);
        }

        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

}
