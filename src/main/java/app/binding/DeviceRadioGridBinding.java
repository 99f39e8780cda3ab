/*
 * Binds a view tree whose root is an androidx GridLayout holding one DeviceRadioButton with id
 * device_radio. There is no inflate method, so the tree must be inflated elsewhere and passed to
 * bind. bind throws NullPointerException naming device_radio when that view is absent.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.gridlayout.widget.GridLayout;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.DeviceRadioButton;

/**
 * UIコンポーネント ラジオボタン
 */
public final class DeviceRadioGridBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final GridLayout rootView;

  /**
   * Holds the view found under device_radio. The field name is not derived from that id, so
   * searching the code for the id alone will not find this field.
   */
  @NonNull
  public final DeviceRadioButton recordBloodPressureSettingOmronRadioButton;

  private DeviceRadioGridBinding(@NonNull GridLayout rootView,
      @NonNull DeviceRadioButton deviceRadio) {
    this.rootView = rootView;
    this.recordBloodPressureSettingOmronRadioButton = deviceRadio;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceRadioGridBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.device_radio;
      DeviceRadioButton deviceRadio = (DeviceRadioButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (deviceRadio == null) {
        break missingId;
      }

      return new DeviceRadioGridBinding((GridLayout) rootView, deviceRadio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
