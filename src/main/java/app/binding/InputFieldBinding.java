/*
 * Binds the input_field layout, whose root must be a LinearLayout. bind finds five views in a
 * fixed order and throws a NullPointerException that names the first id not found. The constructor
 * then fills a second set of public fields that point at those same five views and the root, so
 * each view can be reached under several names. Because the aliases share objects, a change made
 * through any one name shows up under every other name for that view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.ErrorMessageView;

public final class InputFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText postCode;

  /**
   * Looked up under error_message_2 and cast to ErrorMessageView.
   */
  @NonNull
  public final ErrorMessageView errorMessage;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView hint;

  /** The same views under the names that other callers read. */
  @NonNull
  public final LinearLayout containerLayout;

  /**
   * Both names receive the same EditText that is stored in postCode.
   */
  @NonNull
  public final EditText inputField, shareholderNumber;

  /**
   * textHint and titleText both hold the hint view, while actionText holds the label view.
   */
  @NonNull
  public final TextView textHint, titleText, actionText;

  @NonNull
  public final ImageView iconImage;

  private InputFieldBinding(@NonNull LinearLayout rootView, @NonNull EditText input,
      @NonNull ErrorMessageView errorMessage, @NonNull TextView label, @NonNull ImageView icon,
      @NonNull TextView hint) {
    this.rootView = rootView;
    this.postCode = input;
    this.errorMessage = errorMessage;
    this.label = label;
    this.icon = icon;
    this.hint = hint;
    this.containerLayout = rootView;
    // This chained assignment makes all three fields reference one EditText. For example,
    // setText("123") on shareholderNumber makes postCode and inputField show "123" as well.
    this.inputField = this.shareholderNumber = input;
    this.textHint = this.titleText = hint;
    this.actionText = label;
    this.iconImage = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout parameters. The view is added to parent
    // only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.input_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputFieldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.input_field_input;
      EditText input = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.error_message_2;
      ErrorMessageView errorMessage = (ErrorMessageView) ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.input_field_label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.icon_image_2;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The view stored as hint, textHint and titleText is the one found under title_text_11.
      id = R.id.title_text_11;
      TextView hint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all five lookups have succeeded.
      return new InputFieldBinding((LinearLayout) rootView, input, errorMessage, label, icon, hint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
