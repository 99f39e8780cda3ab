/*
 * Binds the three_text_item layout: a RelativeLayout root with three TextViews and an ImageView.
 * inflate builds the root and may attach it, then bind finds item_first_text, item_icon,
 * item_second_text and item_third_text in that order. The field names differ from the ids: these
 * views are stored in navbarLeftLabel, navbarLeftImage, navbarCenterLabel and navbarRightLabel
 * respectively.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;

public final class ThreeTextItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView navbarLeftLabel;

  @NonNull
  public final ImageView navbarLeftImage;

  @NonNull
  public final TextView navbarCenterLabel;

  @NonNull
  public final TextView navbarRightLabel;

  /**
   * Private; its parameter order mirrors bind's lookup order, so changing one means changing the
   * other.
   */
  private ThreeTextItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView firstText,
      @NonNull ImageView icon, @NonNull TextView secondText, @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.navbarLeftLabel = firstText;
    this.navbarLeftImage = icon;
    this.navbarCenterLabel = secondText;
    this.navbarRightLabel = thirdText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. addView attaches the root when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.three_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeTextItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.item_first_text;
      TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.item_second_text;
      TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.item_third_text;
      TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      return new ThreeTextItemBinding((RelativeLayout) rootView, firstText, icon, secondText,
          thirdText);
    }
    // Example: if item_icon is missing, id was set to R.id.item_icon just before the failing
    // lookup, so the message ends with id/item_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
