/*
 * Binds the number_picker_b layout, whose root must be a ConstraintLayout, to two NumberPickers,
 * two TextViews and an inner ConstraintLayout. Both inflate overloads lead to bind, which checks
 * the five children in a fixed order and throws a NullPointerException naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;

public final class NumberPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * secondPicker holds R.id.arrayPickerA and firstPicker holds R.id.valuePickerA, so the second
   * picker is the one bind finds first.
   */
  @NonNull
  public final NumberPicker secondPicker;

  @NonNull
  public final TextView textA;

  @NonNull
  public final TextView textB;

  /**
   * Found by id beneath the root, so it is a different object from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout textLayout;

  @NonNull
  public final NumberPicker firstPicker;

  private NumberPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberPicker arrayPickerA, @NonNull TextView textA, @NonNull TextView textB,
      @NonNull ConstraintLayout textLayout, @NonNull NumberPicker valuePickerA) {
    this.rootView = rootView;
    this.secondPicker = arrayPickerA;
    this.textA = textA;
    this.textB = textB;
    this.textLayout = textLayout;
    this.firstPicker = valuePickerA;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params on the XML root are not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the inflated root; attaching is done below and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.number_picker_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Recording each id before its lookup lets the error name the exact view that was absent.
      id = R.id.arrayPickerA;
      NumberPicker arrayPickerA = ViewBindings.findChildViewById(rootView, id);
      if (arrayPickerA == null) {
        break missingId;
      }

      id = R.id.textA;
      TextView textA = ViewBindings.findChildViewById(rootView, id);
      if (textA == null) {
        break missingId;
      }

      id = R.id.textB;
      TextView textB = ViewBindings.findChildViewById(rootView, id);
      if (textB == null) {
        break missingId;
      }

      id = R.id.textLayout;
      ConstraintLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.valuePickerA;
      NumberPicker valuePickerA = ViewBindings.findChildViewById(rootView, id);
      if (valuePickerA == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new NumberPickerBinding((ConstraintLayout) rootView, arrayPickerA, textA, textB,
          textLayout, valuePickerA);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
