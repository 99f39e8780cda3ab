/*
 * Binds the detail layout, a LinearLayout root whose nine children are all required, including a
 * BarGraphView, a MaterialCardView and an ImageView alongside texts and layouts. inflate builds
 * the views and passes the root to bind, which resolves each child once and fails on the first
 * absent id. The fields are final and public, so callers read them directly. This class sets no
 * text, data or visibility on any view, and that is left to callers.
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

import com.google.android.material.card.MaterialCardView;
import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.graphmodule.view.BarGraphView;

/**
 * Binding for the step count detail: the chart, the selected day and the goal mark.
 */
public final class DetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final LinearLayout chartLayout;

  @NonNull
  public final BarGraphView chartView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView stepCountText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView goalIcon;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private DetailBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTitle,
      @NonNull TextView valueText, @NonNull LinearLayout chartLayout,
      @NonNull BarGraphView chartView, @NonNull LinearLayout emptyLayout,
      @NonNull MaterialCardView cardView, @NonNull TextView stepCountText,
      @NonNull TextView dateText, @NonNull ImageView goalIcon) {
    this.rootView = rootView;
    this.dateTitle = dateTitle;
    this.valueText = valueText;
    this.chartLayout = chartLayout;
    this.chartView = chartView;
    this.emptyLayout = emptyLayout;
    this.cardView = cardView;
    this.stepCountText = stepCountText;
    this.dateText = dateText;
    this.goalIcon = goalIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent type to build params for, so the layout
    // root's own layout_ attributes are not applied until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent's type
    // without adding the view. The call then returns the layout root, so bind always searches from
    // it.
    View root = inflater.inflate(R.layout.detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // Lookups run in declaration order. If both chart_view and goal_icon are absent, the
      // exception names chart_view because its check comes first and ends the block.
      id = R.id.date_title;
      TextView dateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.chart_layout;
      LinearLayout chartLayout = ViewBindings.findChildViewById(rootView, id);
      if (chartLayout == null) {
        break missingId;
      }

      id = R.id.chart_view;
      // The type is matched through the generic return type, so any other view class carrying
      // chart_view throws ClassCastException here.
      BarGraphView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.step_count_text;
      TextView stepCountText = ViewBindings.findChildViewById(rootView, id);
      if (stepCountText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.goal_icon;
      ImageView goalIcon = ViewBindings.findChildViewById(rootView, id);
      if (goalIcon == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share the TextView or
      // LinearLayout types, so a swapped pair still compiles but puts views in the wrong fields.
      return new DetailBinding((LinearLayout) rootView, dateTitle, valueText, chartLayout,
          chartView, emptyLayout, cardView, stepCountText, dateText, goalIcon);
    }
    // getResourceName turns the int id into its full name in package:type/entry form, so the
    // message identifies the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
