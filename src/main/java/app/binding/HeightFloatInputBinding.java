/*
 * Turns an already-inflated layout whose root is a ConstraintLayout into typed references to six
 * child views. bind looks each one up by resource ID in a fixed order and stops at the first ID
 * that is absent, throwing a NullPointerException that names it. Only when all six are found does
 * it call the private constructor, which just stores them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.ErrorMessageView;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.FloatInputView;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.HeightInputView;

public final class HeightFloatInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with ID R.id.errorMessage.
   */
  @NonNull
  public final ErrorMessageView genericErrorMsg;

  @NonNull
  public final HeightInputView heightInput;

  /**
   * label1 and label2 are the TextViews under R.id.label1_3 and R.id.label2_3.
   */
  @NonNull
  public final TextView label1;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label2;

  /**
   * Filled from the view with ID R.id.floatInput.
   */
  @NonNull
  public final FloatInputView weightInput;

  private HeightFloatInputBinding(@NonNull ConstraintLayout rootView, @NonNull ErrorMessageView errorMessage,
      @NonNull HeightInputView heightInput, @NonNull TextView label1, @NonNull ImageView icon,
      @NonNull TextView label2, @NonNull FloatInputView floatInput) {
    this.rootView = rootView;
    this.genericErrorMsg = errorMessage;
    this.heightInput = heightInput;
    this.label1 = label1;
    this.icon = icon;
    this.label2 = label2;
    this.weightInput = floatInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeightFloatInputBinding bind(@NonNull View rootView) {
    // Leaves the block holding the ID of the first required view that is missing.
    int id;
    // For example, if errorMessage is found but heightInput is not, id equals R.id.heightInput at
    // the break, the four later IDs are never searched, and the message ends with the full
    // resource name, such as <package>:id/heightInput.
    missingId: {
      id = R.id.errorMessage;
      ErrorMessageView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.heightInput;
      HeightInputView heightInput = ViewBindings.findChildViewById(rootView, id);
      if (heightInput == null) {
        break missingId;
      }

      id = R.id.label1_3;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.icon_5;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label2_3;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.floatInput;
      FloatInputView floatInput = ViewBindings.findChildViewById(rootView, id);
      if (floatInput == null) {
        break missingId;
      }

      // This cast needs the root itself to be a ConstraintLayout; any other root throws
      // ClassCastException even after every child was found.
      return new HeightFloatInputBinding((ConstraintLayout) rootView, errorMessage, heightInput,
          label1, icon, label2, floatInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
