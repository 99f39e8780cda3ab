/*
 * Binds the four_button layout, rooted at a ConstraintLayout, to four GradationButton fields.
 * inflate produces the root, and bind looks the buttons up in order from first to fourth. It then
 * either builds the instance or throws a NullPointerException naming the first button not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton;

public final class FourButtonBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GradationButton firstButton;

  @NonNull
  public final GradationButton fourthButton;

  @NonNull
  public final GradationButton secondButton;

  @NonNull
  public final GradationButton thirdButton;

  /**
   * All four button parameters share one type, so the compiler cannot catch swapped arguments;
   * bind must pass them in first, second, third, fourth order to match these names, unlike the
   * field declarations, which list fourth before second.
   */
  private FourButtonBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final GradationButton firstButton, @NonNull final GradationButton secondButton,
      @NonNull final GradationButton thirdButton, @NonNull final GradationButton fourthButton) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.fourthButton = fourthButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FourButtonBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Attach stays false; the explicit addView below attaches instead and needs a non-null parent
    // when attachToParent is true.
    final View root = inflater.inflate(R.layout.four_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FourButtonBinding bind(@NonNull final View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the failing button; with the
    // first two present and the third absent, the exception message ends in id/thirdButton.
    missingId: {
      id = R.id.firstButton;
      final GradationButton firstButton = (GradationButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.secondButton;
      final GradationButton secondButton = (GradationButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.thirdButton;
      final GradationButton thirdButton = (GradationButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = R.id.fourthButton;
      final GradationButton fourthButton = (GradationButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fourthButton == null) {
        break missingId;
      }

      return new FourButtonBinding((ConstraintLayout) rootView, firstButton, secondButton,
          thirdButton, fourthButton);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
