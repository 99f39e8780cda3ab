/*
 * Inflates a layout made of a single ImageView and wraps it, so there are no children to look up.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import jp.co.lorlenix.kenkoappli.R;

/**
 * 画像ビューのみのレイアウト
 */
public final class ImageOnlyBinding implements ViewBinding {
  
  @NonNull
  private final ImageView rootView;
  
  /** 画像の{@link View} */
  @NonNull
  public final ImageView newsDetailImageView;
  
  private ImageOnlyBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.newsDetailImageView = image;
  }
  
  @NonNull
  @Override
  public ImageView getRoot() {
    return rootView;
  }
  
  @NonNull
  public static ImageOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static ImageOnlyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    
    // The root itself is the image, so newsDetailImageView and getRoot() return the same object.
    // This cast throws ClassCastException if the root is not an ImageView.
    ImageView image = (ImageView) rootView;
    
    return new ImageOnlyBinding((ImageView) rootView, image);
  }
}
