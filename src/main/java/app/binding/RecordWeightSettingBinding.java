/*
 * Wraps a layout whose root is a LinearLayout. The layout holds a header and a footer that each
 * get their own nested binding, plus a content area, two selection buttons, five labels and an
 * image. inflate builds the tree from R.layout.google_login and passes its root to bind. bind
 * looks up each child in a fixed order and turns the header and footer views into
 * DeviceRadioBinding and RadioGridBinding objects. It throws a NullPointerException naming the
 * first ID it cannot find; the private constructor only stores what bind gives it.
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

public final class RecordWeightSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built by DeviceRadioBinding.bind from the view under R.id.header, not the raw
   * view.
   */
  @NonNull
  public final DeviceRadioBinding header;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Filled from R.id.googleButton; enterManuallyRadioButton below comes from R.id.radioButton.
   */
  @NonNull
  public final GoogleButton enterGoogleFitRadioButton;

  @NonNull
  public final DeviceRadioButton enterManuallyRadioButton;

  /**
   * label1 to label5 and icon come from the IDs of the same names.
   */
  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  /**
   * A nested binding built by RadioGridBinding.bind from the view under R.id.footer.
   */
  @NonNull
  public final RadioGridBinding footer;

  private RecordWeightSettingBinding(@NonNull LinearLayout rootView, @NonNull DeviceRadioBinding header,
      @NonNull ConstraintLayout contentLayout, @NonNull GoogleButton googleButton,
      @NonNull DeviceRadioButton radioButton, @NonNull TextView label1, @NonNull TextView label2,
      @NonNull TextView label3, @NonNull ImageView icon, @NonNull TextView label4,
      @NonNull TextView label5, @NonNull RadioGridBinding footer) {
    this.rootView = rootView;
    this.header = header;
    this.contentLayout = contentLayout;
    this.enterGoogleFitRadioButton = googleButton;
    this.enterManuallyRadioButton = radioButton;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.icon = icon;
    this.label4 = label4;
    this.label5 = label5;
    this.footer = footer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordWeightSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordWeightSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new root is not attached during inflation, so the inflater returns it rather than
    // parent; it is added to parent afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.google_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordWeightSettingBinding bind(@NonNull View rootView) {
    // Leaves the block holding the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.header;
      // The header is found as a plain View because only its nested binding is kept. Its presence
      // is checked before DeviceRadioBinding.bind runs, so a missing header is reported with this
      // method's own message.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Any exception from DeviceRadioBinding.bind propagates out of this method at once, before
      // contentLayout or any later ID is searched.
      DeviceRadioBinding binding_header = DeviceRadioBinding.bind(header);

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.googleButton;
      GoogleButton googleButton = ViewBindings.findChildViewById(rootView, id);
      if (googleButton == null) {
        break missingId;
      }

      id = R.id.radioButton;
      DeviceRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.label1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label3;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label4;
      TextView label4 = ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      id = R.id.label5;
      TextView label5 = ViewBindings.findChildViewById(rootView, id);
      if (label5 == null) {
        break missingId;
      }

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // The footer is bound last, so RadioGridBinding.bind runs only after every other lookup has
      // succeeded.
      RadioGridBinding binding_footer = RadioGridBinding.bind(footer);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new RecordWeightSettingBinding((LinearLayout) rootView, binding_header, contentLayout,
          googleButton, radioButton, label1, label2, label3, icon, label4, label5, binding_footer);
    }
    // For example, if only R.id.footer is absent, every earlier view and the header binding were
    // already built, yet the exception names the footer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
