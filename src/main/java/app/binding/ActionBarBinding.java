/*
 * Holds typed references to the eight required child views of the action_bar layout, whose root is
 * a ConstraintLayout. inflate delegates to inflateAttached with no parent; inflateAttached
 * inflates the layout, optionally adds it to a parent, and passes the root to bind. bind looks up
 * each child by id in a fixed order and either builds the binding or throws, naming the first id
 * it could not find. All fields are final and set once in the private constructor, which only bind
 * calls.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;

public final class ActionBarBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and returned through getRoot to satisfy
     * ViewBinding.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final LinearLayout buttonBar;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final Space spacer;

    @NonNull
    public final ImageView badgeIcon;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    /**
     * Argument order here must match the call in bind, because several parameters share a type and
     * a swap would still compile.
     */
    private ActionBarBinding(
            @NonNull final ConstraintLayout root,
            @NonNull final LinearLayout buttonBar,
            @NonNull final Button primaryButton,
            @NonNull final Button secondaryButton,
            @NonNull final ImageView iconView,
            @NonNull final Space spacer,
            @NonNull final ImageView badgeIcon,
            @NonNull final TextView titleView,
            @NonNull final TextView subtitleView
    ) {
        this.root = root;
        this.buttonBar = buttonBar;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.iconView = iconView;
        this.spacer = spacer;
        this.badgeIcon = badgeIcon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActionBarBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflater builds no layout params from a container, and
        // attachToParent false keeps addView from being called on null.
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static ActionBarBinding inflateAttached(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is passed so the inflater can derive layout params for the root, but
        // attachToRoot is false so inflate returns the layout's own root and adding is done
        // separately below.
        final View rootView = inflater.inflate(R.layout.action_bar, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static ActionBarBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each step stores its id before searching, so a break leaves id naming the view that was
        // absent; for example, if button_bar and primary_button are found but secondary_button is
        // not, id equals R.id.secondary_button when the throw runs.
        missingId: {
            id = R.id.button_bar;
            LinearLayout buttonBar = ViewBindings.findChildViewById(rootView, id);
            if (buttonBar == null) {
                break missingId;
            }

            id = R.id.primary_button;
            Button primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.secondary_button;
            Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = R.id.icon_view_2;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.spacer_2;
            Space spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }

            id = R.id.badge_icon;
            ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
            if (badgeIcon == null) {
                break missingId;
            }

            id = R.id.title_view;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.subtitle_view;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed; the cast throws ClassCastException if
            // the layout's root is not a ConstraintLayout.
            return new ActionBarBinding((ConstraintLayout) rootView, buttonBar, primaryButton,
                    secondaryButton, iconView, spacer, badgeIcon, titleView, subtitleView);
        }
        // getResourceName turns the numeric id into its full resource name so the exception
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
