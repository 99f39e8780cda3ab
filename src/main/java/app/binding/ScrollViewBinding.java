/*
 * Wraps the scroll_view layout, whose root is itself the only bound view: bind casts the root to
 * ScrollView and stores it in both fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import jp.co.lorlenix.kenkoappli.R;

/**
 * レイアウトを参照するようにした View Binding
 */
public final class ScrollViewBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScrollView orgPageRootView;

  private ScrollViewBinding(@NonNull ScrollView rootView, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.orgPageRootView = scrollView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scroll_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollViewBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what keeps both @NonNull fields from being
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here. orgPageRootView and getRoot() return the same object, and a
    // root that is not a ScrollView throws ClassCastException.
    ScrollView scrollView = (ScrollView) rootView;

    return new ScrollViewBinding((ScrollView) rootView, scrollView);
  }
}
