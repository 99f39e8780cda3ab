/*
 * Binds the recipe_nutrition_item layout under a LinearLayout root. Its children are two
 * OikenRecipeListNutritionView instances, a label and value pair, an image and a caption. inflate
 * builds the root and always goes through bind, which resolves the six children by id and fails on
 * the first one missing. Only bind creates instances, through the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeListNutritionView;

public final class RecipeNutritionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OikenRecipeListNutritionView nutritionFirst;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView firstValue;

  @NonNull
  public final OikenRecipeListNutritionView nutritionSecond;

  /**
   * Holds the view with id recipe_icon, received as the constructor's icon parameter.
   */
  @NonNull
  public final ImageView oikenRecipeListItemThumbnailImage;

  @NonNull
  public final TextView caption;

  /**
   * Argument order must match bind's call: nutritionFirst, firstLabel, firstValue,
   * nutritionSecond, icon, caption. Swapping the two TextView or the two
   * OikenRecipeListNutritionView arguments would still compile but would store the views in the
   * wrong fields.
   */
  private RecipeNutritionItemBinding(@NonNull LinearLayout rootView,
      @NonNull OikenRecipeListNutritionView nutritionFirst, @NonNull TextView firstLabel,
      @NonNull TextView firstValue, @NonNull OikenRecipeListNutritionView nutritionSecond,
      @NonNull ImageView icon, @NonNull TextView caption) {
    this.rootView = rootView;
    this.nutritionFirst = nutritionFirst;
    this.firstLabel = firstLabel;
    this.firstValue = firstValue;
    this.nutritionSecond = nutritionSecond;
    this.oikenRecipeListItemThumbnailImage = icon;
    this.caption = caption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipeNutritionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and attaches through addView only when requested. A null parent
    // works only when attachToParent is false.
    View root = inflater.inflate(R.layout.recipe_nutrition_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipeNutritionItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.nutrition_first;
      // Both nutrition views share one class, so only their ids, nutrition_first and
      // nutrition_second, tell them apart.
      OikenRecipeListNutritionView nutritionFirst =
          (OikenRecipeListNutritionView) ViewBindings.findChildViewById(rootView, id);
      if (nutritionFirst == null) {
        break missingId;
      }

      id = R.id.first_label;
      TextView firstLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.first_value;
      TextView firstValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstValue == null) {
        break missingId;
      }

      id = R.id.nutrition_second;
      OikenRecipeListNutritionView nutritionSecond =
          (OikenRecipeListNutritionView) ViewBindings.findChildViewById(rootView, id);
      if (nutritionSecond == null) {
        break missingId;
      }

      // The id recipe_icon ends up in the field oikenRecipeListItemThumbnailImage, not in a field
      // named icon.
      id = R.id.recipe_icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.caption;
      TextView caption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      return new RecipeNutritionItemBinding((LinearLayout) rootView, nutritionFirst, firstLabel,
          firstValue, nutritionSecond, icon, caption);
    }
    // Converts the failing id to its resource name for the exception text, for example one ending
    // in id/first_value when that label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
