/*
 * Binds the nine_text_relative layout, a RelativeLayout root holding nine TextViews that map one
 * to one onto textOne through textNine. inflate creates the tree unattached, adds it to parent
 * when asked and passes the root to bind. bind looks up the nine ids in numeric order, each only
 * after the one before it was found. It builds the binding only when every lookup returns a view,
 * so callers can use all nine fields without null checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import jp.co.lorlenix.kenkoappli.R;

/**
 * TextViewを9つ持つRelativeLayoutのBinding
 */
public final class NineTextRelativeBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The root is held privately and reached through getRoot(); it is the same view bind received,
     * cast to RelativeLayout.
     */
    private final RelativeLayout rootView;

    public final TextView textOne;

    public final TextView textTwo;

    public final TextView textThree;

    public final TextView textFour;

    public final TextView textFive;

    public final TextView textSix;

    public final TextView textSeven;

    public final TextView textEight;

    public final TextView textNine;

    private NineTextRelativeBinding(RelativeLayout rootView, TextView textOne,
            TextView textTwo, TextView textThree, TextView textFour,
            TextView textFive, TextView textSix, TextView textSeven,
            TextView textEight, TextView textNine) {
        this.rootView = rootView;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static NineTextRelativeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating against parent lets the inflater build the root's layout params from it;
        // attachment happens below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.nine_text_relative, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run from one through nine and stop at the first gap. If textFive and textEight are
     * both absent, textOne to textFour are found, the chain breaks at
     * nine_text_relative_text_five, and that is the only id reported.
     */
    public static NineTextRelativeBinding bind(View rootView) {
        // id always holds the view being looked up, so a missing one can be reported.
        int id;
        missingId: {
            id = R.id.nine_text_relative_text_one;
            // Each found view is cast to TextView. A view of another class under one of these ids
            // throws ClassCastException rather than the missing-view error.
            TextView textOne = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (textOne == null) {
                break missingId;
            }

            id = R.id.nine_text_relative_text_two;
            TextView textTwo = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (textTwo == null) {
                break missingId;
            }

            id = R.id.nine_text_relative_text_three;
            TextView textThree = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (textThree == null) {
                break missingId;
            }

            id = R.id.nine_text_relative_text_four;
            TextView textFour = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (textFour == null) {
                break missingId;
            }

            id = R.id.nine_text_relative_text_five;
            TextView textFive = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (textFive == null) {
                break missingId;
            }

            id = R.id.nine_text_relative_text_six;
            TextView textSix = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (textSix == null) {
                break missingId;
            }

            id = R.id.nine_text_relative_text_seven;
            TextView textSeven = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (textSeven == null) {
                break missingId;
            }

            id = R.id.nine_text_relative_text_eight;
            TextView textEight = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (textEight == null) {
                break missingId;
            }

            id = R.id.nine_text_relative_text_nine;
            TextView textNine = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (textNine == null) {
                break missingId;
            }

            return new NineTextRelativeBinding((RelativeLayout) rootView, textOne, textTwo,
                    textThree, textFour, textFive, textSix, textSeven, textEight, textNine);
        }
        // getResourceName turns the numeric id into its full resource name, so the message
        // identifies which of the nine texts is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
