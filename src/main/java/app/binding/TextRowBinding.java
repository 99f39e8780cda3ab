/*
 * Inflates or binds the text_row layout, a LinearLayout holding one TextView at second_text_5. The
 * only inflate form takes a parent and an attach flag, inflates, optionally attaches and then
 * calls bind. bind exposes the root twice, once as rootView and once as contentLayout, and throws
 * an error naming second_text_5 if that TextView is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;

public final class TextRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, not a separate child, so changes made through either
   * field act on one view.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView textView;

  private TextRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent lends layout params without attaching; the root is added below only on request.
    View root = inflater.inflate(R.layout.text_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextRowBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // The root layout doubles as the content layout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // The TextView is the only view actually looked up, so it is the only id the error path can
      // ever report.
      id = R.id.second_text_5;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Passing the root twice fills both rootView and contentLayout with one LinearLayout. The
      // cast above has already thrown ClassCastException for any other root type.
      return new TextRowBinding((LinearLayout) rootView, contentLayout, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
