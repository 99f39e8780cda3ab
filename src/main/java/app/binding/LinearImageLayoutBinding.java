package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the linear image section included by SectionCardsBinding. Nothing reads a view inside it.
 */
public final class LinearImageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LinearImageLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearImageLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LinearImageLayoutBinding((LinearLayout) rootView);
  }
}
