/*
 * Binds the constraint_layout_six_text layout, giving callers its six text views as typed fields
 * beside the ConstraintLayout root. The one-argument inflate delegates to the three-argument form
 * with no parent. That form inflates the resource, attaches it when asked, and passes the new root
 * to bind. bind resolves the six ids in order and builds the binding only when every one is found;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;

public final class ConstraintLayoutSixTextBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView  firstText;
    @NonNull
    public final TextView  secondText;
    @NonNull
    public final TextView  thirdText;
    @NonNull
    public final TextView  fourthText;
    @NonNull
    public final TextView  fifthText;
    @NonNull
    public final TextView  sixthText;

    private ConstraintLayoutSixTextBinding(
            @NonNull ConstraintLayout rootView, @NonNull TextView  firstText,
            @NonNull TextView  secondText, @NonNull TextView  thirdText, @NonNull TextView  fourthText,
            @NonNull TextView  fifthText, @NonNull TextView  sixthText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. With a null parent, the inflater does not
     * generate layout parameters for the root, so the caller handles them when adding the view.
     */
    @NonNull
    public static ConstraintLayoutSixTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    /**
     * parent may be null only when attachToParent is false, because attaching calls addView on it.
     */
    @NonNull
    public static ConstraintLayoutSixTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the view itself, so root is the layout's own top
        // view rather than the parent, and bind can cast it to ConstraintLayout.
        View root = inflater.inflate(R.layout.constraint_layout_six_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConstraintLayoutSixTextBinding bind(@NonNull View rootView) {

        // Assigned only by the branches that break out below, so it names the first absent view
        // whenever the error code runs.
        int id;
        missingId: {
            TextView  firstText;
            // Lookups go from first_text_2 through sixth_text_2. If third_text_2 is missing after
            // the first two are found, id becomes third_text_2 and the last three are skipped.
            firstText = ViewBindings.findChildViewById(rootView, R.id.first_text_2);
            if (firstText == null) {
                id = R.id.first_text_2;
                break missingId;
            }
            TextView  secondText;
            secondText = ViewBindings.findChildViewById(rootView, R.id.second_text_2);
            if (secondText == null) {
                id = R.id.second_text_2;
                break missingId;
            }
            TextView  thirdText;
            thirdText = ViewBindings.findChildViewById(rootView, R.id.third_text_2);
            if (thirdText == null) {
                id = R.id.third_text_2;
                break missingId;
            }
            TextView  fourthText;
            fourthText = ViewBindings.findChildViewById(rootView, R.id.fourth_text_2);
            if (fourthText == null) {
                id = R.id.fourth_text_2;
                break missingId;
            }
            TextView  fifthText;
            fifthText = ViewBindings.findChildViewById(rootView, R.id.fifth_text_2);
            if (fifthText == null) {
                id = R.id.fifth_text_2;
                break missingId;
            }
            TextView  sixthText;
            sixthText = ViewBindings.findChildViewById(rootView, R.id.sixth_text_2);
            if (sixthText == null) {
                id = R.id.sixth_text_2;
                break missingId;
            }

            // Reached only when all six lookups succeeded. A root that is not a ConstraintLayout
            // fails here with a ClassCastException.
            return new ConstraintLayoutSixTextBinding((ConstraintLayout) rootView, firstText,
                    secondText, thirdText, fourthText, fifthText,
                    sixthText);
        }
        // getResourceName gives the full name, of the form package:id/entry, which the message
        // below uses instead of the raw number.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
