/*
 * Binds the card_item4 layout, a ConstraintLayout holding a CardView, an ImageView and a TextView.
 * inflate creates the tree without attaching it, optionally adds it to the parent, and passes it
 * to bind. bind looks the three children up in a fixed order and throws as soon as one is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;

public final class CardItemBinding4 implements ViewBinding {

    private final ConstraintLayout rootView;
    public final CardView card;
    public final ImageView icon;
    public final TextView title;

    private CardItemBinding4(ConstraintLayout rootView, CardView card, ImageView icon, TextView title) {
        this.rootView = rootView;
        this.card = card;
        this.icon = icon;
        this.title = title;
    }

    public static CardItemBinding4 bind(View view) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.card_2;
        CardView card = (CardView) ViewBindings.findChildViewById(view, R.id.card_2);
        if (card != null) {
            // id is updated before each lookup so the exception names the first absent child. For
            // example, with card_2 present and icon_2 absent, title_3 is never searched and the
            // message reports icon_2.
            id = R.id.icon_2;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.icon_2);
            if (icon != null) {
                id = R.id.title_3;
                TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title_3);
                if (title != null) {
                    return new CardItemBinding4((ConstraintLayout) view, card, icon, title);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static CardItemBinding4 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passing root while attachToRoot is false lets the inflater use the parent for layout
        // parameters without adding the view; attaching is then done explicitly on the next lines.
        View view = inflater.inflate(R.layout.card_item4, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
