/*
 * Binds the image_gradation_panel layout, a ConstraintLayout holding an image, a GradationButton,
 * a frame, a nested header subtree, a ConstraintLayout container and a footer. bind searches these
 * six children in that order and hands the header view to HeightFloatInputBinding.bind to get its
 * own binding. It throws naming the first id it cannot find. It uses the same frame_2, container_7
 * and footer_2 ids as ContentPanelBinding, but looks up image_4, button_5 and header_view_3
 * instead, with the image and button first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton;

public final class ImageGradationPanelBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final ImageView image;
    public final GradationButton button;
    public final FrameLayout frame;
    /**
     * A nested binding over the header subtree; callers reach the header's views through it rather
     * than through this class.
     */
    public final HeightFloatInputBinding header;
    public final ConstraintLayout container;
    public final LinearLayout footer;

    private ImageGradationPanelBinding(ConstraintLayout rootView, ImageView image, GradationButton button,
        FrameLayout frame, HeightFloatInputBinding header, ConstraintLayout container, LinearLayout footer) {
        this.rootView = rootView;
        this.image = image;
        this.button = button;
        this.frame = frame;
        this.header = header;
        this.container = container;
        this.footer = footer;
    }

    public static ImageGradationPanelBinding bind(View view) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.image_4;
        ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.image_4);
        if (image != null) {
            id = R.id.button_5;
            GradationButton button = (GradationButton) ViewBindings.findChildViewById(view, R.id.button_5);
            if (button != null) {
                // frame_2 is searched third here, after the image and button, whereas
                // ContentPanelBinding searches it first. This order decides which id is reported
                // when several views are absent.
                id = R.id.frame_2;
                FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(view, R.id.frame_2);
                if (frame != null) {
                    id = R.id.header_view_3;
                    View headerView = ViewBindings.findChildViewById(view, R.id.header_view_3);
                    if (headerView != null) {
                        // Created before container_7 is looked up, so an exception from
                        // HeightFloatInputBinding.bind comes ahead of the container and footer
                        // checks.
                        HeightFloatInputBinding header = HeightFloatInputBinding.bind(headerView);
                        id = R.id.container_7;
                        ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.container_7);
                        if (container != null) {
                            id = R.id.footer_2;
                            LinearLayout footer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.footer_2);
                            if (footer != null) {
                                // The root cast to ConstraintLayout runs only after all six
                                // children are found.
                                return new ImageGradationPanelBinding((ConstraintLayout) view, image, button, frame,
                                    header, container, footer);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ImageGradationPanelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ImageGradationPanelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.image_gradation_panel, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
