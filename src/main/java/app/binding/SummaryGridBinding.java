/*
 * Wraps the summary_grid layout: a ConstraintLayout root with two label TextViews and four value
 * TextViews. inflate creates the tree and calls bind. bind resolves all six children by ID and
 * throws on the first one missing. Field names match their layout IDs.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;

public final class SummaryGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView valueFour;

  @NonNull
  public final TextView valueOne;

  @NonNull
  public final TextView valueThree;

  @NonNull
  public final TextView valueTwo;

  private SummaryGridBinding(@NonNull ConstraintLayout rootView, @NonNull TextView labelOne,
      @NonNull TextView labelTwo, @NonNull TextView valueFour, @NonNull TextView valueOne,
      @NonNull TextView valueThree, @NonNull TextView valueTwo) {
    this.rootView = rootView;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.valueFour = valueFour;
    this.valueOne = valueOne;
    this.valueThree = valueThree;
    this.valueTwo = valueTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. The optional addView afterwards requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.summary_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryGridBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so it names the failing view when control leaves the
    // labelled block.
    int id;
    missingId: {
      // Lookup order is label_one, label_two, value_four, value_one, value_three, value_two. If
      // value_one and value_four are both missing, value_four is reported because it comes
      // earlier.
      id = R.id.label_one;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.label_two;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.value_four;
      TextView valueFour = ViewBindings.findChildViewById(rootView, id);
      if (valueFour == null) {
        break missingId;
      }

      id = R.id.value_one;
      TextView valueOne = ViewBindings.findChildViewById(rootView, id);
      if (valueOne == null) {
        break missingId;
      }

      id = R.id.value_three;
      TextView valueThree = ViewBindings.findChildViewById(rootView, id);
      if (valueThree == null) {
        break missingId;
      }

      id = R.id.value_two;
      TextView valueTwo = ViewBindings.findChildViewById(rootView, id);
      if (valueTwo == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six children are present.
      return new SummaryGridBinding((ConstraintLayout) rootView, labelOne, labelTwo, valueFour,
          valueOne, valueThree, valueTwo);
    }
    // Reached only by a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
