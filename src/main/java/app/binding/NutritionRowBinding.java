/*
 * Inflates R.layout.nutrition_row and wraps its LinearLayout root and two required TextViews,
 * name_text and quantity_text. Both inflate overloads end in bind, which looks the views up in
 * that order and either builds the binding or throws a NullPointerException naming the first
 * missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;

/**
 * Binding for one nutrient row of a recipe: its name and quantity.
 */
public final class NutritionRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView quantityText;

  private NutritionRowBinding(@NonNull LinearLayout rootView, @NonNull TextView nameText,
      @NonNull TextView quantityText) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.quantityText = quantityText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NutritionRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params, and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NutritionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, not the parent. Attaching
    // is done below, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.nutrition_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NutritionRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.name_text;
      // No cast is written because the generic lookup takes its type from the assignment.
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.quantity_text;
      TextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new NutritionRowBinding((LinearLayout) rootView, nameText, quantityText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
