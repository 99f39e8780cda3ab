/*
 * Binds an already inflated tree into typed fields: two ErrorMessageView instances, an input
 * field, two hints, a status icon and help text. Only bind is offered, so the caller must inflate
 * or include the layout itself and pass its top view, which must be a ConstraintLayout. Lookups
 * run in a fixed order, and the first missing id aborts with an exception naming it.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.ErrorMessageView;

public final class ErrorInputBinding2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    /**
     * Resolved from the id generic_error_msg; the remaining fields use ids prefixed error_input2.
     */
    @NonNull
    public final ErrorMessageView firstErrorMessage;

    @NonNull
    public final ErrorMessageView secondErrorMessage;

    @NonNull
    public final EditText inputField;

    @NonNull
    public final TextView firstHint;

    @NonNull
    public final TextView secondHint;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final TextView helpText;

    /**
     * Called only from bind; firstHint, secondHint and helpText are all TextViews passed by
     * position, so their order in the call must match.
     */
    private ErrorInputBinding2(@NonNull ConstraintLayout root,
            @NonNull ErrorMessageView firstErrorMessage,
            @NonNull ErrorMessageView secondErrorMessage, @NonNull EditText inputField,
            @NonNull TextView firstHint, @NonNull TextView secondHint,
            @NonNull ImageView statusIcon, @NonNull TextView helpText) {
        this.root = root;
        this.firstErrorMessage = firstErrorMessage;
        this.secondErrorMessage = secondErrorMessage;
        this.inputField = inputField;
        this.firstHint = firstHint;
        this.secondHint = secondHint;
        this.statusIcon = statusIcon;
        this.helpText = helpText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * With no inflate overload, no layout resource is named here; any tree with these seven ids
     * beneath a ConstraintLayout root can be bound.
     */
    @NonNull
    public static ErrorInputBinding2 bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The id is recorded before each lookup so the throw below can report exactly which
            // view was absent.
            id = R.id.generic_error_msg;
            ErrorMessageView firstErrorMessage = (ErrorMessageView) ViewBindings.findChildViewById(rootView, R.id.generic_error_msg);
            if (firstErrorMessage != null) {
                id = R.id.error_input2_second_error_message;
                ErrorMessageView secondErrorMessage = (ErrorMessageView) ViewBindings.findChildViewById(rootView, R.id.error_input2_second_error_message);
                if (secondErrorMessage != null) {
                    id = R.id.error_input2_input_field;
                    EditText inputField = (EditText) ViewBindings.findChildViewById(rootView, R.id.error_input2_input_field);
                    if (inputField != null) {
                        id = R.id.error_input2_first_hint;
                        TextView firstHint = (TextView) ViewBindings.findChildViewById(rootView, R.id.error_input2_first_hint);
                        if (firstHint != null) {
                            id = R.id.error_input2_second_hint;
                            TextView secondHint = (TextView) ViewBindings.findChildViewById(rootView, R.id.error_input2_second_hint);
                            if (secondHint != null) {
                                id = R.id.error_input2_status_icon;
                                ImageView statusIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.error_input2_status_icon);
                                if (statusIcon != null) {
                                    id = R.id.error_input2_help_text;
                                    TextView helpText = (TextView) ViewBindings.findChildViewById(rootView, R.id.error_input2_help_text);
                                    if (helpText != null) {
                                        // Reached only when all seven children were found; the
                                        // root cast throws ClassCastException if the top view is
                                        // not a ConstraintLayout.
                                        return new ErrorInputBinding2((ConstraintLayout) rootView, firstErrorMessage, secondErrorMessage, inputField, firstHint, secondHint, statusIcon, helpText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the recorded integer id into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
