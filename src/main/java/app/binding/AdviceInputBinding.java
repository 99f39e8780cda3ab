/*
 * Holds typed references to the views of the advice_input layout, whose root is a RelativeLayout.
 * Either inflate creates the view tree and hands it to bind. bind finds each required child by id,
 * builds a nested ImageButtonRowBinding for the header row and passes everything to the private
 * constructor. A missing child stops binding with a NullPointerException that names its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.AdviceHeightInputView;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.AdviceWeightInputView;

public final class AdviceInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding over the child with id buttonRow, so the row's own views are reached through
   * this object.
   */
  @NonNull
  public final ImageButtonRowBinding headerBinding;

  /**
   * The same object as the view returned by getRoot, because bind casts the root rather than
   * looking it up.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final AdviceHeightInputView heightInput;

  @NonNull
  public final LinearLayout inputDetailLayout;

  /**
   * Bound from the child with id inputDetailText.
   */
  @NonNull
  public final TextView detailText;

  @NonNull
  public final AdviceWeightInputView weightInput;

  private AdviceInputBinding(@NonNull RelativeLayout rootView, @NonNull ImageButtonRowBinding buttonRow,
      @NonNull RelativeLayout contentLayout, @NonNull AdviceHeightInputView heightInput,
      @NonNull LinearLayout inputDetailLayout, @NonNull TextView inputDetailText,
      @NonNull AdviceWeightInputView weightInput) {
    this.rootView = rootView;
    this.headerBinding = buttonRow;
    this.contentLayout = contentLayout;
    this.heightInput = heightInput;
    this.inputDetailLayout = inputDetailLayout;
    this.detailText = inputDetailText;
    this.weightInput = weightInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviceInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout params and
    // attaching is left to addView below. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.advice_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviceInputBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block and is reported below.
    int id;
    // id is declared outside the labeled block so that after a break it still holds the id whose
    // lookup failed. When several children are missing, the first in lookup order is the one
    // reported.
    missingId: {
      id = R.id.buttonRow;
      View buttonRow = ViewBindings.findChildViewById(rootView, id);
      if (buttonRow == null) {
        break missingId;
      }
      // The row's own children are bound by ImageButtonRowBinding.bind, which can fail on its own
      // if they are absent.
      ImageButtonRowBinding binding_buttonRow = ImageButtonRowBinding.bind(buttonRow);

      // A root that is not a RelativeLayout fails here with ClassCastException instead of the
      // missing-view error.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.heightInput;
      AdviceHeightInputView heightInput = ViewBindings.findChildViewById(rootView, id);
      if (heightInput == null) {
        break missingId;
      }

      id = R.id.inputDetailLayout;
      LinearLayout inputDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputDetailLayout == null) {
        break missingId;
      }

      id = R.id.inputDetailText;
      TextView inputDetailText = ViewBindings.findChildViewById(rootView, id);
      if (inputDetailText == null) {
        break missingId;
      }

      id = R.id.weightInput;
      AdviceWeightInputView weightInput = ViewBindings.findChildViewById(rootView, id);
      if (weightInput == null) {
        break missingId;
      }

      return new AdviceInputBinding((RelativeLayout) rootView, binding_buttonRow, contentLayout,
          heightInput, inputDetailLayout, inputDetailText, weightInput);
    }
    // Example: if only weightInput is absent, the four earlier lookups succeed and id stays at
    // R.id.weightInput, so the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
