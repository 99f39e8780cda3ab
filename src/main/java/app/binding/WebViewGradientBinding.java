/*
 * Binds the web_view_gradient layout: a ConstraintLayout root with a FrameLayout, an ImageView, a
 * GradationButton and a HealthyWebView. inflate builds the tree and passes it to bind. bind looks
 * up image_frame, image, gradient_button and web_view in that order and throws
 * NullPointerException naming the first one missing. Both custom views are cast on lookup, so the
 * layout must declare those exact classes or subclasses.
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

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton;
import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;

/**
 * UIコンポーネント web画面に画像とグラデーションボタン
 */
public final class WebViewGradientBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout imageFrame;

  @NonNull
  public final ImageView image;

  @NonNull
  public final GradationButton gradientButton;

  /**
   * Holds the view with id web_view. The field name is not derived from that id, so searching the
   * code for the id alone will not find this field.
   */
  @NonNull
  public final HealthyWebView termsDetailWebView;

  /**
   * The constructor's parameter is named webView while the field is termsDetailWebView; the
   * assignment below links them.
   */
  private WebViewGradientBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout imageFrame, @NonNull ImageView image,
      @NonNull GradationButton gradientButton, @NonNull HealthyWebView webView) {
    this.rootView = rootView;
    this.imageFrame = imageFrame;
    this.image = image;
    this.gradientButton = gradientButton;
    this.termsDetailWebView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewGradientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent supplying only layout params.
    View root = inflater.inflate(R.layout.web_view_gradient, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return WebViewGradientBinding.bind(root);
  }

  @NonNull
  public static WebViewGradientBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image_frame;
      FrameLayout imageFrame = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageFrame == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.gradient_button;
      // Cast to the custom button type, so an element of another button class under
      // gradient_button throws ClassCastException.
      GradationButton gradientButton = (GradationButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (gradientButton == null) {
        break missingId;
      }

      id = R.id.web_view;
      // Looked up last, so web_view is reported as missing only when the frame, image and button
      // were all found.
      HealthyWebView webView = (HealthyWebView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only here, after all four children were found.
      return new WebViewGradientBinding((ConstraintLayout) rootView, imageFrame, image,
          gradientButton, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
