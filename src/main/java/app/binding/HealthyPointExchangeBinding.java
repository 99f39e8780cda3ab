/*
 * Binds the R.layout.healthy_point_exchange layout, whose root must be a LinearLayout, to a single
 * HealthyPointExchangeWebView field. Either inflate overload builds the tree and passes its root
 * to bind. bind finds the web view by id or throws an exception naming that id.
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
import jp.co.lorlenix.kenkoappli.presentation.view.healthyPointExchange.HealthyPointExchangeWebView;

/**
 * A view binding for the layout file R.layout.healthy_point_exchange.
 */
public final class HealthyPointExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HealthyPointExchangeWebView webView;

  private HealthyPointExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull HealthyPointExchangeWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthyPointExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthyPointExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params from that parent
    // while inflate still returns the layout root. Attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.healthy_point_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthyPointExchangeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named.
    int id;
    missingId: {
      id = R.id.webView;
      // The search covers the views under rootView. If the view with R.id.webView is of another
      // class, this assignment fails with ClassCastException rather than returning null.
      HealthyPointExchangeWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new HealthyPointExchangeBinding((LinearLayout) rootView, webView);
    }
    // There is only one lookup, so reaching this point always means R.id.webView was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
