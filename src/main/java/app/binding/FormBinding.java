/*
 * Holds typed references to the twelve child views of the form layout under its LinearLayout root,
 * so callers use fields instead of looking each view up themselves. An instance comes from
 * inflate, which builds the layout and hands it to bind, or from bind called directly on an
 * already inflated view. bind looks each child up in a fixed order. It either returns an instance
 * with every field set or throws, so no field is null after construction succeeds.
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

public final class FormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView label1;

  @NonNull
  public final EditText firstNameEdit;

  @NonNull
  public final TextView label2;

  @NonNull
  public final LinearLayout container1;

  @NonNull
  public final EditText lastNameEdit;

  @NonNull
  public final TextView label3;

  @NonNull
  public final LinearLayout container2;

  @NonNull
  public final ErrorMessageView errorMessage;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final LinearLayout container3;

  @NonNull
  public final LinearLayout container4;

  /**
   * Private, so instances come only from bind, after every argument has been found. Parameters
   * input1 and input2 are stored in firstNameEdit and lastNameEdit, matching the ids input_1 and
   * input_2 looked up in bind.
   */
  private FormBinding(@NonNull LinearLayout rootView, @NonNull TextView label1,
      @NonNull EditText input1, @NonNull TextView label2, @NonNull LinearLayout container1,
      @NonNull EditText input2, @NonNull TextView label3, @NonNull LinearLayout container2,
      @NonNull ErrorMessageView errorMessage, @NonNull TextView label4, @NonNull TextView label5,
      @NonNull LinearLayout container3, @NonNull LinearLayout container4) {
    this.rootView = rootView;
    this.label1 = label1;
    this.firstNameEdit = input1;
    this.label2 = label2;
    this.container1 = container1;
    this.lastNameEdit = input2;
    this.label3 = label3;
    this.container2 = container2;
    this.errorMessage = errorMessage;
    this.label4 = label4;
    this.label5 = label5;
    this.container3 = container3;
    this.container4 = container4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to that parent
    // without attaching the root, and the addView below attaches it only on request. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each step sets id before its lookup, so at any break the variable names the first view found
    // missing. If several views are absent, the lookup order decides which id is reported.
    missingId: {
      id = R.id.label_1;
      TextView label1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.input_1;
      EditText input1 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (input1 == null) {
        break missingId;
      }

      id = R.id.label_2;
      TextView label2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.container_1;
      LinearLayout container1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.input_2;
      EditText input2 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (input2 == null) {
        break missingId;
      }

      id = R.id.label_3;
      TextView label3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.container_2;
      LinearLayout container2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container2 == null) {
        break missingId;
      }

      // This view uses the id form_error_message rather than a label_ or container_ id. If the
      // view under that id is of another class, this cast throws ClassCastException instead of
      // taking the missing-view path.
      id = R.id.form_error_message;
      ErrorMessageView errorMessage = (ErrorMessageView) ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.label_4;
      TextView label4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      id = R.id.label_5;
      TextView label5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label5 == null) {
        break missingId;
      }

      id = R.id.container_3;
      LinearLayout container3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container3 == null) {
        break missingId;
      }

      id = R.id.container_4;
      LinearLayout container4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container4 == null) {
        break missingId;
      }

      // The root is cast only after all twelve children are found, so a root that is not a
      // LinearLayout fails with ClassCastException, not the missing-view message.
      return new FormBinding((LinearLayout) rootView, label1, input1, label2, container1, input2,
          label3, container2, errorMessage, label4, label5, container3, container4);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, if
    // label_3 were absent, the message would end with id/label_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
