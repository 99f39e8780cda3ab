/*
 * Binds the linear_edit_text_form layout: three EditText inputs found under the birth_day,
 * birth_month and birth_year ids, an ErrorMessageView, an inner LinearLayout and four labels,
 * under a LinearLayout root. inflate needs a parent, inflates against it, attaches when asked, and
 * passes the root to bind. bind resolves nine children in order and builds the binding only if
 * every one is found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.ErrorMessageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LinearEditTextFormBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Taken from the birth_day id. The field numbering follows lookup order, so secondInput is
     * birth_month and thirdInput is birth_year.
     */
    @NonNull
    public final EditText firstInput;
    @NonNull
    public final EditText secondInput;
    @NonNull
    public final EditText thirdInput;
    /**
     * Must be an ErrorMessageView in the layout. A view of another type under error_message_4
     * fails the assignment in bind with a ClassCastException.
     */
    @NonNull
    public final ErrorMessageView errorMessage;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView  firstLabel;
    @NonNull
    public final TextView  secondLabel;
    @NonNull
    public final TextView  thirdLabel;
    @NonNull
    public final TextView  fourthLabel;

    /**
     * Private, so only bind creates instances. bind passes the views in this parameter order,
     * after checking each one.
     */
    private LinearEditTextFormBinding(
            @NonNull LinearLayout rootView, @NonNull EditText firstInput,
            @NonNull EditText secondInput, @NonNull EditText thirdInput,
            @NonNull ErrorMessageView errorMessage, @NonNull LinearLayout contentLayout,
            @NonNull TextView  firstLabel, @NonNull TextView  secondLabel,
            @NonNull TextView  thirdLabel, @NonNull TextView  fourthLabel) {
        this.rootView = rootView;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.errorMessage = errorMessage;
        this.contentLayout = contentLayout;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LinearEditTextFormBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent,
            boolean attachToParent) {
        // Not attaching during inflation means root is the LinearLayout from the resource, not the
        // parent, which bind requires for its cast.
        View root = inflater.inflate(R.layout.linear_edit_text_form, parent, false);
        // When false, the root stays detached and the caller must add it to a hierarchy itself.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinearEditTextFormBinding bind(@NonNull View rootView) {

        // Holds the id of the first failed lookup. Each failure branch sets it before breaking out
        // of the labeled block.
        int id;
        missingId: {
            EditText firstInput;
            // Inputs are checked day, month, year. For example, if birth_day and birth_month exist
            // but birth_year does not, the message names birth_year and the error view and labels
            // are never looked up.
            firstInput = ViewBindings.findChildViewById(rootView, R.id.birth_day);
            if (firstInput == null) {
                id = R.id.birth_day;
                break missingId;
            }
            EditText secondInput;
            secondInput = ViewBindings.findChildViewById(rootView, R.id.birth_month);
            if (secondInput == null) {
                id = R.id.birth_month;
                break missingId;
            }
            EditText thirdInput;
            thirdInput = ViewBindings.findChildViewById(rootView, R.id.birth_year);
            if (thirdInput == null) {
                id = R.id.birth_year;
                break missingId;
            }
            ErrorMessageView errorMessage;
            errorMessage = ViewBindings.findChildViewById(rootView, R.id.error_message_4);
            if (errorMessage == null) {
                id = R.id.error_message_4;
                break missingId;
            }
            LinearLayout contentLayout;
            contentLayout = ViewBindings.findChildViewById(rootView, R.id.content_layout_6);
            if (contentLayout == null) {
                id = R.id.content_layout_6;
                break missingId;
            }
            TextView  firstLabel;
            firstLabel = ViewBindings.findChildViewById(rootView, R.id.first_label_4);
            if (firstLabel == null) {
                id = R.id.first_label_4;
                break missingId;
            }
            TextView  secondLabel;
            secondLabel = ViewBindings.findChildViewById(rootView, R.id.second_label_3);
            if (secondLabel == null) {
                id = R.id.second_label_3;
                break missingId;
            }
            TextView  thirdLabel;
            thirdLabel = ViewBindings.findChildViewById(rootView, R.id.third_label_2);
            if (thirdLabel == null) {
                id = R.id.third_label_2;
                break missingId;
            }
            TextView  fourthLabel;
            fourthLabel = ViewBindings.findChildViewById(rootView, R.id.fourth_label_2);
            if (fourthLabel == null) {
                id = R.id.fourth_label_2;
                break missingId;
            }

            // The cast runs only after all nine lookups succeed, so a root of another type raises
            // ClassCastException here instead of the missing-view error.
            return new LinearEditTextFormBinding(
                    (LinearLayout) rootView,
                    firstInput,
                    secondInput,
                    thirdInput,
                    errorMessage,
                    contentLayout,
                    firstLabel,
                    secondLabel,
                    thirdLabel,
                    fourthLabel
            );
        }
        // Produces the full name, of the form package:id/entry, for the message below.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
