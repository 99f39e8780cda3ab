package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the first sub view included by NavSpinnerBinding. Nothing reads a view inside it.
 */
public final class ButtonWithTextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ButtonWithTextLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonWithTextLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ButtonWithTextLayoutBinding((LinearLayout) rootView);
  }
}
