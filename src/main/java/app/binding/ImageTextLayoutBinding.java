package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the image text section included by SectionCardsBinding. Nothing reads a view inside it.
 */
public final class ImageTextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ImageTextLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ImageTextLayoutBinding((LinearLayout) rootView);
  }
}
