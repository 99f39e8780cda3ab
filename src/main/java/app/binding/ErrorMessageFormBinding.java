/*
 * Collects typed references to thirteen views beneath a ConstraintLayout root, among them an
 * ErrorMessageView, a Spinner, several labels and a RadioGroup with two RadioButtons. It exposes
 * only bind, so the caller must already hold the inflated view tree. bind resolves the IDs in
 * declaration order and throws a NullPointerException naming the first absent one. On success it
 * hands the views to the private constructor, which stores several of them under field names that
 * differ from its parameter names.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.ErrorMessageView;

/**
 * getRoot is the only way to reach the root, which bind requires to be a ConstraintLayout.
 */
public final class ErrorMessageFormBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ErrorMessageView genericErrorMsg;

    public final Spinner sportsTypeSpinner;

    public final TextView titleText;

    public final ImageView icon;

    public final TextView hintText;

    public final TextView descriptionText;

    /**
     * Also a ConstraintLayout, found under options_layout_2; it is never the root itself, because
     * lookups do not match rootView.
     */
    public final ConstraintLayout optionsLayout;

    public final TextView label1;

    public final TextView label2;

    public final TextView label3;

    /**
     * The RadioGroup and its two buttons are held as separate fields; yesRadio and noRadio come
     * from the IDs yesRadio and noRadio, while the constructor receives them as optionOne and
     * optionTwo.
     */
    public final RadioGroup answerGroup;

    public final RadioButton yesRadio;

    public final RadioButton noRadio;

    /**
     * Parameter names differ from the fields they fill: errorMessage goes to genericErrorMsg,
     * spinner to sportsTypeSpinner and radioGroup to answerGroup. Anyone matching arguments should
     * go by position, not by name.
     */
    private ErrorMessageFormBinding(final ConstraintLayout rootView,
                                    final ErrorMessageView errorMessage,
                                    final Spinner spinner,
                                    final TextView titleText,
                                    final ImageView icon,
                                    final TextView hintText,
                                    final TextView descriptionText,
                                    final ConstraintLayout optionsLayout,
                                    final TextView label1,
                                    final TextView label2,
                                    final TextView label3,
                                    final RadioGroup radioGroup,
                                    final RadioButton optionOne,
                                    final RadioButton optionTwo) {
        this.rootView = rootView;
        this.genericErrorMsg = errorMessage;
        this.sportsTypeSpinner = spinner;
        this.titleText = titleText;
        this.icon = icon;
        this.hintText = hintText;
        this.descriptionText = descriptionText;
        this.optionsLayout = optionsLayout;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.answerGroup = radioGroup;
        this.yesRadio = optionOne;
        this.noRadio = optionTwo;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * rootView must be the inflated layout root and a ConstraintLayout; this method only looks
     * views up and never inflates or attaches anything.
     */
    public static ErrorMessageFormBinding bind(final View rootView) {
        // id holds the last looked-up view; it is reported when that view is missing.
        int id;
        // Each check below either continues to the next ID or breaks out here to the error path,
        // so a call reports at most one missing ID, the earliest in this sequence.
        missingId: {
            id = R.id.generic_error_msg;

            final ErrorMessageView errorMessage = (ErrorMessageView) ViewBindings.findChildViewById(rootView, id);
            if(null == errorMessage) {
                break missingId;
            }

            id = R.id.sports_type_spinner;

            // Cast to the framework Spinner, so a subclass declared in the layout also passes.
            final Spinner spinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
            if(null == spinner) {
                break missingId;
            }

            id = R.id.title_text_6;

            final TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if(null == titleText) {
                break missingId;
            }

            id = R.id.icon_4;

            final ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if(null == icon) {
                break missingId;
            }

            id = R.id.hint_text_3;

            final TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if(null == hintText) {
                break missingId;
            }

            id = R.id.description_text_2;

            final TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if(null == descriptionText) {
                break missingId;
            }

            id = R.id.options_layout_2;

            final ConstraintLayout optionsLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if(null == optionsLayout) {
                break missingId;
            }

            id = R.id.label1_2;

            final TextView label1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if(null == label1) {
                break missingId;
            }

            id = R.id.label2_2;

            final TextView label2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if(null == label2) {
                break missingId;
            }

            id = R.id.label3_2;

            final TextView label3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if(null == label3) {
                break missingId;
            }

            id = R.id.answer_group;

            // The RadioGroup is looked up before its buttons, but each button is still searched
            // from rootView, not from inside the group.
            final RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if(null == radioGroup) {
                break missingId;
            }

            id = R.id.yesRadio;

            final RadioButton optionOne = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if(null == optionOne) {
                break missingId;
            }

            id = R.id.noRadio;

            final RadioButton optionTwo = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if(null == optionTwo) {
                break missingId;
            }

            // The root cast runs last, after all thirteen children were found.
            return new ErrorMessageFormBinding((ConstraintLayout) rootView, errorMessage, spinner, titleText, icon, hintText, descriptionText, optionsLayout, label1, label2, label3, radioGroup, optionOne, optionTwo);
        }

        // If answer_group is missing, for example, the ten views before it were found, the message
        // names answer_group, and yesRadio and noRadio are never checked.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

}
