/*
 * Binds the text_values layout: inflate creates the tree, and bind finds five TextViews by id in
 * the order A to E. bind stops at the first one missing and throws a NullPointerException that
 * carries its resource name. When all are found, they are stored with the root ConstraintLayout in
 * public final fields, and getRoot returns that root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;

public final class TextValuesBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView textA;

  public final TextView textB;

  public final TextView textC;

  public final TextView textD;

  public final TextView textE;

  private TextValuesBinding(ConstraintLayout rootView, TextView textA, TextView textB,
      TextView textC, TextView textD, TextView textE) {
    this.rootView = rootView;
    this.textA = textA;
    this.textB = textB;
    this.textC = textC;
    this.textD = textD;
    this.textE = textE;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TextValuesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_values, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TextValuesBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first four ids carry a _2 suffix that the field names drop, while text_e does not. A
      // field's name therefore does not give its id directly.
      id = R.id.text_a_2;
      TextView textA = ViewBindings.findChildViewById(rootView, id);
      if (textA == null) {
        break missingId;
      }

      id = R.id.text_b_2;
      TextView textB = ViewBindings.findChildViewById(rootView, id);
      if (textB == null) {
        break missingId;
      }

      id = R.id.text_c_2;
      TextView textC = ViewBindings.findChildViewById(rootView, id);
      if (textC == null) {
        break missingId;
      }

      id = R.id.text_d_2;
      TextView textD = ViewBindings.findChildViewById(rootView, id);
      if (textD == null) {
        break missingId;
      }

      id = R.id.text_e;
      TextView textE = ViewBindings.findChildViewById(rootView, id);
      if (textE == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and all five share the type TextView,
      // so reordering them would compile and bind the wrong views. The cast needs a
      // ConstraintLayout root.
      return new TextValuesBinding((ConstraintLayout) rootView, textA, textB, textC, textD, textE);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
