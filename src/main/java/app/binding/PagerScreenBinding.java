/*
 * Wraps the pager_screen layout, resolving five children under a ConstraintLayout root: a
 * FrameLayout, an ImageView, a GradationButton, a plain Button and a ViewPager2. inflate builds
 * the tree and calls bind. bind looks each ID up in that order and throws a NullPointerException
 * naming the first missing one; otherwise it passes the views to the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton;

public final class PagerScreenBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final FrameLayout container;

    public final ImageView icon;

    public final GradationButton actionButton;

    /**
     * Declared as android.widget.Button, so the view under button_6 may be any Button subclass,
     * whereas actionButton needs the narrower GradationButton type.
     */
    public final Button button;

    /**
     * The binding only holds this reference; any adapter must be attached by the code that uses
     * it.
     */
    public final ViewPager2 pager;

    private PagerScreenBinding(final ConstraintLayout rootView,
                               final FrameLayout container,
                               final ImageView icon,
                               final GradationButton actionButton,
                               final Button button,
                               final ViewPager2 pager) {
        this.rootView = rootView;
        this.container = container;
        this.icon = icon;
        this.actionButton = actionButton;
        this.button = button;
        this.pager = pager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PagerScreenBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it after
     * inflation.
     */
    public static PagerScreenBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.pager_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PagerScreenBinding bind(final View rootView) {
        // id holds the last looked-up view; it is reported when that view is missing.
        int id;
        missingId: {
            id = R.id.container_7;

            final FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if(null == container) {
                break missingId;
            }

            id = R.id.icon_7;

            final ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if(null == icon) {
                break missingId;
            }

            id = R.id.action_button_4;

            final GradationButton actionButton = (GradationButton) ViewBindings.findChildViewById(rootView, id);
            if(null == actionButton) {
                break missingId;
            }

            id = R.id.button_6;

            final Button button = (Button) ViewBindings.findChildViewById(rootView, id);
            if(null == button) {
                break missingId;
            }

            id = R.id.pager_4;

            // ViewPager2 comes from androidx.viewpager2, so the layout must declare that class or
            // a subclass for this cast to hold.
            final ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if(null == pager) {
                break missingId;
            }

            return new PagerScreenBinding((ConstraintLayout) rootView, container, icon, actionButton, button, pager);
        }

        // For example, a layout lacking pager_4 passes the first four lookups and then reports
        // pager_4 here.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
