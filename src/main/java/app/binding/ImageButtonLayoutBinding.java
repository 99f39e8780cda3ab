/*
 * Binds an already inflated layout whose LinearLayout root holds an ImageButton with id button.
 * There is no inflate path, so the caller must supply the root view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;

/**
 * Binding of the second sub view included by NavSpinnerBinding. The caller reads its button.
 */
public final class ImageButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton button;

  private ImageButtonLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageButtonLayoutBinding bind(@NonNull View rootView) {
    // With a single child there is no labeled block: the one id is looked up, and a miss throws
    // straight away with that id's resource name.
    int id = R.id.button;
    ImageButton button = ViewBindings.findChildViewById(rootView, id);
    if (button == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ImageButtonLayoutBinding((LinearLayout) rootView, button);
  }
}
