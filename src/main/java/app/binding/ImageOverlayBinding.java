/*
 * Inflates and binds the image_overlay layout, exposing its single ImageView found under image_5
 * beneath a FrameLayout root. inflate creates the view and calls bind. bind throws with the
 * resource name when the image is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;

public final class ImageOverlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  private ImageOverlayBinding(@NonNull FrameLayout rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so layout params fit parent. It is added only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.image_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageOverlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_5;
      ImageView image = ViewBindings.findChildViewById(rootView, R.id.image_5);
      if (image == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after the image is found, so a root of another type gives a
      // ClassCastException.
      return new ImageOverlayBinding((FrameLayout) rootView, image);
    }
    // The only ID that can be reported here is image_5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
