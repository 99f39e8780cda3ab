/*
 * Binds a layout with a LinearLayout root that holds a LinearLayout container and five
 * DeviceRadioButtons. It can be inflated alone or, through bind, wrap the header_content view
 * found by GoogleLoginBinding. bind looks up the container first and then the five buttons in a
 * fixed order. The first missing ID ends the lookups with a NullPointerException naming it;
 * otherwise the binding holds all six children and the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.DeviceRadioButton;

/**
 * Binding for the device list of the step count setting: the buttons of the step count devices.
 */
public final class GoogleLoginHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up from the root like the buttons; the buttons are not searched for inside this
   * container, so bind does not require them to sit in it.
   */
  @NonNull
  public final LinearLayout deviceContainer;

  @NonNull
  public final DeviceRadioButton fitBitRadioButton;

  @NonNull
  public final DeviceRadioButton omronRadioButton;

  @NonNull
  public final DeviceRadioButton tanitaRadioButton;

  @NonNull
  public final DeviceRadioButton lancerBandRadioButton;

  @NonNull
  public final DeviceRadioButton selrozoRadioButton;

  /**
   * Private, so every instance comes from bind with all six children checked for null.
   */
  private GoogleLoginHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deviceContainer, @NonNull DeviceRadioButton fitBitRadioButton,
      @NonNull DeviceRadioButton omronRadioButton, @NonNull DeviceRadioButton tanitaRadioButton,
      @NonNull DeviceRadioButton lancerBandRadioButton,
      @NonNull DeviceRadioButton selrozoRadioButton) {
    this.rootView = rootView;
    this.deviceContainer = deviceContainer;
    this.fitBitRadioButton = fitBitRadioButton;
    this.omronRadioButton = omronRadioButton;
    this.tanitaRadioButton = tanitaRadioButton;
    this.lancerBandRadioButton = lancerBandRadioButton;
    this.selrozoRadioButton = selrozoRadioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoogleLoginHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and a false flag mean no layout parameters from a container and no addView
    // call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoogleLoginHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root comes back for bind to search.
    View root = inflater.inflate(R.layout.google_login_header, parent, false);
    // When true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoogleLoginHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // The container is checked before any button. If device_container and some buttons are all
    // missing, the exception names device_container, since bind breaks at the first lookup.
    missingId: {
      id = R.id.device_container;
      LinearLayout deviceContainer = ViewBindings.findChildViewById(rootView, id);
      if (deviceContainer == null) {
        break missingId;
      }

      id = R.id.fit_bit_radio_button;
      // Assigned with a cast to DeviceRadioButton, so a view of another class with this ID throws
      // ClassCastException instead of breaking out.
      DeviceRadioButton fitBitRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (fitBitRadioButton == null) {
        break missingId;
      }

      id = R.id.omron_radio_button;
      DeviceRadioButton omronRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (omronRadioButton == null) {
        break missingId;
      }

      id = R.id.tanita_radio_button;
      DeviceRadioButton tanitaRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (tanitaRadioButton == null) {
        break missingId;
      }

      id = R.id.lancer_band_radio_button;
      DeviceRadioButton lancerBandRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (lancerBandRadioButton == null) {
        break missingId;
      }

      id = R.id.selrozo_radio_button;
      DeviceRadioButton selrozoRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (selrozoRadioButton == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new GoogleLoginHeaderBinding((LinearLayout) rootView, deviceContainer,
          fitBitRadioButton, omronRadioButton, tanitaRadioButton, lancerBandRadioButton,
          selrozoRadioButton);
    }
    // id holds the ID of the first lookup that came back null, turned here into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
