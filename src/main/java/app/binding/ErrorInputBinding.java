/*
 * Binds the error_input layout, rooted in a LinearLayout, to typed fields. inflate creates the
 * tree and passes it to bind, which looks up five children by id and hands them to the private
 * constructor. If any lookup returns null, bind throws a NullPointerException naming the first
 * missing id in lookup order. Only the three-argument inflate is offered, so callers always state
 * a parent and whether to attach.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.ErrorMessageView;

public final class ErrorInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the child with id etInput.
   */
  @NonNull
  public final EditText insuranceEmployeeNumberEdit;

  @NonNull
  public final ErrorMessageView errorMessageView;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final TextView inputLabel;

  @NonNull
  public final LinearLayout inputLayout;

  /**
   * Parameter order differs from the field order. Each argument is assigned by name, so only the
   * call in bind has to match this order.
   */
  private ErrorInputBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull TextView inputLabel, @NonNull ErrorMessageView errorMessageView,
      @NonNull TextView helpText, @NonNull LinearLayout inputLayout) {
    this.rootView = rootView;
    this.insuranceEmployeeNumberEdit = etInput;
    this.inputLabel = inputLabel;
    this.errorMessageView = errorMessageView;
    this.helpText = helpText;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the parent only lends layout params. When
    // attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.error_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorInputBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block and is reported below.
    int id;
    // id lives outside the labeled block, so the value set by the failed step survives the break.
    missingId: {
      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.inputLabel;
      TextView inputLabel = ViewBindings.findChildViewById(rootView, id);
      if (inputLabel == null) {
        break missingId;
      }

      id = R.id.errorMessageView;
      ErrorMessageView errorMessageView = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageView == null) {
        break missingId;
      }

      id = R.id.helpText;
      TextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ErrorInputBinding((LinearLayout) rootView, etInput, inputLabel, errorMessageView,
          helpText, inputLayout);
    }
    // Example: if helpText is absent, the three earlier lookups pass and id still equals
    // R.id.helpText, so the message names helpText by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
