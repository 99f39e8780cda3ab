/*
 * Binds an already-inflated row whose LinearLayout root contains one ImageButton at
 * included_layout, exposed as the field includedLayout. No inflate method exists, so callers pass
 * in a view they created or included themselves. bind throws an error naming included_layout if
 * that button is missing.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;

public final class ImageButtonRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite its name, this field holds an ImageButton, filled from the constructor parameter
   * actionButton.
   */
  @NonNull
  public final ImageButton includedLayout;

  private ImageButtonRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton actionButton) {
    this.rootView = rootView;
    this.includedLayout = actionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageButtonRowBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.included_layout;
      ImageButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ImageButtonRowBinding((LinearLayout) rootView, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
