/*
 * Binds the text layout, whose root is itself a TextView, so there are no child lookups: inflate
 * creates the view and bind casts it. Both fields end up pointing at that one view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import jp.co.lorlenix.kenkoappli.R;

public final class TextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as the root, because bind passes the cast root for both constructor arguments.
   */
  @NonNull
  public final TextView textView;

  private TextBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException with the message "rootView" before the cast
    // is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    TextView textView = (TextView) rootView;

    return new TextBinding((TextView) rootView, textView);
  }
}
