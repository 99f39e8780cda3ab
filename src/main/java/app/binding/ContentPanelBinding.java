/*
 * Binds the content_panel layout: a LinearLayout root with a frame, a nested header subtree, an
 * image, a GradationButton, a ConstraintLayout container and a footer. bind walks these six
 * children in that order, wraps the header subtree in its own ErrorMessageFormBinding, and throws
 * naming the first absent one. The one-argument inflate delegates with no parent and no
 * attachment, so its result is a detached tree.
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

public final class ContentPanelBinding implements ViewBinding {

    private final LinearLayout root;
    public final FrameLayout frame;
    /**
     * Nested binding built from the view found under header_view_2; it gives typed access to that
     * subtree's views.
     */
    public final ErrorMessageFormBinding header;
    public final ImageView image;
    public final GradationButton button;
    public final ConstraintLayout container;
    public final LinearLayout footer;

    private ContentPanelBinding(LinearLayout root, FrameLayout frame, ErrorMessageFormBinding header,
        ImageView image, GradationButton button, ConstraintLayout container, LinearLayout footer) {
        this.root = root;
        this.frame = frame;
        this.header = header;
        this.image = image;
        this.button = button;
        this.container = container;
        this.footer = footer;
    }

    public static ContentPanelBinding bind(View view) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.frame_2;
        FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(view, R.id.frame_2);
        if (frame != null) {
            id = R.id.header_view_2;
            View headerView = ViewBindings.findChildViewById(view, R.id.header_view_2);
            if (headerView != null) {
                // The header view is bound before the remaining lookups, so an exception thrown by
                // ErrorMessageFormBinding.bind surfaces ahead of any check on image_3 and the
                // later ids.
                ErrorMessageFormBinding header = ErrorMessageFormBinding.bind(headerView);
                id = R.id.image_3;
                ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.image_3);
                if (image != null) {
                    id = R.id.button_3;
                    GradationButton button = (GradationButton) ViewBindings.findChildViewById(view, R.id.button_3);
                    if (button != null) {
                        id = R.id.container_7;
                        ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.container_7);
                        if (container != null) {
                            id = R.id.footer_2;
                            LinearLayout footer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.footer_2);
                            if (footer != null) {
                                // Reached only when all six lookups succeeded. The root is cast to
                                // LinearLayout here, so a different root type throws
                                // ClassCastException.
                                return new ContentPanelBinding((LinearLayout) view, frame, header, image, button,
                                    container, footer);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ContentPanelBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater has no parent to derive layout parameters from, and
        // attachToRoot false keeps root.addView from being called on null.
        return inflate(inflater, null, false);
    }

    public static ContentPanelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.content_panel, root, false);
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
