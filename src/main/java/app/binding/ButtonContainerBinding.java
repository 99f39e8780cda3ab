/*
 * Binds an already inflated LinearLayout that holds a required Button with id button. No inflate
 * method exists here, so callers must inflate the layout themselves and pass its root. The root is
 * exposed twice, through getRoot and through the container field.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;

public final class ButtonContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout container;

  private ButtonContainerBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.button = button;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonContainerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // container is the very same object as rootView, not a separate child, so anything set on
      // one is set on the other.
      LinearLayout container = (LinearLayout) rootView;

      return new ButtonContainerBinding((LinearLayout) rootView, button, container);
    }
    // Reached only when the button lookup breaks out of the block; the id is resolved to its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
