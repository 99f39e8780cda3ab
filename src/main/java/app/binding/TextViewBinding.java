/*
 * Binds a layout that consists of a single TextView, so the root and the textView field are the
 * same object. inflate creates R.layout.text_view, attaches it on request and calls bind. bind
 * casts the root instead of searching for children.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import jp.co.lorlenix.kenkoappli.R;

public final class TextViewBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final android.widget.TextView rootView;

  @androidx.annotation.NonNull
  public final android.widget.TextView textView;

  private TextViewBinding(@androidx.annotation.NonNull android.widget.TextView rootView,
      @androidx.annotation.NonNull android.widget.TextView leftText) {
    this.rootView = rootView;
    this.textView = leftText;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.TextView getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static TextViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; addView does so on request and throws
    // NullPointerException when parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static TextViewBinding bind(@androidx.annotation.NonNull View rootView) {
    // The null check is explicit because no child lookup runs that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the text view, so a root of any other type fails here with
    // ClassCastException.
    android.widget.TextView leftText = (TextView) rootView;

    return new TextViewBinding((android.widget.TextView) rootView, leftText);
  }
}
