/*
 * Binds the recipe_tabs layout: a LinearLayout root holding a recipe header view, a TabLayout and
 * a custom view pager. The inflate methods create the tree and delegate to bind. bind finds the
 * three children by id, reuses the root as oikenRecipeListRootLayout, and throws naming the first
 * missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeHeaderView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.progress.CommonRecipeCustomViewPager;

public final class RecipeTabsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OikenRecipeHeaderView recipeHeaderView;

  /**
   * Not a child view: bind passes the root itself, so this field and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout oikenRecipeListRootLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CommonRecipeCustomViewPager viewPager;

  private RecipeTabsBinding(@NonNull LinearLayout rootView,
      @NonNull OikenRecipeHeaderView recipeHeaderView, @NonNull LinearLayout container,
      @NonNull TabLayout tabLayout, @NonNull CommonRecipeCustomViewPager viewPager) {
    this.rootView = rootView;
    this.recipeHeaderView = recipeHeaderView;
    this.oikenRecipeListRootLayout = container;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root is not attached and gets no container layout params.
   */
  @NonNull
  public static RecipeTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipeTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recipe_tabs, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipeTabsBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      // Looked up under recipe_header_layout_recipe_header, an id without the recipe_tabs prefix
      // the other two share.
      id = R.id.recipe_header_layout_recipe_header;
      OikenRecipeHeaderView recipeHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (recipeHeaderView == null) {
        break missingId;
      }

      // Casting here, before the tab and pager lookups, means a root that is not a LinearLayout
      // throws ClassCastException even when those two views are missing.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.recipe_tabs_tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.recipe_tabs_view_pager;
      CommonRecipeCustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new RecipeTabsBinding((LinearLayout) rootView, recipeHeaderView, container, tabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
