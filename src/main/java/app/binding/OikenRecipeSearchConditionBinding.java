/*
 * Exposes the views of the kibun_condition2 layout through one object: two image buttons, a title,
 * an OikenRecipeSearchKibunConditionView and an edit text under a LinearLayout root. Only the
 * three-argument inflate exists, and it passes the tree to bind. bind checks the five children in
 * field order and throws a NullPointerException naming the first one absent, or returns a binding
 * with every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeSearchKibunConditionView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OikenRecipeSearchConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton firstButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final OikenRecipeSearchKibunConditionView conditionView;

  @NonNull
  public final ImageButton secondButton;

  @NonNull
  public final EditText editText;

  /**
   * Private, so instances come only from bind, after every view has passed its null check.
   */
  private OikenRecipeSearchConditionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton firstButton, @NonNull TextView titleText,
      @NonNull OikenRecipeSearchKibunConditionView conditionView,
      @NonNull ImageButton secondButton, @NonNull EditText editText) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.titleText = titleText;
    this.conditionView = conditionView;
    this.secondButton = secondButton;
    this.editText = editText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OikenRecipeSearchConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the layout's root. parent gives the layout params and is
    // required only for the optional addView.
    View root = inflater.inflate(R.layout.kibun_condition2, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OikenRecipeSearchConditionBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block instead of returning early lets all five lookups share
    // the single error path below.
    missingId: {
      id = R.id.kibun_condition2_first_button;
      ImageButton firstButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.kibun_condition2_title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.kibun_condition2_condition_view;
      // The cast throws ClassCastException if the view under this id is of a different class, a
      // case the null check does not cover.
      OikenRecipeSearchKibunConditionView conditionView =
          (OikenRecipeSearchKibunConditionView) ViewBindings.findChildViewById(rootView, id);
      if (conditionView == null) {
        break missingId;
      }

      id = R.id.kibun_condition2_second_button;
      ImageButton secondButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.kibun_condition2_edit_text;
      EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout. The children found above are passed in the
      // constructor's parameter order.
      return new OikenRecipeSearchConditionBinding((LinearLayout) rootView, firstButton, titleText,
          conditionView, secondButton, editText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
