/*
 * Binds the nav_bar_list layout, whose LinearLayout root holds a NavBar, a RecyclerView and a
 * HealthyWebView. inflate produces the tree and bind resolves the three children, so a returned
 * binding has all three fields set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;

public final class NavBarListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavBar navBar;

  @NonNull
  public final RecyclerView newsDetailRecyclerView;

  @NonNull
  public final HealthyWebView newsDetailWebView;

  /**
   * The recyclerView and webView parameters are stored as newsDetailRecyclerView and
   * newsDetailWebView, while the ids looked up are the plain recycler_view and web_view.
   */
  private NavBarListBinding(@NonNull LinearLayout rootView, @NonNull NavBar navBar,
      @NonNull RecyclerView recyclerView, @NonNull HealthyWebView webView) {
    this.rootView = rootView;
    this.navBar = navBar;
    this.newsDetailRecyclerView = recyclerView;
    this.newsDetailWebView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavBarListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving it to the caller to attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavBarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_bar_list, parent, false);
    // With attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavBarListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.nav_bar;
      NavBar navBar = (NavBar) ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.web_view;
      HealthyWebView webView = (HealthyWebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws.
      return new NavBarListBinding((LinearLayout) rootView, navBar, recyclerView, webView);
    }
    // Reached only by a break, with id set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
