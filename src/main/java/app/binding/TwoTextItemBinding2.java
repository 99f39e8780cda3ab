package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds two TextViews from one LinearLayout-rooted layout; both are non-null once bind returns.
 */
public final class TwoTextItemBinding2 implements ViewBinding {

    private final LinearLayout rootView;
    public final TextView firstText;
    public final TextView secondText;

    private TwoTextItemBinding2(LinearLayout rootView, TextView firstText, TextView secondText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    /**
     * Checks firstText, then secondText. Since both are TextViews, only their ids tell them apart,
     * and the error names the first one missing.
     */
    public static TwoTextItemBinding2 bind(View view) {
        // id of the view being looked up, reported if it is missing
        int id = 2131297192;
        TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131297192);
        if (firstText != null) {
            id = 2131298886;
            TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131298886);
            if (secondText != null) {
                // Fails with ClassCastException if the layout root is not a LinearLayout.
                return new TwoTextItemBinding2((LinearLayout) view, firstText, secondText);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static TwoTextItemBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates without attaching so bind gets the root; root must be non-null when
        // attachToRoot is true.
        View view = inflater.inflate(2131493180, root, false);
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
