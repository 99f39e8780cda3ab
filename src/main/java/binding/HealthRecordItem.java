/*
 * Binds the user_register_nickname layout in two levels. The top level holds the back and submit
 * buttons, and a nested FormSection groups the nickname field and two error views found under the
 * form section's own view. inflate creates the tree and calls bind, which checks the views in a
 * fixed order and throws a NullPointerException naming the ID at which resolution stopped.
 * FormSection.bind reports failure by returning null rather than throwing, and the outer bind
 * turns that null into the same exception.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.ErrorMessageView;

/**
 * Binding for the nickname step of the registration (layout user_register_nickname): the back
 * button, the form section with the nickname field and its error lines, and the submit button.
 */
public final class HealthRecordItem implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * Holds the nested group, whose own root is the view with ID nickname_form_section.
   */
  @NonNull
  public final FormSection formSection;

  @NonNull
  public final GradationButton submitButton;

  private HealthRecordItem(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull FormSection formSection, @NonNull GradationButton submitButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.formSection = formSection;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthRecordItem inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthRecordItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_register_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthRecordItem bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nickname_back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The section view must be found first, because the three form views are then searched only
      // beneath it, not across the whole screen.
      id = R.id.nickname_form_section;
      View formSectionView = ViewBindings.findChildViewById(rootView, id);
      if (formSectionView == null) {
        break missingId;
      }
      // If any of the three inner views is absent, this returns null and the break below fires
      // with id still set to nickname_form_section. The error then names the section rather than
      // the inner view that was missing.
      FormSection formSection = FormSection.bind(formSectionView);
      if (formSection == null) {
        break missingId;
      }

      id = R.id.nickname_submit_button;
      GradationButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new HealthRecordItem((LinearLayout) rootView, backButton, formSection, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The form section: the nickname field, its error line and the screen's generic error line. */
  public static final class FormSection {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final EditText nicknameRegisterEditText;

    @NonNull
    public final ErrorMessageView nicknameError;

    @NonNull
    public final ErrorMessageView genericErrorMsg;

    private FormSection(@NonNull LinearLayout root, @NonNull EditText nicknameRegisterEditText,
        @NonNull ErrorMessageView nicknameError, @NonNull ErrorMessageView genericErrorMsg) {
      this.root = root;
      this.nicknameRegisterEditText = nicknameRegisterEditText;
      this.nicknameError = nicknameError;
      this.genericErrorMsg = genericErrorMsg;
    }

    /**
     * Package-private and nullable: it looks up all three views before checking any of them, then
     * returns null if one is missing and leaves the error report to the caller.
     */
    @Nullable
    static FormSection bind(@NonNull View view) {
      EditText edit = ViewBindings.findChildViewById(view, R.id.nickname_register_edit_text);
      ErrorMessageView error = ViewBindings.findChildViewById(view, R.id.nickname_error);
      ErrorMessageView generic = ViewBindings.findChildViewById(view, R.id.nickname_generic_error_msg);
      if (edit == null || error == null || generic == null) {
        return null;
      }
      // The section view itself must be a LinearLayout, or this cast throws ClassCastException.
      return new FormSection((LinearLayout) view, edit, error, generic);
    }
  }
}
