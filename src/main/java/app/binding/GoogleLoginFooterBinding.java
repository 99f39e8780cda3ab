/*
 * Binds a layout with a LinearLayout root holding one DeviceRadioButton and three text views. It
 * can be inflated on its own or, through bind, wrap the footer_content view found by
 * GoogleLoginBinding. bind looks up the radio button, then the description, note and guide texts,
 * and throws NullPointerException naming the first ID it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.DeviceRadioButton;

/**
 * Binding for the Health Connect part of the step count setting.
 */
public final class GoogleLoginFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DeviceRadioButton healthConnectRadioButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView guideLink;

  private GoogleLoginFooterBinding(@NonNull LinearLayout rootView,
      @NonNull DeviceRadioButton healthConnectRadioButton, @NonNull TextView descriptionText,
      @NonNull TextView noteText, @NonNull TextView guideLink) {
    this.rootView = rootView;
    this.healthConnectRadioButton = healthConnectRadioButton;
    this.descriptionText = descriptionText;
    this.noteText = noteText;
    this.guideLink = guideLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoogleLoginFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root without container layout parameters, and never calls addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoogleLoginFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root is returned; the parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.google_login_footer, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoogleLoginFooterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups run in a fixed order and stop at the first null, so only the earliest missing ID in
    // that order is reported.
    missingId: {
      id = R.id.health_connect_radio_button;
      // The result is cast to DeviceRadioButton on assignment, so a view of another class with
      // this ID throws ClassCastException rather than breaking out.
      DeviceRadioButton healthConnectRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (healthConnectRadioButton == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.note_text;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.guide_link;
      TextView guideLink = ViewBindings.findChildViewById(rootView, id);
      if (guideLink == null) {
        break missingId;
      }

      // When called from GoogleLoginBinding, rootView is the footer_content view, which must then
      // be a LinearLayout for this cast to pass.
      return new GoogleLoginFooterBinding((LinearLayout) rootView, healthConnectRadioButton,
          descriptionText, noteText, guideLink);
    }
    // id still holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
