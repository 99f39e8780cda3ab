/*
 * Binds the picker_dialog layout. inflate always inflates unattached, adds the root to parent only
 * on request, then passes it to bind. bind looks up five required children in a fixed order and
 * builds the binding from them. The first lookup that returns null stops the chain and is reported
 * by resource name in a NullPointerException, so later views are not checked.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;

/**
 * Binding for the value picker dialog: an integer and a fraction picker.
 */
public final class PickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final NumberPicker integerPicker;

  @NonNull
  public final NumberPicker fractionPicker;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button cancelButton;

  /**
   * Arguments are positional. The two NumberPickers share a type, as do the two Buttons, so
   * swapping either pair in bind still compiles and wires the wrong view.
   */
  private PickerDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull NumberPicker integerPicker, @NonNull NumberPicker fractionPicker,
      @NonNull Button confirmButton, @NonNull Button cancelButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.integerPicker = integerPicker;
    this.fractionPicker = fractionPicker;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own root; with true and a non-null parent, inflate
    // would return the parent instead.
    View root = inflater.inflate(R.layout.picker_dialog, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null; the
      // one-argument inflate never gets here, since it passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.integer_picker;
      NumberPicker integerPicker = ViewBindings.findChildViewById(rootView, id);
      if (integerPicker == null) {
        break missingId;
      }

      id = R.id.fraction_picker;
      // Example: a layout without fraction_picker breaks out here, so confirm_button and
      // cancel_button are never looked up and the error names id/fraction_picker.
      NumberPicker fractionPicker = ViewBindings.findChildViewById(rootView, id);
      if (fractionPicker == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      return new PickerDialogBinding((LinearLayout) rootView, titleText, integerPicker,
          fractionPicker, confirmButton, cancelButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
