/*
 * Binds one recipe_item row to its nine named children: an ImageView, seven TextViews and a
 * LinearLayout. Both inflate entry points lead to bind, which searches the root for each ID in
 * turn and builds the binding only when all nine are found. Otherwise it throws a
 * NullPointerException naming the first missing ID. The single-argument inflate leaves the row
 * unattached, while the three-argument one can add it to a parent.
 */
package binding;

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

/**
 * Binding for one row of the recipe list: picture, title, date, nutrients, price, status and the meal-type tags.
 */
public final class RecipeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView postDateText;

  @NonNull
  public final TextView calorieText;

  @NonNull
  public final TextView saltText;

  @NonNull
  public final TextView glucoseText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView statusText;

  /**
   * Typed as LinearLayout, so the view under tagContainer must be one; any other class fails the
   * typed assignment in bind with ClassCastException.
   */
  @NonNull
  public final LinearLayout tagContainer;

  private RecipeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView thumbnail, @NonNull TextView titleText, @NonNull TextView postDateText, @NonNull TextView calorieText, @NonNull TextView saltText, @NonNull TextView glucoseText, @NonNull TextView priceText, @NonNull TextView statusText, @NonNull LinearLayout tagContainer) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.titleText = titleText;
    this.postDateText = postDateText;
    this.calorieText = calorieText;
    this.saltText = saltText;
    this.glucoseText = glucoseText;
    this.priceText = priceText;
    this.statusText = statusText;
    this.tagContainer = tagContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container from which to build the root's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here even when a parent is given, because the explicit addView below
    // does the attaching, so bind receives the row's own root. A true flag with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.recipe_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipeItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each missing view jump straight to the error code with id still
    // naming it.
    missingId: {
      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.postDateText;
      TextView postDateText = ViewBindings.findChildViewById(rootView, id);
      if (postDateText == null) {
        break missingId;
      }

      id = R.id.calorieText;
      TextView calorieText = ViewBindings.findChildViewById(rootView, id);
      if (calorieText == null) {
        break missingId;
      }

      id = R.id.saltText;
      TextView saltText = ViewBindings.findChildViewById(rootView, id);
      if (saltText == null) {
        break missingId;
      }

      id = R.id.glucoseText;
      TextView glucoseText = ViewBindings.findChildViewById(rootView, id);
      if (glucoseText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tagContainer;
      LinearLayout tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      // Needs the row root to be a LinearLayout; otherwise this cast throws ClassCastException.
      return new RecipeItemBinding((LinearLayout) rootView, thumbnail, titleText, postDateText, calorieText, saltText, glucoseText, priceText, statusText, tagContainer);
    }
    // For example, a row layout without statusText passes eight lookups and breaks on the ninth,
    // and the message then names the statusText ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
