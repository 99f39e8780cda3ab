/*
 * Wraps an existing GridLayout that has one DeviceRadioButton child. There is no inflate, so
 * callers obtain the view elsewhere and pass it to bind. bind throws a NullPointerException naming
 * radioButton if that child is missing.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.gridlayout.widget.GridLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.DeviceRadioButton;

public final class RadioGridBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  /**
   * Bound from the child with id radioButton.
   */
  @NonNull
  public final DeviceRadioButton omronRadioButton;

  private RadioGridBinding(@NonNull GridLayout rootView,
      @NonNull DeviceRadioButton radioButton) {
    this.rootView = rootView;
    this.omronRadioButton = radioButton;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioGridBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block and is reported below.
    int id;
    missingId: {
      id = R.id.radioButton;
      DeviceRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // The root is cast here. A view that is not an androidx GridLayout throws
      // ClassCastException.
      return new RadioGridBinding((GridLayout) rootView, radioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
