/*
 * Binds the form_screen2 layout, a LinearLayout root holding a submit GradationButton, a title,
 * email and password EditTexts and a NavBar. inflate delegates to inflateAttached with no parent;
 * inflateAttached inflates, optionally adds the root to a parent and calls bind. bind fetches the
 * five children by id in a fixed order and either builds the binding or throws naming the first id
 * that was not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;

public final class LoginBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * An app-defined button type; a plain Button under submit_button_4 would fail the assignment
     * cast in bind.
     */
    @NonNull
    public final GradationButton submitButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final EditText emailInput;

    /**
     * An app-defined view; the layout must place a NavBar, or a subclass, under nav_bar_4.
     */
    @NonNull
    public final NavBar navBar;

    @NonNull
    public final EditText passwordInput;

    private LoginBinding(
            @NonNull final LinearLayout root,
            @NonNull final GradationButton submitButton,
            @NonNull final TextView titleText,
            @NonNull final EditText emailInput,
            @NonNull final NavBar navBar,
            @NonNull final EditText passwordInput
    ) {
        this.root = root;
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.emailInput = emailInput;
        this.navBar = navBar;
        this.passwordInput = passwordInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the screen's root gets no container-derived layout
        // params.
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static LoginBinding inflateAttached(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The layout resource is form_screen2; attachToRoot false keeps its root as the returned
        // view.
        final View rootView = inflater.inflate(R.layout.form_screen2, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it unguarded.
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static LoginBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run in the order submit, title, email, nav bar, password, and id is set before
        // each, so a break reports the first absent one in that order.
        missingId: {
            id = R.id.submit_button_4;
            GradationButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.title_text_7;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.email_input_2;
            EditText emailInput = ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }

            id = R.id.nav_bar_4;
            NavBar navBar = ViewBindings.findChildViewById(rootView, id);
            if (navBar == null) {
                break missingId;
            }

            id = R.id.password_input_2;
            EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
            if (passwordInput == null) {
                break missingId;
            }

            // Only reached with all five views present; the cast throws ClassCastException if the
            // root is not a LinearLayout.
            return new LoginBinding((LinearLayout) rootView, submitButton, titleText,
                    emailInput, navBar, passwordInput);
        }
        // Resolves the failing id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
