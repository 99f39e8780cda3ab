/*
 * Inflates the web_nav2 layout and binds its LinearLayout root to a HealthyWebView and a NavBar,
 * both required. Either inflate overload funnels into bind, which looks the children up in a fixed
 * order and stops at the first absent one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;

public final class CouponUseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HealthyWebView webView;

  @NonNull
  public final NavBar navBar;

  private CouponUseBinding(@NonNull LinearLayout rootView, @NonNull HealthyWebView webView,
      @NonNull NavBar navBar) {
    this.rootView = rootView;
    this.webView = webView;
    this.navBar = navBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponUseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and the root's own layout_ attributes have no parent
    // to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind runs on the inflated root itself; attaching, when
    // asked, happens through addView next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.web_nav2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponUseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.webView;
      HealthyWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reassigning id before this lookup is what lets the shared error path name the right view:
      // if webView is found but nav_bar is not, the message names nav_bar.
      id = R.id.nav_bar;
      NavBar navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      return new CouponUseBinding((LinearLayout) rootView, webView, navBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
