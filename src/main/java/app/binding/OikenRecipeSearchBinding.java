/*
 * Binds a LinearLayout root that holds an action Button, an OikenRecipeHeaderView and a
 * NestedScrollView. inflate builds the tree from R.layout.recipe_header and passes it to bind.
 * bind looks up action_button, header_view and scroll_view in that order and throws
 * NullPointerException naming the first one missing. A fourth field holds the root itself rather
 * than a looked-up child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeHeaderView;

public final class OikenRecipeSearchBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionButton;

  /**
   * bind casts to this custom header type, so the layout element with id header_view must be that
   * class or a subclass.
   */
  @NonNull
  public final OikenRecipeHeaderView headerView;

  /**
   * Because this field refers to the root, changes made through it, such as visibility or padding,
   * apply to the whole bound tree.
   */
  @NonNull
  public final LinearLayout oikenRecipeSearchRootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  private OikenRecipeSearchBinding(@NonNull LinearLayout rootView, @NonNull Button actionButton,
      @NonNull OikenRecipeHeaderView headerView, @NonNull LinearLayout contentLayout,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.headerView = headerView;
    this.oikenRecipeSearchRootLayout = contentLayout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OikenRecipeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OikenRecipeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params. It is attached below when
    // attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.recipe_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return OikenRecipeSearchBinding.bind(root);
  }

  @NonNull
  public static OikenRecipeSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.action_button;
      // Searched first, so action_button is the id reported when the inflated tree has none of the
      // three views.
      Button actionButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.header_view;
      OikenRecipeHeaderView headerView = (OikenRecipeHeaderView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      // contentLayout is the root itself, not a looked-up child, so it and getRoot() return the same
      // object. id is not updated here, so no missing-view message can name it.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // rootView is passed twice after two casts, once as the root and once as contentLayout, so
      // both fields refer to one object.
      return new OikenRecipeSearchBinding((LinearLayout) rootView, actionButton, headerView,
          contentLayout, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
