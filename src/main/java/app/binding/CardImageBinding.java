/*
 * Holds typed references to the views of the card_image_layout layout so callers can reach them
 * without repeated lookups. inflate builds the view tree, attaches it to the parent if asked, and
 * hands the root to bind. bind looks up each required child under the root and returns a binding
 * only if every lookup succeeds. Otherwise it throws a NullPointerException that names the first
 * missing ID. The root must be a CardView, and it is also exposed as cardView.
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

public final class CardImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as the root, because bind casts rootView and passes it in both
   * positions.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageView rightImage;

  /**
   * Parameter order differs from field order (the right image comes before the card view), so the
   * call in bind must follow this order, not the field order.
   */
  private CardImageBinding(@NonNull CardView rootView, @NonNull ImageView leftImage,
      @NonNull ImageView rightImage, @NonNull CardView cardView, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.leftImage = leftImage;
    this.labelText = labelText;
    this.rightImage = rightImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater take layout params from parent
    // without adding the view, which leaves attaching to the next step.
    View root = inflater.inflate(R.layout.card_image_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardImageBinding bind(@NonNull View rootView) {
    // id always holds the ID of the latest lookup, so after a break it names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.card_image_layout_left_image;
      ImageView leftImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.device_image_gray_out;
      ImageView rightImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      // The root itself serves as the card. If rootView is not a CardView, this cast throws
      // ClassCastException before the label lookup runs.
      CardView cardView = (CardView) rootView;

      id = R.id.card_image_layout_label_text;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      return new CardImageBinding((CardView) rootView, leftImage, rightImage, cardView, labelText);
    }
    // This is reached only through a break. The resource name, in package:type/entry form, is
    // appended to the message.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
