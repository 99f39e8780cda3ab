/*
 * Wraps a view tree that the caller has already inflated, because bind is the only factory here.
 * bind looks up R.id.button and, if it is found, casts the given root to LinearLayout and stores
 * both views.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;

/**
 * Binding of the first sub view included by NavSpinnerBinding. The caller reads its button.
 */
public final class ButtonWithTextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  private ButtonWithTextLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonWithTextLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.button;
    Button button = ViewBindings.findChildViewById(rootView, id);
    // With a single required view there is no labeled block, so the missing-ID error is built and
    // thrown inline.
    if (button == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ButtonWithTextLayoutBinding((LinearLayout) rootView, button);
  }
}
