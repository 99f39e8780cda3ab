/*
 * Binds the device_angle layout to typed fields: one DeviceAngleView and three ImageViews under a
 * ConstraintLayout root. inflate creates the views and passes the root to bind. bind checks each
 * child in a fixed order and throws on the first one that is absent, so any returned binding has
 * every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.bodygram.view.DeviceAngleView;

public final class BodyGramStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DeviceAngleView deviceAngleView;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ImageView imageThird;

  /**
   * Private; only bind calls it, after all four children were found.
   */
  private BodyGramStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull DeviceAngleView deviceAngleView, @NonNull ImageView imageFirst,
      @NonNull ImageView imageSecond, @NonNull ImageView imageThird) {
    this.rootView = rootView;
    this.deviceAngleView = deviceAngleView;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BodyGramStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout file is device_angle; parent only supplies layout parameters here, and attaching,
    // if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.device_angle, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodyGramStatusBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.device_angle_view;
      DeviceAngleView deviceAngleView = (DeviceAngleView) ViewBindings.findChildViewById(rootView, id);
      if (deviceAngleView == null) {
        break missingId;
      }

      id = R.id.image_first;
      ImageView imageFirst = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.image_second;
      ImageView imageSecond = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.image_third;
      ImageView imageThird = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageThird == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type fails here with
      // ClassCastException.
      return new BodyGramStatusBinding((ConstraintLayout) rootView, deviceAngleView, imageFirst,
          imageSecond, imageThird);
    }
    // id is the last value assigned before the break, which is the child that was not found; for
    // example, image_third is named when only the first three look-ups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
