/*
 * Binds the nav_scroll layout: a ScrollView holding a header text, a NavBar, a subtitle, an icon
 * and sixteen numbered value texts. inflate creates the tree and calls bind. bind looks up twenty
 * children by id in order and stops at the first missing one with a NullPointerException naming
 * it. Otherwise it builds the binding through the private constructor. The root is exposed twice,
 * through getRoot and through the scrollView field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;

public final class NavScrollBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Bound from the child with id header_text.
   */
  @NonNull
  public final TextView headerText;

  @NonNull
  public final NavBar navBar;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView iconImage;

  /**
   * The ids value_text_1 to value_text_16 map one to one onto valueText1 to valueText16. The
   * fields are declared in string order (1, 10, 11, and so on), which has no effect on binding.
   */
  @NonNull
  public final TextView valueText1;

  @NonNull
  public final TextView valueText10;

  @NonNull
  public final TextView valueText11;

  @NonNull
  public final TextView valueText12;

  @NonNull
  public final TextView valueText13;

  @NonNull
  public final TextView valueText14;

  @NonNull
  public final TextView valueText15;

  @NonNull
  public final TextView valueText16;

  @NonNull
  public final TextView valueText2;

  @NonNull
  public final TextView valueText3;

  @NonNull
  public final TextView valueText4;

  @NonNull
  public final TextView valueText5;

  @NonNull
  public final TextView valueText6;

  @NonNull
  public final TextView valueText7;

  @NonNull
  public final TextView valueText8;

  @NonNull
  public final TextView valueText9;

  /**
   * Same object as the view returned by getRoot, since bind fills it by casting the root.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Parameters run valueText1 through valueText16 in numeric order, matching the call in bind. All
   * sixteen are TextViews, so a misordered argument would compile and silently swap two texts.
   */
  private NavScrollBinding(@NonNull ScrollView rootView, @NonNull TextView headerText,
      @NonNull NavBar navBar, @NonNull TextView subtitleText, @NonNull ImageView iconImage,
      @NonNull TextView valueText1, @NonNull TextView valueText2, @NonNull TextView valueText3,
      @NonNull TextView valueText4, @NonNull TextView valueText5, @NonNull TextView valueText6,
      @NonNull TextView valueText7, @NonNull TextView valueText8, @NonNull TextView valueText9,
      @NonNull TextView valueText10, @NonNull TextView valueText11, @NonNull TextView valueText12,
      @NonNull TextView valueText13, @NonNull TextView valueText14, @NonNull TextView valueText15,
      @NonNull TextView valueText16, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.navBar = navBar;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.valueText1 = valueText1;
    this.valueText10 = valueText10;
    this.valueText11 = valueText11;
    this.valueText12 = valueText12;
    this.valueText13 = valueText13;
    this.valueText14 = valueText14;
    this.valueText15 = valueText15;
    this.valueText16 = valueText16;
    this.valueText2 = valueText2;
    this.valueText3 = valueText3;
    this.valueText4 = valueText4;
    this.valueText5 = valueText5;
    this.valueText6 = valueText6;
    this.valueText7 = valueText7;
    this.valueText8 = valueText8;
    this.valueText9 = valueText9;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NavScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attachment happens only through addView below, while the parent
    // still supplies layout params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.nav_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavScrollBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block and is reported below.
    int id;
    // id is declared outside the block so the failed lookup's id survives the break to the error
    // path.
    missingId: {
      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.navBar;
      NavBar navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The sixteen value lookups run in numeric order, so when several are missing the
      // lowest-numbered one is reported.
      id = R.id.value_text_1;
      TextView valueText1 = ViewBindings.findChildViewById(rootView, id);
      if (valueText1 == null) {
        break missingId;
      }

      id = R.id.value_text_2;
      TextView valueText2 = ViewBindings.findChildViewById(rootView, id);
      if (valueText2 == null) {
        break missingId;
      }

      id = R.id.value_text_3;
      TextView valueText3 = ViewBindings.findChildViewById(rootView, id);
      if (valueText3 == null) {
        break missingId;
      }

      id = R.id.value_text_4;
      TextView valueText4 = ViewBindings.findChildViewById(rootView, id);
      if (valueText4 == null) {
        break missingId;
      }

      id = R.id.value_text_5;
      TextView valueText5 = ViewBindings.findChildViewById(rootView, id);
      if (valueText5 == null) {
        break missingId;
      }

      id = R.id.value_text_6;
      TextView valueText6 = ViewBindings.findChildViewById(rootView, id);
      if (valueText6 == null) {
        break missingId;
      }

      id = R.id.value_text_7;
      TextView valueText7 = ViewBindings.findChildViewById(rootView, id);
      if (valueText7 == null) {
        break missingId;
      }

      id = R.id.value_text_8;
      TextView valueText8 = ViewBindings.findChildViewById(rootView, id);
      if (valueText8 == null) {
        break missingId;
      }

      id = R.id.value_text_9;
      TextView valueText9 = ViewBindings.findChildViewById(rootView, id);
      if (valueText9 == null) {
        break missingId;
      }

      id = R.id.value_text_10;
      TextView valueText10 = ViewBindings.findChildViewById(rootView, id);
      if (valueText10 == null) {
        break missingId;
      }

      id = R.id.value_text_11;
      TextView valueText11 = ViewBindings.findChildViewById(rootView, id);
      if (valueText11 == null) {
        break missingId;
      }

      id = R.id.value_text_12;
      TextView valueText12 = ViewBindings.findChildViewById(rootView, id);
      if (valueText12 == null) {
        break missingId;
      }

      id = R.id.value_text_13;
      TextView valueText13 = ViewBindings.findChildViewById(rootView, id);
      if (valueText13 == null) {
        break missingId;
      }

      id = R.id.value_text_14;
      TextView valueText14 = ViewBindings.findChildViewById(rootView, id);
      if (valueText14 == null) {
        break missingId;
      }

      id = R.id.value_text_15;
      TextView valueText15 = ViewBindings.findChildViewById(rootView, id);
      if (valueText15 == null) {
        break missingId;
      }

      id = R.id.value_text_16;
      TextView valueText16 = ViewBindings.findChildViewById(rootView, id);
      if (valueText16 == null) {
        break missingId;
      }

      // Taken by cast rather than lookup, and only after all twenty lookups have passed. A root
      // that is not a ScrollView throws ClassCastException here.
      ScrollView scrollView = (ScrollView) rootView;

      return new NavScrollBinding((ScrollView) rootView, headerText, navBar, subtitleText, iconImage,
          valueText1, valueText2, valueText3, valueText4, valueText5, valueText6, valueText7,
          valueText8, valueText9, valueText10, valueText11, valueText12, valueText13, valueText14,
          valueText15, valueText16, scrollView);
    }
    // Example: if value_text_12 is absent, the four header lookups and values 1 to 11 succeed and
    // id is left at R.id.value_text_12. The message then ends with the full resource name, in the
    // form package:id/value_text_12.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
