/*
 * Gives typed access to the recipe_header_layout layout. inflate builds the tree and calls bind,
 * which finds the single header view by ID and keeps it with the LinearLayout root, or throws
 * NullPointerException naming that ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeHeaderView;

/**
 * レイアウトを参照するようにした View Binding
 */
public final class RecipeHeaderBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OikenRecipeHeaderView recipeHeader;

  private RecipeHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull OikenRecipeHeaderView recipeHeader) {
    this.rootView = rootView;
    this.recipeHeader = recipeHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root comes back; the addView below runs only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.recipe_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipeHeaderBinding bind(@NonNull View rootView) {
    // 必須ビューが見つからなければブロックを抜け、その ID で例外を投げる
    int id;
    // With one lookup, the block exits only when the header is missing, so the reported ID is
    // always R.id.recipe_header_layout_recipe_header.
    missingId: {
      id = R.id.recipe_header_layout_recipe_header;
      OikenRecipeHeaderView recipeHeader = (OikenRecipeHeaderView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recipeHeader == null) {
        break missingId;
      }

      // A root other than LinearLayout throws ClassCastException here.
      return new RecipeHeaderBinding((LinearLayout) rootView, recipeHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
