/*
 * Binds the summary_b layout, a LinearLayout root with two required TextViews. bind looks up
 * first_text_5 and second_text_5 and passes them to the constructor, which stores each under two
 * field names; content is the root view itself rather than a separate child. inflate inflates
 * against an optional parent, adds the root only on request, and calls bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;

public final class SummaryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * Holds the same LinearLayout object as root.
     */
    @NonNull
    public final LinearLayout content;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    /**
     * Holds the same TextView as firstText.
     */
    @NonNull
    public final TextView termText;

    /**
     * Holds the same TextView as secondText.
     */
    @NonNull
    public final TextView averageText;

    /**
     * Takes four views but fills six fields, so the two alias fields can never refer to views
     * other than the first and second text.
     */
    private SummaryBinding(
            @NonNull final LinearLayout root,
            @NonNull final LinearLayout content,
            @NonNull final TextView firstText,
            @NonNull final TextView secondText
    ) {
        this.root = root;
        this.content = content;
        this.firstText = firstText;
        this.secondText = secondText;
        this.termText = firstText;
        this.averageText = secondText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SummaryBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot false keeps the returned view as the layout's root; the parent only
        // supplies layout params.
        final View rootView = inflater.inflate(R.layout.summary_b, parent, false);
        // attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static SummaryBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Taken from the root rather than looked up by id, so it can never trigger a break;
            // the cast throws ClassCastException before any lookup if the root is not a
            // LinearLayout.
            final LinearLayout content = (LinearLayout) rootView;

            // id is set before each lookup, so a break reports first_text_5 or second_text_5,
            // whichever was tried and absent first.
            id = R.id.first_text_5;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.second_text_5;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            // content and the first constructor argument are the same cast of rootView.
            return new SummaryBinding((LinearLayout) rootView, content, firstText, secondText);
        }
        // Resolves the numeric id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
