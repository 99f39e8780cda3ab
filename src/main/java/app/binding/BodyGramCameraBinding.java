/*
 * Binds the camera screen's layout to typed fields. inflate builds the view tree from
 * R.layout.activity_body_gram_camera and hands its root to bind. bind looks up twelve child views
 * by ID, casts each one to its expected class and passes them all to the private constructor. A
 * binding is created only when every lookup succeeds; otherwise bind throws a NullPointerException
 * naming the first ID it could not find. Afterwards callers only read the public fields and
 * getRoot().
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.bodygram.view.DeviceAngleView;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BodyGramCameraView;

public final class BodyGramCameraBinding implements ViewBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final DeviceAngleView angleView;

  @NonNull
  public final BodyGramCameraView cameraView;

  @NonNull
  public final ImageView overlayImage;

  @NonNull
  public final ImageView guideImage;

  @NonNull
  public final CardView topCard;

  @NonNull
  public final CardView bottomCard;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final ImageView shutterButton;

  @NonNull
  public final ImageView flashImage;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView closeImage;

  /**
   * The root stays private and is handed out only through getRoot(), typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up on its own: the constructor sets it to the same ImageView as overlayImage, so
   * both fields refer to one view.
   */
  @NonNull
  public final ImageView overlayView;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so each argument is
   * already non-null and is stored without further checks.
   */
  private BodyGramCameraBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImage,
      @NonNull DeviceAngleView angleView, @NonNull BodyGramCameraView cameraView,
      @NonNull ImageView overlayImage, @NonNull ImageView guideImage, @NonNull CardView topCard,
      @NonNull CardView bottomCard, @NonNull ImageView previewImage,
      @NonNull ImageView shutterButton, @NonNull ImageView flashImage,
      @NonNull FrameLayout container, @NonNull ImageView closeImage) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.angleView = angleView;
    this.cameraView = cameraView;
    this.overlayImage = overlayImage;
    this.guideImage = guideImage;
    this.topCard = topCard;
    this.bottomCard = bottomCard;
    this.previewImage = previewImage;
    this.shutterButton = shutterButton;
    this.flashImage = flashImage;
    this.container = container;
    this.closeImage = closeImage;
    this.overlayView = overlayImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BodyGramCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent. parent is still passed so the root's layout params are generated from it. Attaching
    // happens by hand below, and bind then receives the root it expects.
    View root = inflater.inflate(R.layout.activity_body_gram_camera, parent, false);
    if (attachToParent) {
      // This path calls addView on parent directly, so parent must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in a fixed order. The first missing one ends the search, so the exception
   * names only that ID even when later IDs are also absent.
   */
  @NonNull
  public static BodyGramCameraBinding bind(@NonNull View rootView) {
    // id keeps the ID of the view looked up last, so a missing one can be named.
    int id;
    // break missingId leaves this block and skips the return, landing on the error path below.
    // Only a full pass through every lookup reaches the constructor call.
    missingId: {
      id = R.id.back_image;
      // If a view with this ID exists but has another class, the cast throws ClassCastException. A
      // null result passes through the cast and is caught by the check below.
      ImageView backImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.angle_view;
      DeviceAngleView angleView = (DeviceAngleView) ViewBindings.findChildViewById(rootView, id);
      if (angleView == null) {
        break missingId;
      }

      id = R.id.camera_view;
      BodyGramCameraView cameraView = (BodyGramCameraView) ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.overlay_image;
      ImageView overlayImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (overlayImage == null) {
        break missingId;
      }

      id = R.id.guide_image;
      ImageView guideImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (guideImage == null) {
        break missingId;
      }

      id = R.id.top_card;
      CardView topCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (topCard == null) {
        break missingId;
      }

      id = R.id.bottom_card;
      CardView bottomCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (bottomCard == null) {
        break missingId;
      }

      id = R.id.preview_image;
      ImageView previewImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.shutter_button;
      ImageView shutterButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shutterButton == null) {
        break missingId;
      }

      id = R.id.flash_image;
      ImageView flashImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (flashImage == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.close_image;
      ImageView closeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here. A tree whose root has another class fails with
      // ClassCastException even when all children are found.
      return new BodyGramCameraBinding((ConstraintLayout) rootView, backImage, angleView,
          cameraView, overlayImage, guideImage, topCard, bottomCard, previewImage, shutterButton,
          flashImage, container, closeImage);
    }
    // Example: if back_image is found but angle_view is not, id still holds R.id.angle_view at the
    // break. getResourceName turns that integer into its full resource name, which ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
