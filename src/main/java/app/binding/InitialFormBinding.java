/*
 * Binds the initial_form layout: inflate creates the tree and passes its root to bind, which looks
 * up seven child views by id in a fixed order. bind then builds one binding whose public final
 * fields expose those views, and getRoot returns the root FrameLayout. A missing id stops the
 * lookup at that view and throws a NullPointerException naming it. The constructor's parameter
 * names differ from the field names, so the assignments inside it decide which view each field
 * holds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.ErrorMessageView;

public final class InitialFormBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final CheckBox checkBox;

  public final EditText startMailEditText;

  public final FrameLayout frameContainer;

  public final ImageView imageIcon;

  public final ErrorMessageView mailErrorMsg;

  public final ErrorMessageView genericErrorMsg;

  public final GradationButton submitButton;

  /**
   * Parameters are in lookup order, not field order. errorMessageTop becomes genericErrorMsg,
   * errorMessageBottom becomes mailErrorMsg and editText becomes startMailEditText. Both error
   * views share the ErrorMessageView type, so swapping them at the call site would still compile
   * and silently exchange the two fields.
   */
  private InitialFormBinding(FrameLayout rootView, ErrorMessageView errorMessageTop,
      ImageView imageIcon, ErrorMessageView errorMessageBottom, CheckBox checkBox,
      GradationButton submitButton, FrameLayout frameContainer,
      EditText editText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.startMailEditText = editText;
    this.frameContainer = frameContainer;
    this.imageIcon = imageIcon;
    this.mailErrorMsg = errorMessageBottom;
    this.genericErrorMsg = errorMessageTop;
    this.submitButton = submitButton;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated without parent layout parameters and
   * is never attached to anything.
   */
  public static InitialFormBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static InitialFormBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.initial_form, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InitialFormBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every lookup stores its id in id first, so a break leaves id naming the first missing view.
    // For example, if check_box_3 is absent, the search stops after mail_error_msg and the message
    // names check_box_3.
    missingId: {
      id = R.id.generic_error_msg;
      ErrorMessageView errorMessageTop = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageTop == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.mail_error_msg;
      ErrorMessageView errorMessageBottom = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageBottom == null) {
        break missingId;
      }

      id = R.id.check_box_3;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.submit_button_5;
      GradationButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.container_7;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.start_mail_edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order, and the cast requires the
      // layout root to be a FrameLayout or a ClassCastException is thrown.
      return new InitialFormBinding((FrameLayout) rootView, errorMessageTop, imageIcon,
          errorMessageBottom, checkBox, submitButton, frameContainer, editText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
