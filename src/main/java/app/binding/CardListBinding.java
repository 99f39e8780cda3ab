/*
 * Gives typed access to the views of the card_list_layout resource, whose root is a
 * ConstraintLayout holding two images, a card, a RecyclerView, two texts and a divider. inflate
 * builds the tree and passes its root to bind. bind resolves each required child by id in a fixed
 * order and calls the private constructor only after all seven lookups succeed, so a returned
 * binding never has a null field. The first lookup that finds nothing ends the chain with a
 * NullPointerException naming that id's resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import jp.co.lorlenix.kenkoappli.R;

public final class CardListBinding implements androidx.viewbinding.ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * This is not a child view: bind casts the root into this field as well, so contentLayout and
     * getRoot() return the same object.
     */
    public final ConstraintLayout contentLayout;

    public final ImageView firstImage;

    public final CardView cardView;

    public final ImageView secondImage;

    public final RecyclerView recyclerView;

    public final TextView titleText;

    public final View divider;

    public final TextView subtitleText;

    private CardListBinding(ConstraintLayout rootView,
            ConstraintLayout contentLayout, ImageView firstImage,
            CardView cardView, ImageView secondImage,
            RecyclerView recyclerView, TextView titleText,
            View divider, TextView subtitleText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.firstImage = firstImage;
        this.cardView = cardView;
        this.secondImage = secondImage;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.divider = divider;
        this.subtitleText = subtitleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static CardListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachment off lets the inflater take layout params from
        // parent while leaving the add to the next step. A true attachToParent needs a non-null
        // parent, or the addView call fails.
        View root = inflater.inflate(R.layout.card_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CardListBinding bind(View rootView) {
        // id always holds the view being looked up, so a missing one can be reported.
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException instead of the missing-view report.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.card_list_layout_first_image;
            // Each result is cast to its field's type. A view found under the id but of another
            // class throws ClassCastException, which the break chain does not catch.
            ImageView firstImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.card_list_layout_card_view;
            CardView cardView = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.card_list_layout_second_image;
            ImageView secondImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            id = R.id.advice_detail_list;
            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.card_list_layout_title_text;
            TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.title_spacer;
            View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.first_label_4;
            TextView subtitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            return new CardListBinding((ConstraintLayout) rootView, contentLayout, firstImage,
                    cardView, secondImage, recyclerView, titleText, divider, subtitleText);
        }
        // Reached only by a break, with id still naming the failed lookup. For example, if the
        // first image is found but the card view is absent, id holds card_list_layout_card_view
        // and the message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
