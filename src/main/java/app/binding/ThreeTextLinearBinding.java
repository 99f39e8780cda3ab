/*
 * Binds the three_text_linear layout, a LinearLayout root with three TextViews. inflate creates
 * and optionally attaches the tree. bind resolves the first, second and third text in that order,
 * returning a binding with all three set or throwing a NullPointerException naming the first
 * missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import jp.co.lorlenix.kenkoappli.R;

/**
 * TextViewを3つ持つLinearLayoutのBinding
 */
public final class ThreeTextLinearBinding implements androidx.viewbinding.ViewBinding {
    private final LinearLayout rootView;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    private ThreeTextLinearBinding(LinearLayout rootView,
            TextView firstText,
            TextView secondText,
            TextView thirdText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ThreeTextLinearBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating against parent lets the inflater build layout params from it while leaving
        // attachment to the check below, which needs a non-null parent when true.
        View root = inflater.inflate(R.layout.three_text_linear, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ThreeTextLinearBinding bind(View rootView) {
        // id always holds the view being looked up, so a missing one can be reported.
        int id;
        missingId: {
            id = R.id.three_text_linear_first_text;
            TextView firstText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            // Runs only after the first text was found. With the second and third texts both
            // absent, the chain breaks here and the report names three_text_linear_second_text
            // only.
            id = R.id.three_text_linear_second_text;
            TextView secondText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.three_text_linear_third_text;
            TextView thirdText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            return new ThreeTextLinearBinding((LinearLayout) rootView, firstText, secondText,
                    thirdText);
        }
        // getResourceName converts the stored numeric id into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
