package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the second sub view included by NavSpinnerBinding. Nothing reads a view inside it.
 */
public final class ImageButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ImageButtonLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageButtonLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ImageButtonLayoutBinding((LinearLayout) rootView);
  }
}
