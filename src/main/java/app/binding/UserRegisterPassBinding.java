/*
 * Wraps the login_form layout under a FrameLayout root: two ErrorMessageViews, an inner
 * FrameLayout, an ImageView, two EditTexts and a GradationButton. Both inflate overloads end in
 * bind. bind resolves the seven children in a fixed order and throws naming the first absent ID.
 * The constructor stores several children under field names that differ from their layout IDs.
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

public final class UserRegisterPassBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Set from the EditText with ID email_input.
   */
  @NonNull
  public final EditText passwordEditText2;

  /**
   * Set from the view with ID error_message_one.
   */
  @NonNull
  public final ErrorMessageView genericErrorMsg;

  /**
   * Set from the view with ID error_message_two.
   */
  @NonNull
  public final ErrorMessageView passErrorMsg;

  @NonNull
  public final ImageView logoImage;

  /**
   * Set from the EditText with ID password_input.
   */
  @NonNull
  public final EditText passwordEditText1;

  @NonNull
  public final GradationButton submitButton;

  /**
   * Assignments map errorMessageOne to genericErrorMsg, errorMessageTwo to passErrorMsg,
   * emailInput to passwordEditText2 and passwordInput to passwordEditText1. Callers must use these
   * field names, not the layout IDs.
   */
  private UserRegisterPassBinding(@NonNull FrameLayout rootView, @NonNull ErrorMessageView errorMessageOne,
      @NonNull FrameLayout contentFrame, @NonNull ImageView logoImage,
      @NonNull ErrorMessageView errorMessageTwo, @NonNull EditText emailInput,
      @NonNull EditText passwordInput, @NonNull GradationButton submitButton) {
    this.rootView = rootView;
    this.genericErrorMsg = errorMessageOne;
    this.contentFrame = contentFrame;
    this.logoImage = logoImage;
    this.passErrorMsg = errorMessageTwo;
    this.passwordEditText2 = emailInput;
    this.passwordEditText1 = passwordInput;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRegisterPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent-derived layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserRegisterPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated is login_form. It is added to parent afterwards only when attachToParent
    // is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.login_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRegisterPassBinding bind(@NonNull View rootView) {
    // id always holds the ID of the latest lookup, which makes it the missing one after a break.
    int id;
    missingId: {
      // Order: error_message_one, content_frame, logo_image, error_message_two, email_input,
      // password_input, submit_button. If logo_image and submit_button are both absent, logo_image
      // is reported.
      id = R.id.error_message_one;
      ErrorMessageView errorMessageOne = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageOne == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.error_message_two;
      ErrorMessageView errorMessageTwo = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageTwo == null) {
        break missingId;
      }

      id = R.id.email_input;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.password_input;
      EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.submit_button;
      GradationButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The FrameLayout cast runs only once every child has been found.
      return new UserRegisterPassBinding((FrameLayout) rootView, errorMessageOne, contentFrame, logoImage,
          errorMessageTwo, emailInput, passwordInput, submitButton);
    }
    // Converts the failing ID to its resource name and throws NullPointerException with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
