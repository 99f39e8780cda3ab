/*
 * Gives typed access to the gradation_button4 layout: a ConstraintLayout root holding a
 * GradationButton, a FrameLayout, a NavBar and a HealthyWebView. Both inflate forms end in bind,
 * which looks up the four children in order. bind returns a binding when all four are present. The
 * first missing view triggers a NullPointerException with its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton;
import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;

public final class TermsAgreementDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GradationButton gradationButton;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final NavBar navBar;

  /**
   * The web view is typed as HealthyWebView, so the view carrying this ID must be that class.
   */
  @NonNull
  public final HealthyWebView webView;

  private TermsAgreementDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull GradationButton gradationButton, @NonNull FrameLayout frameContainer,
      @NonNull NavBar navBar, @NonNull HealthyWebView webView) {
    this.rootView = rootView;
    this.gradationButton = gradationButton;
    this.frameContainer = frameContainer;
    this.navBar = navBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is left detached and gets no layout params from a container.
   */
  @NonNull
  public static TermsAgreementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsAgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params; adding the view depends on the flag below.
    View root = inflater.inflate(R.layout.gradation_button4, parent, false);
    // Attaching calls addView on parent directly, so a true flag with a null parent fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsAgreementDialogBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID here, so after a break the exception can name the view that
    // was absent.
    int id;
    missingId: {
      // The order is button, frame container, nav bar, web view. If both the nav bar and web view
      // are missing, only the nav bar is reported.
      id = R.id.gradation_button4_gradation_button;
      GradationButton gradationButton = (GradationButton) ViewBindings.findChildViewById(rootView, id);
      if (gradationButton == null) {
        break missingId;
      }

      id = R.id.gradation_button4_frame_container;
      FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.gradation_button4_nav_bar;
      NavBar navBar = (NavBar) ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.gradation_button4_web_view;
      // A view with this ID of another class fails this cast with ClassCastException, not with the
      // missing-view error.
      HealthyWebView webView = (HealthyWebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The ConstraintLayout cast of the root happens only after all four children are found.
      return new TermsAgreementDialogBinding((ConstraintLayout) rootView, gradationButton,
          frameContainer, navBar, webView);
    }
    // getResourceName converts the failing ID into its package:type/entry name for the message.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
