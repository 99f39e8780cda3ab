/*
 * Binds the device login view's layout. inflate builds it from R.layout.device_login_view, and
 * bind finds eleven views under the root. Two of those views are included sections, and each is
 * turned into its own nested binding before being stored. Lookups run in a fixed order and stop at
 * the first absent ID, which is named in a NullPointerException. The casts throw
 * ClassCastException when a view has an unexpected class. The resulting object only holds the
 * references, and getRoot() returns the LinearLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.DeviceRadioButton;
import jp.co.lorlenix.kenkoappli.presentation.customview.GoogleButton;

public final class DeviceLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding built from the header section's view, not the view itself.
   */
  @NonNull
  public final DeviceRadioGridBinding headerSection;

  @NonNull
  public final DeviceRadioBinding footerSection;

  @NonNull
  public final GoogleButton recordBloodPressureGoogleFitRadioButton;

  @NonNull
  public final DeviceRadioButton recordBloodPressureManuallyRadioButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final ConstraintLayout container;

  /**
   * The two button parameters arrive under short names and are stored in the longer-named button
   * fields. bind has already checked every argument for null.
   */
  private DeviceLoginBinding(@NonNull LinearLayout rootView,
      @NonNull DeviceRadioGridBinding headerSection, @NonNull DeviceRadioBinding footerSection,
      @NonNull GoogleButton googleButton, @NonNull DeviceRadioButton deviceRadioButton,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView descriptionText, @NonNull ImageView iconImage, @NonNull TextView labelText,
      @NonNull TextView noteText, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.headerSection = headerSection;
    this.footerSection = footerSection;
    this.recordBloodPressureGoogleFitRadioButton = googleButton;
    this.recordBloodPressureManuallyRadioButton = deviceRadioButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.noteText = noteText;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the new root is returned detached and is not
    // added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. That way inflate returns the layout
    // root instead of parent, which is the view bind needs to cast.
    View root = inflater.inflate(R.layout.device_login_view, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceLoginBinding bind(@NonNull View rootView) {
    // id keeps the ID of the view looked up last, so a missing one can be named.
    int id;
    missingId: {
      id = R.id.login_header_section;
      // Included sections are fetched as plain Views because their root class is not needed here.
      // The nested bind is called only after the null check.
      View headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so any exception thrown by the nested bind
      // surfaces ahead of a missing ID further down the list.
      DeviceRadioGridBinding binding_headerSection = DeviceRadioGridBinding.bind(headerSection);

      id = R.id.login_footer_section;
      View footerSection = ViewBindings.findChildViewById(rootView, id);
      if (footerSection == null) {
        break missingId;
      }
      DeviceRadioBinding binding_footerSection = DeviceRadioBinding.bind(footerSection);

      id = R.id.google_button;
      GoogleButton googleButton = (GoogleButton) ViewBindings.findChildViewById(rootView, id);
      if (googleButton == null) {
        break missingId;
      }

      id = R.id.device_radio_button;
      DeviceRadioButton deviceRadioButton = (DeviceRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (deviceRadioButton == null) {
        break missingId;
      }

      id = R.id.login_title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.login_label_text;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.note_text;
      TextView noteText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.login_container;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // rootView must be a LinearLayout. Otherwise this cast throws ClassCastException even after
      // all children are found.
      return new DeviceLoginBinding((LinearLayout) rootView, binding_headerSection,
          binding_footerSection, googleButton, deviceRadioButton, titleText, subtitleText,
          descriptionText, iconImage, labelText, noteText, container);
    }
    // Example: if every view up to note_text is found but login_container is absent, id holds
    // R.id.login_container at the break, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
