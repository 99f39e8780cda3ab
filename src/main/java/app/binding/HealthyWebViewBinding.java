/*
 * Binds the healthy_web_view layout, a LinearLayout root holding a HealthyWebView and an
 * ImageView. Both inflate overloads go through bind, which checks both children and throws a
 * NullPointerException naming the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;

public final class HealthyWebViewBinding implements ViewBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Private; exposed through getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HealthyWebView webView;

  private HealthyWebViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull HealthyWebView webView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthyWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthyWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.healthy_web_view, parent, false);
    // true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthyWebViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    missingId: {
      // The web view is checked first, so when both children are absent the message names
      // web_view_2.
      id = R.id.web_view_2;
      HealthyWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast runs after both lookups, so a wrong root type is reported only once the children
      // are found.
      return new HealthyWebViewBinding((LinearLayout) rootView, imageView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
