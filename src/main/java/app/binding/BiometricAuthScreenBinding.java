package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BiometricAuthView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds R.layout.biometric_auth_screen. contentInclude is a nested binding for an included layout,
 * not a plain view.
 */
public final class BiometricAuthScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout headerFrame;

  @NonNull
  public final FrameTextViewBinding contentInclude;

  @NonNull
  public final FrameLayout bodyFrame;

  @NonNull
  public final NavBar navBar;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final GradationButton submitButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final BiometricAuthView prmBiometricAuth;

  @NonNull
  public final TextView messageText;

  private BiometricAuthScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout headerFrame, @NonNull FrameTextViewBinding contentInclude,
      @NonNull FrameLayout bodyFrame, @NonNull NavBar navBar, @NonNull EditText searchInput,
      @NonNull GradationButton submitButton, @NonNull TextView titleText,
      @NonNull BiometricAuthView biometricView) {
    this.rootView = rootView;
    this.headerFrame = headerFrame;
    this.contentInclude = contentInclude;
    this.bodyFrame = bodyFrame;
    this.navBar = navBar;
    this.passwordEditText = searchInput;
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.prmBiometricAuth = biometricView;
    this.messageText = rootView.findViewById(R.id.message_text);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BiometricAuthScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BiometricAuthScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. When attachToParent is true, parent must be non-null for the
    // addView that follows.
    View root = inflater.inflate(R.layout.biometric_auth_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BiometricAuthScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.header_frame;
      FrameLayout headerFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerFrame == null) {
        break missingId;
      }

      id = R.id.content_include;
      // Kept as a plain View with no cast, so the nested binding can check the included layout's
      // own children.
      View contentInclude = ViewBindings.findChildViewById(rootView, id);
      if (contentInclude == null) {
        break missingId;
      }
      // The include is bound before the remaining lookups. If this call throws, the error comes
      // from the nested binding, not from the message below.
      FrameTextViewBinding binding_contentInclude = FrameTextViewBinding.bind(contentInclude);

      id = R.id.body_frame;
      FrameLayout bodyFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bodyFrame == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      NavBar navBar = (NavBar) ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      // The field searchInput holds the view whose id is auth_input.
      id = R.id.auth_input;
      EditText searchInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.submitButton;
      GradationButton submitButton = (GradationButton) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.biometricView;
      BiometricAuthView biometricView = (BiometricAuthView) ViewBindings.findChildViewById(rootView, id);
      if (biometricView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new BiometricAuthScreenBinding((RelativeLayout) rootView, headerFrame,
          binding_contentInclude, bodyFrame, navBar, searchInput, submitButton, titleText,
          biometricView);
    }
    // Only a break reaches this point, so id names the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
