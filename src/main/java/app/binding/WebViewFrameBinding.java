/*
 * Binds the web_view_frame layout: a ConstraintLayout root with two frame layouts, an image view,
 * an inner ConstraintLayout and a HealthyWebView. The only inflate method takes three arguments
 * and passes the root to bind. bind finds the five children by id in order and throws naming the
 * first one missing. The one web view it finds is exposed under two field names.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;

public final class WebViewFrameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final HealthyWebView webView;

  /**
   * Holds the same HealthyWebView as webView; the constructor takes the view once and assigns it
   * to both fields.
   */
  @NonNull
  public final HealthyWebView termsDetailWebView;

  private WebViewFrameBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull ImageView imageView,
      @NonNull FrameLayout frameLayout, @NonNull ConstraintLayout constraintContainer,
      @NonNull HealthyWebView webView) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.imageView = imageView;
    this.frameLayout = frameLayout;
    this.constraintContainer = constraintContainer;
    this.webView = webView;
    // Both fields hold one reference, so settings or page loads made through either name act on
    // the same web view.
    this.termsDetailWebView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.web_view_frame, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewFrameBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      // container_7 lacks the web_view_frame prefix the other ids share, so renaming it in the
      // layout needs the same change here.
      id = R.id.container_7;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.web_view_frame_image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.web_view_frame_frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.web_view_frame_constraint_container;
      // This inner ConstraintLayout is a child found by id, separate from the root, which is cast
      // on its own below.
      ConstraintLayout constraintContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintContainer == null) {
        break missingId;
      }

      id = R.id.web_view_frame_web_view;
      HealthyWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, only after all five
      // children were found.
      return new WebViewFrameBinding((ConstraintLayout) rootView, frameContainer, imageView,
          frameLayout, constraintContainer, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
