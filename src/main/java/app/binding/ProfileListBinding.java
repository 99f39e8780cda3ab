/*
 * Binds the profile_list layout, rooted at a ConstraintLayout, to a title, a LinearLayout, five
 * text views and two image buttons. inflate produces the root, and bind checks nine children in a
 * fixed order, building the instance only when every one is found. A missing child ends the call
 * with a NullPointerException whose message carries that child's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import jp.co.lorlenix.kenkoappli.R;

public final class ProfileListBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton firstButton;

  @NonNull
  public final ImageButton secondButton;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView titleView;

  /**
   * Seven parameters are TextView, so argument order is all that ties each id to its field; bind
   * passes them as title, layout, first, second and third text, first and second button, then
   * fourth and fifth text, so the buttons sit between the third and fourth texts.
   */
  private ProfileListBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TextView titleView, @NonNull final LinearLayout layout,
      @NonNull final TextView firstText, @NonNull final TextView secondText,
      @NonNull final TextView thirdText, @NonNull final ImageButton firstButton,
      @NonNull final ImageButton secondButton, @NonNull final TextView fourthText,
      @NonNull final TextView fifthText) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.layout = layout;
    this.firstText = firstText;
    this.fifthText = fifthText;
    this.fourthText = fourthText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Attach is false here so the parent only supplies layout parameters; attaching, when asked
    // for, is done by addView and needs a non-null parent.
    final View root = inflater.inflate(R.layout.profile_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileListBinding bind(@NonNull final View rootView) {
    int id;
    // Lookups run in constructor order, and id is reassigned before each one so that after a break
    // it holds the failing id; for example, if both buttons are absent, id stops at
    // profileFirstButton and only that name appears in the message.
    missingId: {
      id = R.id.titleView;
      final TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.layout;
      final LinearLayout layout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // The first two texts and both buttons use profile-prefixed ids, while thirdText, fourthText
      // and fifthText use ids that match their field names.
      id = R.id.profileFirstText;
      final TextView firstText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.profileSecondText;
      final TextView secondText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.thirdText;
      final TextView thirdText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.profileFirstButton;
      final ImageButton firstButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.profileSecondButton;
      final ImageButton secondButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.fourthText;
      final TextView fourthText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.fifthText;
      final TextView fifthText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed, so a root of another type throws
      // ClassCastException instead of the missing-view exception.
      return new ProfileListBinding((ConstraintLayout) rootView, titleView, layout, firstText,
          secondText, thirdText, firstButton, secondButton, fourthText, fifthText);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
