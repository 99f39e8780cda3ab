/*
 * Inflates the text_rows layout and binds its LinearLayout root to four RelativeLayout rows, eight
 * TextViews and a nested binding for an included title layout. bind looks up thirteen ids in a
 * fixed order, and the first null result leaves the labelled block with an error naming that id.
 * The positional names used in bind, row1 to row4, text1 to text3 and value1 to value4, are mapped
 * by the constructor onto calorie, salt, carbon and fat fields, so argument order alone ties each
 * view to its meaning.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;

public final class TextRowsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from fat_label, which bind looks up first even though fatLayout comes from the last row.
   */
  @NonNull
  public final TextView fatLabel;

  @NonNull
  public final RelativeLayout calorieLayout;

  @NonNull
  public final TextView calorieLabel;

  @NonNull
  public final RelativeLayout saltLayout;

  @NonNull
  public final TextView saltLabel;

  @NonNull
  public final RelativeLayout carbonLayout;

  @NonNull
  public final TextView carbonLabel;

  /**
   * Set from row4, while calorieLayout, saltLayout and carbonLayout come from row1, row2 and row3.
   */
  @NonNull
  public final RelativeLayout fatLayout;

  /**
   * A binding rather than a view: bind finds the title_layout view and passes it to
   * OikenRecipeDetailTitleBinding.bind.
   */
  @NonNull
  public final OikenRecipeDetailTitleBinding includedCard;

  /**
   * value1 through value4 map in order to calorieValue, saltValue, carbonValue and fatValue.
   */
  @NonNull
  public final TextView calorieValue;

  @NonNull
  public final TextView saltValue;

  @NonNull
  public final TextView carbonValue;

  @NonNull
  public final TextView fatValue;

  /**
   * Many parameters share a type, so reordering the arguments at the call in bind would compile
   * and silently attach views to the wrong fields.
   */
  private TextRowsBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull RelativeLayout row1, @NonNull TextView text1, @NonNull RelativeLayout row2,
      @NonNull TextView text2, @NonNull RelativeLayout row3, @NonNull TextView text3,
      @NonNull RelativeLayout row4, @NonNull OikenRecipeDetailTitleBinding titleBinding,
      @NonNull TextView value1, @NonNull TextView value2, @NonNull TextView value3,
      @NonNull TextView value4) {
    this.rootView = rootView;
    this.fatLabel = titleText;
    this.calorieLayout = row1;
    this.calorieLabel = text1;
    this.saltLayout = row2;
    this.saltLabel = text2;
    this.carbonLayout = row3;
    this.carbonLabel = text3;
    this.fatLayout = row4;
    this.includedCard = titleBinding;
    this.calorieValue = value1;
    this.saltValue = value2;
    this.carbonValue = value3;
    this.fatValue = value4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextRowsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent, when given, shapes only the layout params; addView below attaches the root and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.text_rows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextRowsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.fat_label;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.row1;
      RelativeLayout row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.calorie_label;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.row2;
      RelativeLayout row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      id = R.id.salt_label;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.row3;
      RelativeLayout row3 = ViewBindings.findChildViewById(rootView, id);
      if (row3 == null) {
        break missingId;
      }

      id = R.id.carbon_label;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.row4;
      RelativeLayout row4 = ViewBindings.findChildViewById(rootView, id);
      if (row4 == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Looked up as a plain View because the nested bind takes a View, so no cast happens here.
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // This nested bind runs before value1 is looked up, so anything it throws comes before the
      // value checks.
      OikenRecipeDetailTitleBinding titleBinding = OikenRecipeDetailTitleBinding.bind(titleView);

      id = R.id.value1;
      TextView value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.value2;
      TextView value2 = ViewBindings.findChildViewById(rootView, id);
      if (value2 == null) {
        break missingId;
      }

      id = R.id.value3;
      TextView value3 = ViewBindings.findChildViewById(rootView, id);
      if (value3 == null) {
        break missingId;
      }

      id = R.id.value4;
      TextView value4 = ViewBindings.findChildViewById(rootView, id);
      if (value4 == null) {
        break missingId;
      }

      // The root cast is last, so a root that is not a LinearLayout throws ClassCastException only
      // after every child has been found.
      return new TextRowsBinding((LinearLayout) rootView, titleText, row1, text1, row2, text2, row3,
          text3, row4, titleBinding, value1, value2, value3, value4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
