/*
 * Binds the two_text_item2 layout, a LinearLayout with two required TextViews. bind looks up
 * first_text_6 and then second_text_6, tracking the id being searched so the thrown message names
 * whichever is absent first. inflate builds the detached tree and funnels into bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;

public final class TwoTextItemBinding2 implements ViewBinding {

    private final LinearLayout rootView;
    public final TextView firstText;
    public final TextView secondText;

    private TwoTextItemBinding2(LinearLayout rootView, TextView firstText, TextView secondText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public static TwoTextItemBinding2 bind(View view) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.first_text_6;
        TextView firstText = (TextView) ViewBindings.findChildViewById(view, R.id.first_text_6);
        if (firstText != null) {
            // Reassigned only after firstText is found; with both ids absent, the message names
            // first_text_6 because second_text_6 is never searched.
            id = R.id.second_text_6;
            TextView secondText = (TextView) ViewBindings.findChildViewById(view, R.id.second_text_6);
            if (secondText != null) {
                // The root cast requires a LinearLayout and runs only after both children are
                // found.
                return new TwoTextItemBinding2((LinearLayout) view, firstText, secondText);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static TwoTextItemBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.two_text_item2, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
