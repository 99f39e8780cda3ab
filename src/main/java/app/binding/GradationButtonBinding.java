/*
 * Binds the gradation_button_layout layout: a ConstraintLayout root with a FrameLayout, a title
 * TextView, an icon ImageView and a GradationButton. Both inflate overloads end in bind, which
 * resolves the four children in that order and builds the binding only when all are present, so
 * its public fields are non-null. A missing child stops the chain at once and is reported by
 * resource name in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton;

public final class GradationButtonBinding implements androidx.viewbinding.ViewBinding {
    private final ConstraintLayout rootView;

    public final FrameLayout frameLayout;

    public final TextView titleText;

    public final ImageView iconImage;

    public final GradationButton gradationButton;

    private GradationButtonBinding(ConstraintLayout rootView,
            FrameLayout frameLayout, TextView titleText,
            ImageView iconImage, GradationButton gradationButton) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.gradationButton = gradationButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and never attaches, so the root gets no layout params from a container; the
     * caller must add getRoot() to a parent itself.
     */
    public static GradationButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GradationButtonBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.gradation_button_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GradationButtonBinding bind(View rootView) {
        // id always holds the view being looked up, so a missing one can be reported.
        int id;
        missingId: {
            // Order matters only for the error. If both the title and the icon are absent, the
            // frame passes, the chain stops at the title, and only that id is reported.
            id = R.id.container_7;
            FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.gradation_button_layout_title_text;
            TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.gradation_button_layout_icon_image;
            ImageView iconImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.gradation_button_layout_gradation_button;
            // The cast needs the view under this id to be a GradationButton or a subclass; any
            // other class throws ClassCastException.
            GradationButton gradationButton = (GradationButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (gradationButton == null) {
                break missingId;
            }

            return new GradationButtonBinding((ConstraintLayout) rootView, frameLayout, titleText,
                    iconImage, gradationButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
