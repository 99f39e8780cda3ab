/*
 * Binds the recipe_detail layout, rooted at a LinearLayout, to an icon, a title and subtitle, a
 * nested container, a RecyclerView and five numbered text views. inflate produces the root, and
 * bind resolves the ten children in a fixed order. The instance exists only when all ten are
 * found, and its final fields never point to other views afterwards. The first missing child
 * instead raises a NullPointerException naming its id.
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
import androidx.recyclerview.widget.RecyclerView;

import jp.co.lorlenix.kenkoappli.R;

public final class RecipeDetailBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child LinearLayout found under id container; because the lookup searches only below the
   * root, it is a different view from the one getRoot returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView titleText;

  /**
   * Seven of the eleven parameters are TextView, and bind supplies them as title, subtitle, then
   * one through five; this order must be kept, or texts end up under the wrong field with no
   * compile error.
   */
  private RecipeDetailBinding(@NonNull final LinearLayout rootView,
      @NonNull final ImageView iconView, @NonNull final TextView titleText,
      @NonNull final TextView subtitleText, @NonNull final LinearLayout container,
      @NonNull final RecyclerView recyclerView, @NonNull final TextView textOne,
      @NonNull final TextView textTwo, @NonNull final TextView textThree,
      @NonNull final TextView textFour, @NonNull final TextView textFive) {
    this.rootView = rootView;
    this.container = container;
    this.iconView = iconView;
    this.recyclerView = recyclerView;
    this.subtitleText = subtitleText;
    this.textFive = textFive;
    this.textFour = textFour;
    this.textOne = textOne;
    this.textThree = textThree;
    this.textTwo = textTwo;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipeDetailBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Attach stays false so the parent lends only layout parameters; addView below needs a
    // non-null parent when attachToParent is true.
    final View root = inflater.inflate(R.layout.recipe_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipeDetailBinding bind(@NonNull final View rootView) {
    int id;
    // The labelled block holds every lookup, and a break skips construction with id still set to
    // the lookup that failed; if textOne through textThree exist but textFour does not, the
    // message ends in id/textFour.
    missingId: {
      // The icon and title use recipe-prefixed ids, while the other children use ids equal to
      // their field names.
      id = R.id.recipeIconView;
      final ImageView iconView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.recipeTitleText;
      final TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      final TextView subtitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.container;
      final LinearLayout container = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      final RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textOne;
      final TextView textOne = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.textTwo;
      final TextView textTwo = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.textThree;
      final TextView textThree = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.textFour;
      final TextView textFour = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.textFive;
      final TextView textFive = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      // The cast runs after all lookups, so a root that is not a LinearLayout throws
      // ClassCastException only once every child has been found.
      return new RecipeDetailBinding((LinearLayout) rootView, iconView, titleText, subtitleText,
          container, recyclerView, textOne, textTwo, textThree, textFour, textFive);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
