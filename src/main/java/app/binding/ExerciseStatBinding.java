package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of an exercise stat row included by RecordSummaryBinding. Nothing reads a view inside it.
 */
public final class ExerciseStatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ExerciseStatBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseStatBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ExerciseStatBinding((LinearLayout) rootView);
  }
}
