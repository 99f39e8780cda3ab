/*
 * Inflates or wraps the card_item layout and holds typed references to its eleven required
 * children under a LinearLayout root. Both entry points end in bind, which finds every child by id
 * in a fixed order and builds the instance only when all were found. Otherwise it throws a
 * NullPointerException naming the first absent id. Fields are final and set once in the private
 * constructor, so a binding keeps the exact views found when it was built.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;

public final class CardItemBinding5 implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; bind receives it as a plain View and
   * casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView topLeftImage;

  @NonNull
  public final ImageView topRightImage;

  @NonNull
  public final ImageView bottomLeftImage;

  @NonNull
  public final ImageView bottomRightImage;

  @NonNull
  public final ConstraintLayout overlayLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout detailLayout;

  /**
   * Looked up under R.id.cardTitleText rather than an id spelled like the field, so a layout
   * change must keep that id.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView badgeImage;

  private CardItemBinding5(@NonNull LinearLayout rootView, @NonNull ImageView topLeftImage,
      @NonNull ImageView topRightImage, @NonNull ImageView bottomLeftImage,
      @NonNull ImageView bottomRightImage, @NonNull ConstraintLayout overlayLayout,
      @NonNull CardView cardView, @NonNull ConstraintLayout detailLayout,
      @NonNull TextView titleText, @NonNull TextView descriptionText, @NonNull ImageView arrowImage,
      @NonNull ImageView badgeImage) {
    this.rootView = rootView;
    this.topLeftImage = topLeftImage;
    this.topRightImage = topRightImage;
    this.bottomLeftImage = bottomLeftImage;
    this.bottomRightImage = bottomRightImage;
    this.overlayLayout = overlayLayout;
    this.cardView = cardView;
    this.detailLayout = detailLayout;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.arrowImage = arrowImage;
    this.badgeImage = badgeImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root can get layout params from it, but attachToRoot is false
    // here. Attaching happens below, so the returned root is the inflated layout and not parent.
    View root = inflater.inflate(R.layout.card_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding5 bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Each break leaves id set to the lookup that failed. For example, with topLeftImage found and
    // topRightImage absent, id is R.id.topRightImage when control reaches the throw, and no later
    // lookup runs.
    missingId: {
      id = R.id.topLeftImage;
      ImageView topLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (topLeftImage == null) {
        break missingId;
      }

      id = R.id.topRightImage;
      ImageView topRightImage = ViewBindings.findChildViewById(rootView, id);
      if (topRightImage == null) {
        break missingId;
      }

      id = R.id.bottomLeftImage;
      ImageView bottomLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomLeftImage == null) {
        break missingId;
      }

      id = R.id.bottomRightImage;
      ImageView bottomRightImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightImage == null) {
        break missingId;
      }

      id = R.id.overlayLayout;
      ConstraintLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.detailLayout;
      ConstraintLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.cardTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.arrowImage;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.badgeImage;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new CardItemBinding5((LinearLayout) rootView, topLeftImage, topRightImage,
          bottomLeftImage, bottomRightImage, overlayLayout, cardView, detailLayout, titleText,
          descriptionText, arrowImage, badgeImage);
    }
    // getResourceName gives the full package:type/entry form, so the message ends with a name like
    // id/topRightImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
