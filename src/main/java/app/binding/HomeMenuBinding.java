/*
 * Binds the home_menu layout: a LinearLayout root with eight Buttons, four plain Views, an
 * ImageView and a footer TextView, fourteen required children in all. Both inflate overloads go
 * through bind, which fetches the children in a fixed order and stops at the first one missing.
 * The constructor takes its arguments in a different order from the lookups, so the final
 * constructor call is where the two orders must line up.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;

public final class HomeMenuBinding implements ViewBinding {
  @NonNull
  public final Button eighthButton;

  @NonNull
  public final Button fifthButton;

  @NonNull
  public final Button firstButton;

  /**
   * Typed as plain View, so only View methods are available without a cast; secondView, thirdView
   * and fourthView are typed the same way.
   */
  @NonNull
  public final View firstView;

  @NonNull
  public final Button fourthButton;

  @NonNull
  public final View fourthView;

  @NonNull
  public final TextView footerText;

  /**
   * Holds the ImageView found under id close_button_2.
   */
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final View secondView;

  @NonNull
  public final Button seventhButton;

  @NonNull
  public final Button sixthButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final View thirdView;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Eight parameters are Button and four are View, so swapping two of the same type compiles but
   * binds the wrong widget; bind must pass them in exactly this order.
   */
  private HomeMenuBinding(@NonNull LinearLayout rootView, @NonNull Button eighthButton,
      @NonNull Button fifthButton, @NonNull Button firstButton, @NonNull View firstView,
      @NonNull Button fourthButton, @NonNull View fourthView, @NonNull TextView footerText,
      @NonNull ImageView iconImage, @NonNull Button secondButton, @NonNull View secondView,
      @NonNull Button seventhButton, @NonNull Button sixthButton, @NonNull Button thirdButton,
      @NonNull View thirdView) {
    this.rootView = rootView;
    this.eighthButton = eighthButton;
    this.fifthButton = fifthButton;
    this.firstButton = firstButton;
    this.firstView = firstView;
    this.fourthButton = fourthButton;
    this.fourthView = fourthView;
    this.footerText = footerText;
    this.iconImage = iconImage;
    this.secondButton = secondButton;
    this.secondView = secondView;
    this.seventhButton = seventhButton;
    this.sixthButton = sixthButton;
    this.thirdButton = thirdButton;
    this.thirdView = thirdView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving the root without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching is left to the next step.
    View root = inflater.inflate(R.layout.home_menu, parent, false);
    // true needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMenuBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    // With fourteen lookups in sequence, only the earliest missing child is reported; if both
    // first_view and footer_text_3 are absent, the message names first_view.
    missingId: {
      id = R.id.first_view;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.second_view;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.third_view;
      View thirdView = ViewBindings.findChildViewById(rootView, id);
      if (thirdView == null) {
        break missingId;
      }

      id = R.id.fourth_view;
      View fourthView = ViewBindings.findChildViewById(rootView, id);
      if (fourthView == null) {
        break missingId;
      }

      id = R.id.close_button_2;
      // The local and field are named iconImage, but the id looked up is close_button_2.
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.first_button_3;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_button_3;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.third_button_3;
      Button thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = R.id.fourth_button_3;
      Button fourthButton = ViewBindings.findChildViewById(rootView, id);
      if (fourthButton == null) {
        break missingId;
      }

      id = R.id.fifth_button_2;
      Button fifthButton = ViewBindings.findChildViewById(rootView, id);
      if (fifthButton == null) {
        break missingId;
      }

      id = R.id.sixth_button_2;
      Button sixthButton = ViewBindings.findChildViewById(rootView, id);
      if (sixthButton == null) {
        break missingId;
      }

      id = R.id.seventh_button;
      Button seventhButton = ViewBindings.findChildViewById(rootView, id);
      if (seventhButton == null) {
        break missingId;
      }

      id = R.id.eighth_button;
      Button eighthButton = ViewBindings.findChildViewById(rootView, id);
      if (eighthButton == null) {
        break missingId;
      }

      id = R.id.footer_text_3;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every lookup succeeds, and the arguments are
      // reordered here to match the constructor.
      return new HomeMenuBinding((LinearLayout) rootView, eighthButton, fifthButton, firstButton,
          firstView, fourthButton, fourthView, footerText, iconImage, secondButton, secondView,
          seventhButton, sixthButton, thirdButton, thirdView);
    }
    // Reached only through a break, with id naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
