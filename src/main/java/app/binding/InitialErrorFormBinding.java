/*
 * Binds the initial_error_form layout: a LinearLayout root with an EditText, three text views, an
 * inner LinearLayout and an ErrorMessageView. inflate needs a parent, inflates against it,
 * attaches only when asked, then calls bind. bind resolves the six children by id in order. The
 * private constructor runs only after every lookup succeeds, so all fields are non-null; otherwise
 * bind throws a NullPointerException naming the first missing id.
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

public final class InitialErrorFormBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Filled from the constructor parameter inputField, which bind takes from the benefit_one_id
     * lookup.
     */
    @NonNull
    public final EditText benefitOneId;
    @NonNull
    public final TextView  firstText;
    @NonNull
    public final TextView  secondText;
    @NonNull
    public final TextView  thirdText;
    /**
     * Filled from the constructor parameter contentLayout, the LinearLayout found under
     * content_layout_5.
     */
    @NonNull
    public final LinearLayout benefitOneIdTitle2Area;
    /**
     * The error_message_2 child must be an ErrorMessageView or a subclass. Any other view type
     * fails the assignment in bind with a ClassCastException.
     */
    @NonNull
    public final ErrorMessageView errorMessage;

    /**
     * Two parameter names differ from their fields: inputField goes to benefitOneId and
     * contentLayout to benefitOneIdTitle2Area. The argument order in bind must therefore match
     * this parameter order.
     */
    private InitialErrorFormBinding(
            @NonNull LinearLayout rootView, @NonNull EditText inputField,
            @NonNull TextView  firstText, @NonNull TextView  secondText,
            @NonNull TextView  thirdText, @NonNull LinearLayout contentLayout,
            @NonNull ErrorMessageView errorMessage) {
        this.rootView = rootView;
        this.benefitOneId = inputField;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.benefitOneIdTitle2Area = contentLayout;
        this.errorMessage = errorMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }


    @NonNull
    public static InitialErrorFormBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        // false keeps root as the layout's own LinearLayout. Because parent is non-null, it still
        // supplies layout parameters.
        View root = inflater.inflate(R.layout.initial_error_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InitialErrorFormBinding bind(@NonNull View rootView) {

        // Set only by a failed lookup just before breaking out, so it refers to the first missing
        // view at the error code.
        int id;
        missingId: {
            EditText inputField;
            // If benefit_one_id is absent, nothing else is looked up and the message names
            // benefit_one_id.
            inputField = ViewBindings.findChildViewById(rootView, R.id.benefit_one_id);
            if (inputField == null) {
                id = R.id.benefit_one_id;
                break missingId;
            }
            TextView  firstText;
            firstText = ViewBindings.findChildViewById(rootView, R.id.first_text_4);
            if (firstText == null) {
                id = R.id.first_text_4;
                break missingId;
            }
            TextView  secondText;
            secondText = ViewBindings.findChildViewById(rootView, R.id.second_text_4);
            if (secondText == null) {
                id = R.id.second_text_4;
                break missingId;
            }
            TextView  thirdText;
            thirdText = ViewBindings.findChildViewById(rootView, R.id.third_text_4);
            if (thirdText == null) {
                id = R.id.third_text_4;
                break missingId;
            }
            LinearLayout contentLayout;
            contentLayout = ViewBindings.findChildViewById(rootView, R.id.content_layout_5);
            if (contentLayout == null) {
                id = R.id.content_layout_5;
                break missingId;
            }
            ErrorMessageView errorMessage;
            errorMessage = ViewBindings.findChildViewById(rootView, R.id.error_message_2);
            if (errorMessage == null) {
                id = R.id.error_message_2;
                break missingId;
            }

            // The cast runs after all six lookups succeed. A root that is not a LinearLayout
            // raises ClassCastException here.
            return new InitialErrorFormBinding((LinearLayout) rootView, inputField, firstText,
                    secondText, thirdText, contentLayout,
                    errorMessage);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
