/*
 * Binds the nav_spinner layout, which nests two included sub-layouts next to a NavBar and a
 * spinner. bind finds the root of each included layout by id and hands it to that sub-layout's own
 * binding, so headerSection and bodySection expose the nested views. It then finds the NavBar and
 * spinner and throws on the first required view that is absent. inflate creates the layout,
 * attaches it on request and delegates to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;

public final class NavSpinnerBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final android.widget.LinearLayout rootView;

  @androidx.annotation.NonNull
  public final jp.co.lorlenix.kenkoappli.presentation.customview.NavBar navBar;

  @androidx.annotation.NonNull
  public final android.widget.Spinner spinner;

  /**
   * headerSection wraps the view under nav_spinner_sub_view01 and bodySection the one under
   * nav_spinner_sub_view02, each through its own binding class.
   */
  @androidx.annotation.NonNull
  public final ButtonWithTextLayoutBinding headerSection;

  @androidx.annotation.NonNull
  public final ImageButtonLayoutBinding bodySection;

  private NavSpinnerBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
      @androidx.annotation.NonNull jp.co.lorlenix.kenkoappli.presentation.customview.NavBar navBar,
      @androidx.annotation.NonNull android.widget.Spinner spinner,
      @androidx.annotation.NonNull ButtonWithTextLayoutBinding subView01,
      @androidx.annotation.NonNull ImageButtonLayoutBinding subView02) {
    this.rootView = rootView;
    this.navBar = navBar;
    this.spinner = spinner;
    this.headerSection = subView01;
    this.bodySection = subView02;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static NavSpinnerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static NavSpinnerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static NavSpinnerBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nav_spinner_sub_view01;
      // Looked up as a plain View with no cast, because the nested binding's bind handles its own
      // children.
      View subView01 = ViewBindings.findChildViewById(rootView, R.id.nav_spinner_sub_view01);
      if (subView01 == null) {
        break missingId;
      }
      // Bound right away, before the remaining lookups. If the sub-layout lacks one of its own
      // views, its bind throws, and this method never reaches the NavBar or spinner checks.
      ButtonWithTextLayoutBinding binding_subView01 = ButtonWithTextLayoutBinding.bind(subView01);

      id = R.id.nav_spinner_sub_view02;
      View subView02 = ViewBindings.findChildViewById(rootView, R.id.nav_spinner_sub_view02);
      if (subView02 == null) {
        break missingId;
      }
      ImageButtonLayoutBinding binding_subView02 = ImageButtonLayoutBinding.bind(subView02);

      id = R.id.legend_section;
      // The NavBar is found under the legend_section id rather than a nav_spinner id; a view of
      // another type there throws ClassCastException.
      jp.co.lorlenix.kenkoappli.presentation.customview.NavBar navBar = (jp.co.lorlenix.kenkoappli.presentation.customview.NavBar) ViewBindings.findChildViewById(rootView, R.id.legend_section);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.nav_spinner_spinner;
      android.widget.Spinner spinner = (android.widget.Spinner) ViewBindings.findChildViewById(rootView, R.id.nav_spinner_spinner);
      if (spinner == null) {
        break missingId;
      }

      return new NavSpinnerBinding((android.widget.LinearLayout) rootView, navBar, spinner,
          binding_subView01, binding_subView02);
    }
    // Only a view absent from this layout arrives here; failures inside the nested bind calls
    // propagate straight from those calls.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
