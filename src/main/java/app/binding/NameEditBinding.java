/*
 * Binds the input_field4 layout: an EditText and its TextView label under a LinearLayout root.
 * inflate() creates the tree from R.layout.input_field4 and passes it to bind(). bind() checks
 * each child in order and throws a NullPointerException naming the first missing id.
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

public final class NameEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final TextView labelText;

  private NameEditBinding(@NonNull LinearLayout rootView, @NonNull EditText inputText,
      @NonNull TextView labelText) {
    this.rootView = rootView;
    this.inputText = inputText;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is input_field4. The parent supplies layout params, while attachment
    // waits for the addView call below.
    View root = inflater.inflate(R.layout.input_field4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NameEditBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported
    int id;
    missingId: {
      // The EditText is looked up before the label, so if both are absent the error names
      // input_field4_input_text.
      id = R.id.input_field4_input_text;
      EditText inputText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.input_field4_label_text;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after both lookups
      // have passed.
      return new NameEditBinding((LinearLayout) rootView, inputText, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
