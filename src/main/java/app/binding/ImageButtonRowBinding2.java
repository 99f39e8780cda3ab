/*
 * Binds a view tree that holds an image button and a label. There is no inflate method here, so
 * callers must already hold the tree and pass its LinearLayout root to bind, which finds both
 * children by id or throws naming the first one missing.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;

public final class ImageButtonRowBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the button found under the id action_button, passed to the constructor as actionButton.
   */
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView label;

  private ImageButtonRowBinding2(@NonNull LinearLayout rootView,
      @NonNull ImageButton actionButton, @NonNull TextView label) {
    this.rootView = rootView;
    this.backButton = actionButton;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageButtonRowBinding2 bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.action_button;
      ImageButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other type throws ClassCastException here.
      return new ImageButtonRowBinding2((LinearLayout) rootView, actionButton, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
