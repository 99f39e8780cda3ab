/*
 * Inflates the zoom_image layout and binds its ConstraintLayout root to an ImageView and a
 * TouchImageView, both required. bind checks imageView first and zoom_image second, so when both
 * are absent the error names imageView.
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

import com.ortiz.touchview.TouchImageView;

import jp.co.lorlenix.kenkoappli.R;

public final class ZoomImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the view with id imageView; the field name does not follow the id.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TouchImageView zoomImage;

  private ZoomImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull TouchImageView zoomImage) {
    this.rootView = rootView;
    this.closeButton = imageView;
    this.zoomImage = zoomImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZoomImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout_ attributes have no parent
    // to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZoomImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if any, is used for layout params only; attaching happens through addView next,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.zoom_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZoomImageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.zoom_image;
      // The declared type is the library's TouchImageView, so a zoom_image view of a plainer class
      // throws ClassCastException here instead of returning null.
      TouchImageView zoomImage = ViewBindings.findChildViewById(rootView, id);
      if (zoomImage == null) {
        break missingId;
      }

      return new ZoomImageBinding((ConstraintLayout) rootView, imageView, zoomImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
