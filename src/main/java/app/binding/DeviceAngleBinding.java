/*
 * Binds the device_angle_layout tree. inflate() creates it from R.layout.device_angle_layout, and
 * bind() resolves the angle view, title text, guideline, two images and a card view by id, then
 * casts the root itself to ConstraintLayout. A lookup that returns null ends bind() with a
 * NullPointerException naming that id; otherwise every public field holds a non-null view. There
 * is no one-argument inflate overload, so callers always supply a parent (possibly null) and the
 * attach flag.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.bodygram.view.DeviceAngleView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DeviceAngleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DeviceAngleView angleView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageA;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageB;

  private DeviceAngleBinding(@NonNull ConstraintLayout rootView, @NonNull DeviceAngleView angleView,
      @NonNull TextView titleText, @NonNull Guideline guideline, @NonNull ImageView imageA,
      @NonNull CardView cardView, @NonNull ImageView imageB) {
    this.rootView = rootView;
    this.angleView = angleView;
    this.titleText = titleText;
    this.guideline = guideline;
    this.imageA = imageA;
    this.cardView = cardView;
    this.imageB = imageB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceAngleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets matching layout params. Attachment is done by hand
    // below so that bind() sees the inflated root.
    View root = inflater.inflate(R.layout.device_angle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceAngleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported
    int id;
    // Leaving this block by break skips the return and falls through to the exception, with id
    // naming the lookup that failed.
    missingId: {
      id = R.id.device_angle_layout_angle_view;
      DeviceAngleView angleView = (DeviceAngleView) ViewBindings.findChildViewById(rootView, id);
      if (angleView == null) {
        break missingId;
      }

      id = R.id.device_angle_layout_title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.device_angle_layout_guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.device_angle_layout_image_a;
      ImageView imageA = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageA == null) {
        break missingId;
      }

      id = R.id.device_angle_layout_card_view;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // imageB is resolved from first_label_4, an id without the device_angle_layout_ prefix used
      // by the other lookups. This line is the only place the field name and that id are matched.
      id = R.id.first_label_4;
      ImageView imageB = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageB == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root of the wrong type fails
      // with ClassCastException rather than the missing-view message.
      return new DeviceAngleBinding((ConstraintLayout) rootView, angleView, titleText, guideline,
          imageA, cardView, imageB);
    }
    // When several views are missing, only the first in lookup order is reported. For example, a
    // missing title text hides a missing card view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
