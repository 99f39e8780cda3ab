/*
 * Gives typed access to the root FrameLayout of the login_form layout and six required views
 * inside it: a submit button, two error-message views, a text input, an icon and an inner frame.
 * Both inflate overloads build the view tree and pass its root to bind, which finds each view by
 * id and throws naming the first one that is absent. Several fields are named differently from
 * their layout ids, and the constructor's argument positions are what fix that mapping.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.ErrorMessageView;

public final class LoginFormBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GradationButton buttonSubmit;

  @NonNull
  public final ErrorMessageView orgCodeErrorMsg;

  @NonNull
  public final ErrorMessageView genericErrorMsg;

  @NonNull
  public final EditText orgCodeEditText;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final FrameLayout layoutFrame;

  private LoginFormBinding(@NonNull FrameLayout rootView, @NonNull GradationButton buttonSubmit,
      @NonNull ErrorMessageView errorBottom, @NonNull ErrorMessageView errorTop,
      @NonNull EditText inputField, @NonNull ImageView imageIcon,
      @NonNull FrameLayout layoutFrame) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    // Each field is filled from the matching constructor position, not from its id:
    // orgCodeErrorMsg holds the view with id errorBottom, genericErrorMsg holds errorTop, and
    // orgCodeEditText holds the EditText with id loginInputField. Both error views share one type,
    // so swapping them in the call from bind would compile and put each view in the wrong field.
    this.orgCodeErrorMsg = errorBottom;
    this.genericErrorMsg = errorTop;
    this.orgCodeEditText = inputField;
    this.imageIcon = imageIcon;
    this.layoutFrame = layoutFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root is never added to a view group here;
    // it stays detached until something else adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFormBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the missing view can be reported by name.
    int id;
    // Views are checked in the order errorTop, imageIcon, loginInputField, errorBottom,
    // buttonSubmit, layoutFrame, and the first null ends the block. That order, not the field
    // order, decides which id the exception names.
    missingId: {
      id = R.id.errorTop;
      ErrorMessageView errorTop = (ErrorMessageView) ViewBindings.findChildViewById(rootView, id);
      if (errorTop == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      ImageView imageIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.loginInputField;
      EditText inputField = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.errorBottom;
      ErrorMessageView errorBottom = (ErrorMessageView) ViewBindings.findChildViewById(rootView, id);
      if (errorBottom == null) {
        break missingId;
      }

      id = R.id.buttonSubmit;
      GradationButton buttonSubmit = (GradationButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.layoutFrame;
      FrameLayout layoutFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFrame == null) {
        break missingId;
      }

      return new LoginFormBinding((FrameLayout) rootView, buttonSubmit, errorBottom, errorTop,
          inputField, imageIcon, layoutFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
