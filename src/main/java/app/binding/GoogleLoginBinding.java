/*
 * Binds a layout with a LinearLayout root that holds a logo image, one DeviceRadioButton and two
 * nested sections, each wrapped by its own binding. Inflation is detached and optional attachment
 * follows, then bind finds the children in order: logo, radio button, header view, footer view.
 * The header and footer views are handed to GoogleLoginHeaderBinding.bind and
 * GoogleLoginFooterBinding.bind, which check their own children. A fault inside a nested section
 * therefore surfaces as that nested bind's exception.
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
import jp.co.lorlenix.kenkoappli.presentation.customview.DeviceRadioButton;

/**
 * Binding for the step count setting of the registration: the Google button, the device
 * list and the Health Connect part.
 */
public final class GoogleLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final DeviceRadioButton googleAppRadioButton;

  /**
   * Built over the header_content view, so its fields reach into that subtree only.
   */
  @NonNull
  public final GoogleLoginHeaderBinding headerContent;

  @NonNull
  public final GoogleLoginFooterBinding footerContent;

  private GoogleLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView logoImage,
      @NonNull DeviceRadioButton googleAppRadioButton,
      @NonNull GoogleLoginHeaderBinding headerContent,
      @NonNull GoogleLoginFooterBinding footerContent) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.googleAppRadioButton = googleAppRadioButton;
    this.headerContent = headerContent;
    this.footerContent = footerContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoogleLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and a false flag give a root with no container layout parameters and no
    // addView call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoogleLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.google_login_step, parent, false);
    // Needs a non-null parent when true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoogleLoginBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.google_app_radio_button;
      DeviceRadioButton googleAppRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (googleAppRadioButton == null) {
        break missingId;
      }

      id = R.id.header_content;
      // Fetched as a plain View because only its presence is checked here; the nested bind checks
      // its root type and children.
      View headerContentView = ViewBindings.findChildViewById(rootView, id);
      if (headerContentView == null) {
        break missingId;
      }
      // If the header subtree lacks a child, the nested bind throws its own NullPointerException
      // naming that child; the footer is then never looked up.
      GoogleLoginHeaderBinding headerContent = GoogleLoginHeaderBinding.bind(headerContentView);

      id = R.id.footer_content;
      View footerContentView = ViewBindings.findChildViewById(rootView, id);
      if (footerContentView == null) {
        break missingId;
      }
      // Same as the header: a fault in the footer subtree is reported by
      // GoogleLoginFooterBinding.bind.
      GoogleLoginFooterBinding footerContent = GoogleLoginFooterBinding.bind(footerContentView);

      // Requires a LinearLayout root, or the cast throws ClassCastException.
      return new GoogleLoginBinding((LinearLayout) rootView, logoImage, googleAppRadioButton,
          headerContent, footerContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
