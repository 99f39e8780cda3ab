/*
 * Binds the relative_include_button layout: a RelativeLayout root containing an included row, a
 * divider view, a button, an inner RelativeLayout and a footer LinearLayout. The one-argument
 * inflate forwards to the full form with no parent, which inflates, attaches when asked, and calls
 * bind. bind finds each child by id in order. The included row's view is handed to
 * ImageButtonRowBinding.bind, and the result is kept as a nested binding. If a lookup returns
 * null, bind throws a NullPointerException naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;

public final class RelativeIncludeButtonBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * Nested binding for the included layout, built by ImageButtonRowBinding.bind from the view
     * found under included_layouts.
     */
    @NonNull
    public final ImageButtonRowBinding includedLayout;
    /**
     * Held as a plain View, so the divider_3 element may be of any view type.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final LinearLayout footerLayout;

    private RelativeIncludeButtonBinding(
        @NonNull RelativeLayout rootView,
        @NonNull ImageButtonRowBinding includedLayout,
        @NonNull View divider,
        @NonNull Button actionButton,
        @NonNull RelativeLayout contentLayout,
        @NonNull LinearLayout footerLayout
    ) {
        this.rootView = rootView;
        this.includedLayout = includedLayout;
        this.divider = divider;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RelativeIncludeButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RelativeIncludeButtonBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflating without attaching returns the RelativeLayout root itself, which bind casts.
        View root = inflater.inflate(R.layout.relative_include_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RelativeIncludeButtonBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            // The include is located by its id in this layout, and only a non-null result is
            // passed on to the nested bind call.
            View includedLayouts = ViewBindings.findChildViewById(rootView, R.id.included_layouts);
            if (includedLayouts == null) {
                id = R.id.included_layouts;
                break missingId;
            }
            // The nested bind runs before divider_3 and the later views are checked. If one of
            // those is then missing, the nested binding created here is dropped along with the
            // thrown error.
            ImageButtonRowBinding includedLayout = ImageButtonRowBinding.bind(includedLayouts);
            View divider;
            divider = ViewBindings.findChildViewById(rootView, R.id.divider_3);
            if (divider == null) {
                id = R.id.divider_3;
                break missingId;
            }
            Button actionButton;
            actionButton = ViewBindings.findChildViewById(rootView, R.id.action_button_5);
            if (actionButton == null) {
                id = R.id.action_button_5;
                break missingId;
            }
            RelativeLayout contentLayout;
            contentLayout = ViewBindings.findChildViewById(rootView, R.id.content_layout_7);
            if (contentLayout == null) {
                id = R.id.content_layout_7;
                break missingId;
            }
            LinearLayout footerLayout;
            footerLayout = ViewBindings.findChildViewById(rootView, R.id.footer_layout_2);
            if (footerLayout == null) {
                id = R.id.footer_layout_2;
                break missingId;
            }
            // Reached only after all five lookups and the nested bind complete. The cast requires
            // a RelativeLayout root.
            return new RelativeIncludeButtonBinding(
                (RelativeLayout) rootView,
                includedLayout,
                divider,
                actionButton,
                contentLayout,
                footerLayout
            );
        }
        // The full name, of the form package:id/entry, identifies the missing view in the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
