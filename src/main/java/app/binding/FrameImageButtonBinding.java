/*
 * Binds the frame_image_button layout, a FrameLayout root holding one image button and one text
 * label. inflate requires a parent, inflates the resource against it, attaches it only when asked,
 * and passes the root to bind. bind looks up both children and throws a NullPointerException
 * naming the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;

public final class FrameImageButtonBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageButton button;
    @NonNull
    public final TextView  label;

    private FrameImageButtonBinding(
        @NonNull FrameLayout rootView,
        @NonNull ImageButton button,
        @NonNull TextView  label
    ) {
        this.rootView = rootView;
        this.button = button;
        this.label = label;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrameImageButtonBinding inflate(
        @NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent,
        boolean attachToParent
    ) {
        // addView below does the attaching rather than the inflater, so root is the FrameLayout
        // itself, which bind casts.
        View root = inflater.inflate(R.layout.frame_image_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameImageButtonBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            ImageButton button;
            // button_4 is checked before label_7; if both are missing, only button_4 is reported.
            button = ViewBindings.findChildViewById(rootView, R.id.button_4);
            if (button == null) {
                id = R.id.button_4;
                break missingId;
            }
            TextView  label;
            label = ViewBindings.findChildViewById(rootView, R.id.label_7);
            if (label == null) {
                id = R.id.label_7;
                break missingId;
            }
            // Reached only after both lookups succeed. A root that is not a FrameLayout fails the
            // cast with a ClassCastException.
            return new FrameImageButtonBinding(
                (FrameLayout) rootView,
                button,
                label
            );
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
