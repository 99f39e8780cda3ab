/*
 * Binds the web_nav layout, rooted at a LinearLayout, to a NavBar and a WebView. Both inflate
 * overloads end in bind, which looks up the nav bar and then the web view. It throws a
 * NullPointerException naming the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;

public final class WebNavBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavBar navBar;

  @NonNull
  public final WebView webView;

  private WebNavBinding(@NonNull final LinearLayout rootView, @NonNull final NavBar navBar,
      @NonNull final WebView webView) {
    this.rootView = rootView;
    this.navBar = navBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebNavBinding inflate(@NonNull final LayoutInflater inflater) {
    // No-parent shortcut: the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebNavBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Attach is false so the parent lends layout parameters only; the addView below needs a
    // non-null parent when attaching.
    final View root = inflater.inflate(R.layout.web_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebNavBinding bind(@NonNull final View rootView) {
    int id;
    // The lookup order decides the message: if both views are missing, only navBar is reported,
    // because the first break ends the block.
    missingId: {
      id = R.id.navBar;
      final NavBar navBar = (NavBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.webView;
      final WebView webView = (WebView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new WebNavBinding((LinearLayout) rootView, navBar, webView);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
