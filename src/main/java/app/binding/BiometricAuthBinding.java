/*
 * Wraps the biometric_auth layout: inflates it or takes an existing view tree, looks up nine
 * required children by id, and keeps them in public final fields next to the LinearLayout root.
 * Both inflate overloads end in bind, so bind is the one place where lookups happen and where a
 * missing child becomes a NullPointerException naming its resource. The child under auth_header is
 * not stored as a raw view; it is wrapped by FrameTextViewBinding.bind and kept as that nested
 * binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BiometricAuthView;

public final class BiometricAuthBinding implements ViewBinding {
  @NonNull
  public final BiometricAuthView biometricView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final NavBar navBar;

  @NonNull
  public final FrameLayout progressFrame;

  @NonNull
  public final TextView titleText;

  /**
   * Holds a nested binding built from the auth_header view rather than the view itself, so that
   * view's parts are reached through this object.
   */
  @NonNull
  public final FrameTextViewBinding authHeader;

  @NonNull
  public final GradationButton submitButton;

  /**
   * Kept private; callers get it through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private, so instances come only from bind, after every argument has been checked non-null.
   */
  private BiometricAuthBinding(@NonNull LinearLayout rootView, @NonNull BiometricAuthView biometricView,
      @NonNull FrameLayout contentFrame, @NonNull RelativeLayout container,
      @NonNull EditText inputField, @NonNull NavBar navBar, @NonNull FrameLayout progressFrame,
      @NonNull TextView titleText, @NonNull FrameTextViewBinding authHeader,
      @NonNull GradationButton submitButton) {
    this.rootView = rootView;
    this.biometricView = biometricView;
    this.contentFrame = contentFrame;
    this.container = container;
    this.inputField = inputField;
    this.navBar = navBar;
    this.progressFrame = progressFrame;
    this.titleText = titleText;
    this.authHeader = authHeader;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BiometricAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BiometricAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used only to build layout params that suit it; attaching is left false
    // here and done by addView below instead.
    View root = inflater.inflate(R.layout.biometric_auth, parent, false);
    // Passing true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BiometricAuthBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the resource that failed;
    // if content_frame_2 is absent, the block exits with id equal to R.id.content_frame_2 and no
    // later child is looked up.
    missingId: {
      id = R.id.title_text_2;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.content_frame_2;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.input_field;
      EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.container_5;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.auth_header;
      View authHeader = ViewBindings.findChildViewById(rootView, id);
      if (authHeader == null) {
        break missingId;
      }
      // This nested bind runs before submit_button_2 is looked up, so anything it throws surfaces
      // ahead of the later missing-view checks.
      FrameTextViewBinding binding_authHeader = FrameTextViewBinding.bind(authHeader);

      id = R.id.submit_button_2;
      GradationButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.progress_frame;
      FrameLayout progressFrame = ViewBindings.findChildViewById(rootView, id);
      if (progressFrame == null) {
        break missingId;
      }

      id = R.id.biometric_view;
      BiometricAuthView biometricView = ViewBindings.findChildViewById(rootView, id);
      if (biometricView == null) {
        break missingId;
      }

      id = R.id.nav_bar_2;
      NavBar navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups succeed, so a root that is not a LinearLayout
      // fails with ClassCastException rather than with the missing-view message.
      return new BiometricAuthBinding((LinearLayout) rootView, biometricView, contentFrame,
          container, inputField, navBar, progressFrame, titleText, binding_authHeader,
          submitButton);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
