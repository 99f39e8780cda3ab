/*
 * Binds the simple_text_cell layout, a ConstraintLayout holding a text and a divider. Besides
 * bind, it offers only the three-argument inflate. bind needs both children and throws with the
 * missing id otherwise.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;

public final class SleepDeviceListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final View dividerView;

  /**
   * Holds the same TextView as messageText; no separate view is looked up for it.
   */
  @NonNull
  public final TextView deviceNameLabel;

  private SleepDeviceListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView messageText,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.dividerView = dividerView;
    this.deviceNameLabel = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SleepDeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the cell root for bind.
    View root = inflater.inflate(R.layout.simple_text_cell, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SleepDeviceListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.message_text;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.divider_view;
      // Kept as a plain View, so any view class under divider_view is accepted without a cast.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      return new SleepDeviceListItemBinding((ConstraintLayout) rootView, messageText, dividerView);
    }
    // Example: if message_text exists but divider_view does not, id is R.id.divider_view here and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
