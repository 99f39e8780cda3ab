/*
 * Binds the initial_input layout, a LinearLayout root holding a GradationButton, an
 * ErrorMessageView, an input field, a label and a NavBar. The inflate overloads create the tree
 * and pass it to bind. bind resolves the children by id and either builds the binding or throws,
 * naming the first id it could not find.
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
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.ErrorMessageView;

public final class InitialInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GradationButton button;

  /**
   * Refers to the same object as the private rootView, so it adds no separate view of its own.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ErrorMessageView errorMessage;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final TextView label;

  @NonNull
  public final NavBar navBar;

  private InitialInputBinding(@NonNull LinearLayout rootView, @NonNull GradationButton button,
      @NonNull LinearLayout container, @NonNull ErrorMessageView errorMessage,
      @NonNull EditText inputField, @NonNull TextView label, @NonNull NavBar navBar) {
    this.rootView = rootView;
    this.button = button;
    this.container = container;
    this.errorMessage = errorMessage;
    this.inputField = inputField;
    this.label = label;
    this.navBar = navBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InitialInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InitialInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. Attaching happens below, so bind receives
    // the inflated root rather than the parent, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.initial_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InitialInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button check comes before the root cast just below. If the root is not a LinearLayout
      // but the button is present, the code throws ClassCastException there instead of reaching
      // the missing-id path.
      id = R.id.initial_input_button;
      GradationButton button = (GradationButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root view itself doubles as the container
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.initial_input_error_message;
      ErrorMessageView errorMessage = (ErrorMessageView) ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.initial_input_input_field;
      EditText inputField = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.initial_input_label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.initial_input_nav_bar;
      NavBar navBar = (NavBar) ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      return new InitialInputBinding((LinearLayout) rootView, button, container, errorMessage,
          inputField, label, navBar);
    }
    // Reached only through a break. At that point id holds the last id tried, which is the one
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
