/*
 * Gives typed access to the views of the card_progress layout, whose root is a FrameLayout holding
 * two CardViews, several texts and images, and a ProgressBar. inflate creates the tree, optionally
 * adds it to the parent, and delegates to bind. bind resolves eleven children in a fixed order,
 * stops at the first one that is absent, and reports its resource name in a NullPointerException.
 * All references are fixed once the constructor has run.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;

public final class CardProgressBinding implements ViewBinding {
  /**
   * The root is a FrameLayout. Both card views are children found by ID, not the root itself.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView bottomCardView;

  @NonNull
  public final CardView topCardView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments are assigned to the fields one to one, in the same order the return statement in
   * bind supplies them.
   */
  private CardProgressBinding(@NonNull FrameLayout rootView, @NonNull CardView bottomCardView,
      @NonNull CardView topCardView, @NonNull TextView firstText, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
      @NonNull ProgressBar progressBar, @NonNull ImageView fourthImage,
      @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bottomCardView = bottomCardView;
    this.topCardView = topCardView;
    this.firstText = firstText;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.progressBar = progressBar;
    this.fourthImage = fourthImage;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params here; the view is added separately below
    // when requested.
    View root = inflater.inflate(R.layout.card_progress, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers attaching must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardProgressBinding bind(@NonNull View rootView) {
    // This holds the ID of the last lookup tried, so the error path can name exactly the view that
    // was not found.
    int id;
    missingId: {
      // Lookups run from the bottom card to the title, and only the first missing view is
      // reported. For example, if both the third and fourth texts are absent, the message names
      // card_progress_third_text, because the fourth lookup is never reached.
      id = R.id.card_progress_bottom_card_view;
      CardView bottomCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (bottomCardView == null) {
        break missingId;
      }

      id = R.id.card_progress_top_card_view;
      CardView topCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (topCardView == null) {
        break missingId;
      }

      // Field names do not follow the IDs: firstText is bound from Result_date and secondText from
      // Result_time_period. Check this mapping before renaming either side.
      id = R.id.Result_date;
      TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      // firstImage comes from event_Bar_iv, secondImage from left_icon, thirdImage from
      // participating_layout and fourthImage from ranking_icon.
      id = R.id.event_Bar_iv;
      ImageView firstImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.left_icon;
      ImageView secondImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      // Because of the cast, the view with participating_layout as its ID must be an ImageView in
      // this layout, or a ClassCastException follows instead of the missing-view error.
      id = R.id.participating_layout;
      ImageView thirdImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ranking_icon;
      ImageView fourthImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = R.id.Result_time_period;
      TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.card_progress_third_text;
      TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.card_progress_fourth_text;
      TextView fourthText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.event_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every child is found, so a missing child is
      // reported ahead of a wrong root type.
      return new CardProgressBinding((FrameLayout) rootView, bottomCardView, topCardView,
          firstText, firstImage, secondImage, thirdImage, progressBar, fourthImage, secondText,
          thirdText, fourthText, titleText);
    }
    // The ID left in id after the break is the one that failed, and it is turned into a readable
    // name for the message.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
