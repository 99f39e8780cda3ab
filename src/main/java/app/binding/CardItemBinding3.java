/*
 * Wraps an inflated card_item_3 layout and keeps typed references to its views, so callers avoid
 * repeated lookups. inflate builds the view tree and hands it to bind. bind finds each required
 * child in a fixed order and throws on the first one that is absent. The private constructor is
 * reached only through bind, so every field is non-null once an instance exists. contentLayout and
 * the root refer to the same LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;

/**
 * Instances do not change after creation: every field is final and set once in the constructor.
 */
public final class CardItemBinding3 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final TextView footerText;

    /**
     * Not a separate child: bind fills this with the root view itself, so it is the same object
     * getRoot returns.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView actionText;

    private CardItemBinding3(
            @NonNull LinearLayout rootView,
            @NonNull TextView labelText,
            @NonNull TextView valueText,
            @NonNull ImageView iconImage,
            @NonNull CardView cardView,
            @NonNull TextView descriptionText,
            @NonNull Guideline guideline,
            @NonNull TextView footerText,
            @NonNull LinearLayout contentLayout,
            @NonNull TextView actionText) {
        this.rootView = rootView;
        this.labelText = labelText;
        this.valueText = valueText;
        this.iconImage = iconImage;
        this.cardView = cardView;
        this.descriptionText = descriptionText;
        this.guideline = guideline;
        this.footerText = footerText;
        this.contentLayout = contentLayout;
        this.actionText = actionText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardItemBinding3 inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater take layout parameters from parent without
        // attaching the view. The view is added afterwards only when asked, and attachToParent
        // true needs a non-null parent because addView is called on it.
        View root = inflater.inflate(R.layout.card_item_3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardItemBinding3 bind(@NonNull View rootView) {
        // The first missing view breaks out of the block and is reported by its id.
        int id;
        // id is set before each lookup, so after a break it still holds the id of the view that
        // was not found. For example, if label_text is present but value_text is absent, the block
        // exits at the second check with id equal to R.id.value_text, and no later view is
        // searched.
        missingId: {
            id = R.id.label_text;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.value_text;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.description_text;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.footer_text;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // This cast runs only after the seven lookups above succeed; a root that is not a
            // LinearLayout fails here with ClassCastException rather than with the missing-view
            // message.
            LinearLayout contentLayout = (LinearLayout) rootView;

            id = R.id.action_text;
            TextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            return new CardItemBinding3(
                    (LinearLayout) rootView,
                    labelText,
                    valueText,
                    iconImage,
                    cardView,
                    descriptionText,
                    guideline,
                    footerText,
                    contentLayout,
                    actionText);
        }
        // getResourceName returns the full name in package:type/entry form, so the message names
        // the exact view, such as one ending in id/value_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
