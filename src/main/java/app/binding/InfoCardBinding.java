/*
 * Binds the info_card layout, a ConstraintLayout root with four required TextViews for title,
 * subtitle, value and footer. inflate inflates against an optional parent, adds the view only when
 * attachToParent is true, and then calls bind. bind looks the four views up by id in that order
 * and builds the binding, or throws a NullPointerException naming the first id it could not find.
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

public final class InfoCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView footerText;

    private InfoCardBinding(
            @NonNull final ConstraintLayout root,
            @NonNull final TextView titleText,
            @NonNull final TextView subtitleText,
            @NonNull final TextView valueText,
            @NonNull final TextView footerText
    ) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static InfoCardBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing the parent with attachToRoot false gives the card parent-derived layout params
        // while returning the card itself.
        final View rootView = inflater.inflate(R.layout.info_card, parent, false);
        // A true attachToParent with a null parent fails at addView, so callers attaching must
        // supply a container.
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static InfoCardBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each lookup records its id first, so on a break id identifies the missing view; with
        // titles present but value_text_3 absent, the message names value_text_3.
        missingId: {
            id = R.id.title_text_10;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitle_text_3;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.value_text_3;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.footer_text_4;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // Reached only when all four text views exist; the root cast requires info_card's root
            // to be a ConstraintLayout.
            return new InfoCardBinding((ConstraintLayout) rootView, titleText, subtitleText,
                    valueText, footerText);
        }
        // The resource name replaces the opaque integer id in the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
