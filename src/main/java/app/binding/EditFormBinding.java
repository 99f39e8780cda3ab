/*
 * Binds the edit_form layout to its two text fields, the NavBar and the save button. Either
 * inflate overload leads to bind, which checks the four children in a fixed order and throws a
 * NullPointerException naming the first absent id, then casts the root to LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;

public final class EditFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * firstEditText holds R.id.edit_text_1, secondEditText holds R.id.edit_text_2 and
   * gradationButton holds R.id.save.
   */
  @NonNull
  public final EditText firstEditText;

  @NonNull
  public final NavBar navbar;

  @NonNull
  public final GradationButton gradationButton;

  @NonNull
  public final EditText secondEditText;

  private EditFormBinding(@NonNull LinearLayout rootView, @NonNull EditText editText1,
      @NonNull NavBar navbar, @NonNull GradationButton save, @NonNull EditText editText2) {
    this.rootView = rootView;
    this.firstEditText = editText1;
    this.navbar = navbar;
    this.gradationButton = save;
    this.secondEditText = editText2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params on the XML root are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root; attaching is done separately so the parent
    // is only touched when asked, and a true flag with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.edit_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup first records its id so a failure is reported against the right view.
      id = R.id.edit_text_1;
      EditText editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.navbar;
      NavBar navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }

      id = R.id.save;
      GradationButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.edit_text_2;
      EditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the supplied root is not a LinearLayout.
      return new EditFormBinding((LinearLayout) rootView, editText1, navbar, save, editText2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
