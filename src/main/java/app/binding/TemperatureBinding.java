/*
 * Wraps the inflated temperature layout, a LinearLayout root holding two text views and a button,
 * as typed fields. Both inflate forms inflate without attaching, add the root to the parent only
 * when asked, then hand it to bind. bind looks up the three children in a fixed order and builds
 * the binding only when all are found. The first missing child ends the lookup with a
 * NullPointerException that names its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;

/**
 * Binding for the body temperature card of the home hub.
 */
public final class TemperatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView temperatureText;

  @NonNull
  public final TextView altTemperatureText;

  @NonNull
  public final Button inputButton;

  private TemperatureBinding(@NonNull LinearLayout rootView, @NonNull TextView temperatureText,
      @NonNull TextView altTemperatureText, @NonNull Button inputButton) {
    this.rootView = rootView;
    this.temperatureText = temperatureText;
    this.altTemperatureText = altTemperatureText;
    this.inputButton = inputButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from one, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so root stays the inflated view. If attachToParent is true and parent is
    // null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.temperature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemperatureBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // Order matters only for the error: if several views are missing, temperature_text is the
      // one reported.
      id = R.id.temperature_text;
      TextView temperatureText = ViewBindings.findChildViewById(rootView, id);
      if (temperatureText == null) {
        break missingId;
      }

      id = R.id.alt_temperature_text;
      TextView altTemperatureText = ViewBindings.findChildViewById(rootView, id);
      if (altTemperatureText == null) {
        break missingId;
      }

      id = R.id.input_button;
      Button inputButton = ViewBindings.findChildViewById(rootView, id);
      if (inputButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new TemperatureBinding((LinearLayout) rootView, temperatureText, altTemperatureText,
          inputButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
