/*
 * Binds the initial_check layout: two check boxes, an error message view, a container and a label
 * under a LinearLayout root. inflate creates the root, optionally attaches it, and hands it to
 * bind. bind finds each child by id in a fixed order and either returns a complete instance or
 * throws a NullPointerException naming the first missing id. All resulting fields are final and
 * non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.ErrorMessageView;

public final class InitialCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox maleCheckBox;

  @NonNull
  public final ErrorMessageView errorMessage;

  @NonNull
  public final CheckBox femaleCheckBox;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView label;

  /**
   * The views with ids check_first and check_second are stored in maleCheckBox and femaleCheckBox
   * respectively. Those fields hold whatever views the layout places under those two ids.
   */
  private InitialCheckBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkFirst,
      @NonNull ErrorMessageView errorMessage, @NonNull CheckBox checkSecond,
      @NonNull LinearLayout container, @NonNull TextView label) {
    this.rootView = rootView;
    this.maleCheckBox = checkFirst;
    this.errorMessage = errorMessage;
    this.femaleCheckBox = checkSecond;
    this.container = container;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InitialCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params, and addView attaches the root when asked. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.initial_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InitialCheckBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.check_first;
      CheckBox checkFirst = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkFirst == null) {
        break missingId;
      }

      // Looks up error_message, which is a different id from the form_error_message used in
      // FormBinding.
      id = R.id.error_message;
      ErrorMessageView errorMessage = (ErrorMessageView) ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.check_second;
      CheckBox checkSecond = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkSecond == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root cast comes last, so a root of another
      // type throws ClassCastException instead of the missing-view message.
      return new InitialCheckBinding((LinearLayout) rootView, checkFirst, errorMessage, checkSecond,
          container, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
