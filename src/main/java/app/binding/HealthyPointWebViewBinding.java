/*
 * Binds a layout holding a web view, its frame and a close button. inflate builds
 * R.layout.healthy_point_web_view, and bind finds the three child views in the order frame, web
 * view, close button. The first one missing stops bind with a NullPointerException that names its
 * ID. Otherwise the private constructor keeps the references, and getRoot() returns the
 * LinearLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.healthyPointGrantList.HealthyPointGrantListWebView;

public final class HealthyPointWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final HealthyPointGrantListWebView webView;

  @NonNull
  public final ImageButton closeButton;

  private HealthyPointWebViewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frame,
      @NonNull HealthyPointGrantListWebView webView, @NonNull ImageButton closeButton) {
    this.rootView = rootView;
    this.frame = frame;
    this.webView = webView;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthyPointWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthyPointWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the return value the layout root rather than parent. Attaching happens
    // just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.healthy_point_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthyPointWebViewBinding bind(@NonNull View rootView) {
    // id keeps the ID of the view looked up last, so a missing one can be named.
    int id;
    missingId: {
      id = R.id.frame;
      FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.web_view;
      // If a view with this ID exists but has another class, this cast throws ClassCastException
      // instead of reaching the null check.
      HealthyPointGrantListWebView webView = (HealthyPointGrantListWebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root; a root of any other class throws
      // ClassCastException.
      return new HealthyPointWebViewBinding((LinearLayout) rootView, frame, webView, closeButton);
    }
    // With frame found and web_view absent, for example, id equals R.id.web_view here, and
    // close_button is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
