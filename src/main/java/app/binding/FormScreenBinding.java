/*
 * Binds the form_screen layout, rooted at a ConstraintLayout, to six public view fields. inflate
 * produces the root, and bind checks five children by id in a fixed order. The first one not found
 * ends the call with a NullPointerException whose message carries that child's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;

public final class FormScreenBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Filled from the view with id inputField; the constructor stores it under the name
   * teamNameEdit.
   */
  @NonNull
  public final EditText teamNameEdit;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView messageText;

  /**
   * Holds the NavBar found under id formNavBar.
   */
  @NonNull
  public final NavBar titleBar;

  @NonNull
  public final GradationButton submitButton;

  /**
   * contentLayout is passed separately, but bind always supplies the root itself, so contentLayout
   * and getRoot() return the same object.
   */
  private FormScreenBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final GradationButton submitButton,
      @NonNull final ConstraintLayout contentLayout, @NonNull final TextView labelText,
      @NonNull final EditText inputField, @NonNull final TextView messageText,
      @NonNull final NavBar navBar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.teamNameEdit = inputField;
    this.labelText = labelText;
    this.messageText = messageText;
    this.titleBar = navBar;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormScreenBinding inflate(@NonNull final LayoutInflater inflater) {
    // No-parent shortcut: inflates without parent layout parameters and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormScreenBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.form_screen, parent, false);
    // addView needs a non-null parent whenever attachToParent is true; the inflate call above
    // always passes false for attach, so the parent only lends layout parameters.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormScreenBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = R.id.submitButton;
      final GradationButton submitButton = (GradationButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The root is used directly because the lookup helper searches only the root's children and
      // their descendants and would never match the root itself; this cast also throws
      // ClassCastException before the remaining lookups run if the root is not a ConstraintLayout.
      final ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.labelText;
      final TextView labelText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.inputField;
      final EditText inputField = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.messageText;
      final TextView messageText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.formNavBar;
      final NavBar navBar = (NavBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts yield the same object.
      return new FormScreenBinding((ConstraintLayout) rootView, submitButton,
              contentLayout, labelText, inputField, messageText, navBar);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
