/*
 * Binds the relative_image layout, a RelativeLayout root with one ImageView. inflate creates the
 * tree and hands it to bind, which needs only that ImageView. The root itself is exposed as
 * whiteAreaLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;

public final class RelativeImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView knob;

  /**
   * This is the root itself, not a separate child.
   */
  @NonNull
  public final RelativeLayout whiteAreaLayout;

  /**
   * The parameters are renamed on assignment: imageView fills knob, and relativeLayout fills
   * whiteAreaLayout.
   */
  private RelativeImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.knob = imageView;
    this.whiteAreaLayout = relativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelativeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives layout params without attaching; the flag below handles the
    // add.
    View root = inflater.inflate(R.layout.relative_image, parent, false);
    // When this flag is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelativeImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup that can fail, so the exception can only ever name
      // relative_image_image_view.
      id = R.id.relative_image_image_view;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the ImageView
      // was already found.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      return new RelativeImageBinding((RelativeLayout) rootView, imageView, relativeLayout);
    }
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
