/*
 * Gives typed access to five DeviceRadioButton children of an existing GridLayout. It offers no
 * inflate method, so the caller must already hold the view tree and pass its root to bind. bind
 * checks the root type first, then finds the five buttons in order. It fails with a
 * NullPointerException naming the first one that is absent.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.gridlayout.widget.GridLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.DeviceRadioButton;

public final class DeviceRadioGridBinding2 implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  /**
   * This is the same object as the root; bind casts rootView once and passes it in both positions.
   */
  @NonNull
  public final GridLayout gridLayout;

  /**
   * The five buttons are kept as separate fields, and nothing here groups them or tracks which one
   * is checked.
   */
  @NonNull
  public final DeviceRadioButton radioButton1;

  @NonNull
  public final DeviceRadioButton radioButton2;

  @NonNull
  public final DeviceRadioButton radioButton3;

  @NonNull
  public final DeviceRadioButton radioButton4;

  @NonNull
  public final DeviceRadioButton radioButton5;

  private DeviceRadioGridBinding2(@NonNull GridLayout rootView,
      @NonNull GridLayout gridLayout, @NonNull DeviceRadioButton radioButton1,
      @NonNull DeviceRadioButton radioButton2, @NonNull DeviceRadioButton radioButton3,
      @NonNull DeviceRadioButton radioButton4, @NonNull DeviceRadioButton radioButton5) {
    this.rootView = rootView;
    this.gridLayout = gridLayout;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.radioButton5 = radioButton5;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  /**
   * bind is the only way to create this binding, since there is no inflate overload.
   */
  @NonNull
  public static DeviceRadioGridBinding2 bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not an androidx GridLayout fails with
    // ClassCastException immediately. This includes the platform android.widget.GridLayout, which
    // is a different class.
    GridLayout gridLayout = (GridLayout) rootView;
    int id;
    // id holds the ID of the current lookup so that the error after the block can name it.
    missingId: {
      // Buttons are looked up from 1 to 5. If buttons 3 and 5 are both missing, only button 3 is
      // reported.
      id = R.id.device_radio_grid2_radio_button1;
      DeviceRadioButton radioButton1 = (DeviceRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.device_radio_grid2_radio_button2;
      DeviceRadioButton radioButton2 = (DeviceRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.device_radio_grid2_radio_button3;
      DeviceRadioButton radioButton3 = (DeviceRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButton3 == null) {
        break missingId;
      }

      id = R.id.device_radio_grid2_radio_button4;
      DeviceRadioButton radioButton4 = (DeviceRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButton4 == null) {
        break missingId;
      }

      id = R.id.device_radio_grid2_radio_button5;
      DeviceRadioButton radioButton5 = (DeviceRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButton5 == null) {
        break missingId;
      }

      // The root is cast again here. It is the same object already cast to gridLayout above, so
      // this cast cannot fail at this point.
      return new DeviceRadioGridBinding2((GridLayout) rootView, gridLayout, radioButton1,
          radioButton2, radioButton3, radioButton4, radioButton5);
    }
    // Only a break lands here, and the resource name of the failing ID is appended to the message.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
