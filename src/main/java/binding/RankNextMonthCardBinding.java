/*
 * Binds the rank_next_month_card layout to two TextViews and four ImageViews so callers can set
 * them directly. inflate builds the tree and hands it to bind. bind looks up the six children in a
 * fixed order and either returns a complete binding or throws a NullPointerException with the
 * resource name of the first missing view. The references are final and set once.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;

/**
 * Binding for the next month's rank card: medal count, rank title and the four rank badges.
 */
public final class RankNextMonthCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView topLeftImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView topRightImage;

  @NonNull
  public final ImageView bottomRightImage;

  private RankNextMonthCardBinding(@NonNull LinearLayout rootView, @NonNull TextView descriptionText, @NonNull TextView titleText, @NonNull ImageView topLeftImage, @NonNull ImageView badgeImage, @NonNull ImageView topRightImage, @NonNull ImageView bottomRightImage) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
    this.topLeftImage = topLeftImage;
    this.badgeImage = badgeImage;
    this.topRightImage = topRightImage;
    this.bottomRightImage = bottomRightImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No one-argument overload exists, so callers always supply a parent and a flag. If the flag is
   * true, that parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static RankNextMonthCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout's root as the returned view, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.rank_next_month_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankNextMonthCardBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id left at the view that failed, skipping
    // all later lookups.
    missingId: {
      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.top_left_image;
      ImageView topLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (topLeftImage == null) {
        break missingId;
      }

      id = R.id.badge_image;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.top_right_image;
      ImageView topRightImage = ViewBindings.findChildViewById(rootView, id);
      if (topRightImage == null) {
        break missingId;
      }

      id = R.id.bottom_right_image;
      ImageView bottomRightImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightImage == null) {
        break missingId;
      }

      // The cast fixes the accepted root class to LinearLayout.
      return new RankNextMonthCardBinding((LinearLayout) rootView, descriptionText, titleText, topLeftImage, badgeImage, topRightImage, bottomRightImage);
    }
    // Reached only after a break; the ID is turned into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
