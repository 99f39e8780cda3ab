/*
 * Wraps an inflated card_image layout whose root is a CardView and exposes two ImageViews, a
 * divider View and a TextView as typed fields. inflate builds the view tree and hands it to bind.
 * bind looks up each child in a fixed order and stops at the first one it cannot find. The private
 * constructor is reached only through bind, so every field is set and non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;

public final class CardImageBinding2 implements ViewBinding {
    /**
     * Same object as card, because bind passes the root CardView for both, so getRoot() and card
     * return one view.
     */
    @NonNull
    private final CardView rootCard;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final CardView card;

    @NonNull
    public final TextView label;

    private CardImageBinding2(@NonNull CardView rootCard, @NonNull ImageView firstImage,
                              @NonNull View divider, @NonNull ImageView secondImage,
                              @NonNull CardView card, @NonNull TextView label) {
        this.rootCard = rootCard;
        this.firstImage = firstImage;
        this.divider = divider;
        this.secondImage = secondImage;
        this.card = card;
        this.label = label;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootCard;
    }

    @NonNull
    public static CardImageBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // The inflater is told not to attach because with attach set it would return parent
        // instead of the new root, and bind would search the wrong tree. The addView below does
        // the attach instead. Passing attachToParent true with a null parent ends in a
        // NullPointerException.
        View root = inflater.inflate(R.layout.card_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardImageBinding2 bind(@NonNull View rootView) {
        // ID of the view being looked up, reported if it is missing
        int id = R.id.firstImage;
        ImageView firstImage = ViewBindings.findChildViewById(rootView, R.id.firstImage);
        if (firstImage != null) {
            // The divider field is filled from R.id.device_image_gray_out, not from an ID named
            // after the field.
            id = R.id.device_image_gray_out;
            View divider = ViewBindings.findChildViewById(rootView, R.id.device_image_gray_out);
            if (divider != null) {
                id = R.id.secondImage;
                ImageView secondImage = ViewBindings.findChildViewById(rootView, R.id.secondImage);
                if (secondImage != null) {
                    CardView card = (CardView) rootView;
                    id = R.id.label;
                    TextView label = ViewBindings.findChildViewById(rootView, R.id.label);
                    if (label != null) {
                        return new CardImageBinding2((CardView) rootView, firstImage, divider, secondImage, card,
                                label);
                    }
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
