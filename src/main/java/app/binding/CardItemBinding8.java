/*
 * Holds typed references to the spacer, icon image, title text and card container of the
 * card_item8 layout, whose root is a RelativeLayout. inflate builds the view tree under a required
 * parent and passes it to bind. bind looks up the four children by id and throws if any is absent
 * or if the root has another type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;

public final class CardItemBinding8 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Space spacer;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CardView cardContainer;

  private CardItemBinding8(@NonNull RelativeLayout rootView, @NonNull Space spacer,
      @NonNull ImageView iconImage, @NonNull TextView titleText, @NonNull CardView cardContainer) {
    this.rootView = rootView;
    this.spacer = spacer;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.cardContainer = cardContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent-less overload exists here. parent supplies the layout params and, when
   * attachToParent is true, is the addView target.
   */
  @NonNull
  public static CardItemBinding8 inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_item8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding8 bind(@NonNull View rootView) {
    int id;
    // Lookups run spacer, icon, title, then container. The first null jumps past the constructor
    // call with id still set to that view's id, so a missing card container is reported only after
    // the other three were found.
    missingId: {
      id = R.id.card_item8_spacer;
      Space spacer = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.card_item8_icon_image;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.card_item8_title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.card_item8_card_container;
      CardView cardContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a RelativeLayout, even when all
      // four children exist.
      return new CardItemBinding8((RelativeLayout) rootView, spacer, iconImage, titleText,
          cardContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
