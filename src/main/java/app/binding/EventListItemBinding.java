/*
 * Wraps the card_item7 layout, a FrameLayout root holding a CardView, a description and title
 * text, and an icon. inflate creates and optionally attaches the tree, then bind finds the four
 * children. bind stores them in a binding only if every one of them was found; otherwise it throws
 * a NullPointerException naming the first absent ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;

public final class EventListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This card is a child found under event_selection_layout, not the root; the root is the
   * enclosing FrameLayout.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  private EventListItemBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
      @NonNull TextView descriptionText, @NonNull ImageView iconImage,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.descriptionText = descriptionText;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent here gives the new root proper layout params while keeping it detached
    // until the flag below is checked.
    View root = inflater.inflate(R.layout.card_item7, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventListItemBinding bind(@NonNull View rootView) {
    // id records each lookup's ID in turn, so the failure path can report which one was missing.
    int id;
    missingId: {
      // The order is card, description, icon, title. For example, with the description and title
      // both missing, only the description is reported.
      id = R.id.event_selection_layout;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.card_item7_description_text;
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.card_item7_icon_image;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.event_Lheader_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The FrameLayout cast of the root is done last, once all four children exist.
      return new EventListItemBinding((FrameLayout) rootView, cardView, descriptionText, iconImage,
          titleText);
    }
    // This is reached through a break. The failing ID's resource name completes the exception
    // message.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
