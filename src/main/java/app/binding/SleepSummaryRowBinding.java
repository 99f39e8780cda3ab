/*
 * Binds an already inflated row view. There is no inflate method, so bind is the only way to get
 * an instance. The LinearLayout root must contain four TextViews, two divider Views, a
 * ConstraintLayout, a SleepBarChartGraphView and three SleepResultSubItemView children. bind
 * checks each by ID in a fixed order and stops at the first missing one. The root itself is stored
 * a second time as contentLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.graphmodule.view.SleepBarChartGraphView;
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.SleepResultSubItemView;

public final class SleepSummaryRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endTimeText;

  /**
   * Not a looked-up child: it is the root view, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final SleepBarChartGraphView sleepChart;

  /**
   * Set from sub_item_awake.
   */
  @NonNull
  public final SleepResultSubItemView subItem1;

  /**
   * Set from sub_item_deep.
   */
  @NonNull
  public final SleepResultSubItemView subItem2;

  /**
   * Set from sub_item_light.
   */
  @NonNull
  public final SleepResultSubItemView subItem3;

  @NonNull
  public final TextView startTimeText;

  /**
   * Set from the view with ID sleep_title_text, not title_text.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalText;

  private SleepSummaryRowBinding(@NonNull LinearLayout rootView, @NonNull TextView endTimeText,
      @NonNull LinearLayout contentLayout, @NonNull ConstraintLayout container,
      @NonNull View dividerTop, @NonNull View dividerBottom,
      @NonNull SleepBarChartGraphView sleepChart, @NonNull SleepResultSubItemView subItem1,
      @NonNull SleepResultSubItemView subItem2, @NonNull SleepResultSubItemView subItem3,
      @NonNull TextView startTimeText, @NonNull TextView titleText, @NonNull TextView totalText) {
    this.rootView = rootView;
    this.endTimeText = endTimeText;
    this.contentLayout = contentLayout;
    this.container = container;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.sleepChart = sleepChart;
    this.subItem1 = subItem1;
    this.subItem2 = subItem2;
    this.subItem3 = subItem3;
    this.startTimeText = startTimeText;
    this.titleText = titleText;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SleepSummaryRowBinding bind(@NonNull View rootView) {
    // After a break out of missingId, id holds the ID that returned null, because each step
    // assigns it before searching.
    int id;
    missingId: {
      // Order: end_time_text, start_time_text, sleep_title_text, then the dividers, chart, the
      // three sub-items, container and total_text. The first null ends the block.
      id = R.id.end_time_text;
      TextView endTimeText = ViewBindings.findChildViewById(rootView, id);
      if (endTimeText == null) {
        break missingId;
      }

      id = R.id.start_time_text;
      TextView startTimeText = ViewBindings.findChildViewById(rootView, id);
      if (startTimeText == null) {
        break missingId;
      }

      id = R.id.sleep_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This cast sits in the middle of the lookups. If the first three text views exist but the
      // root is not a LinearLayout, ClassCastException is thrown here, before the remaining
      // children are checked.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      // The chart is a custom view and is resolved the same way as the plain Views above. Its
      // presence is required.
      id = R.id.sleep_chart;
      SleepBarChartGraphView sleepChart = ViewBindings.findChildViewById(rootView, id);
      if (sleepChart == null) {
        break missingId;
      }

      id = R.id.sub_item_awake;
      SleepResultSubItemView subItem1 = ViewBindings.findChildViewById(rootView, id);
      if (subItem1 == null) {
        break missingId;
      }

      id = R.id.sub_item_deep;
      SleepResultSubItemView subItem2 = ViewBindings.findChildViewById(rootView, id);
      if (subItem2 == null) {
        break missingId;
      }

      id = R.id.sub_item_light;
      SleepResultSubItemView subItem3 = ViewBindings.findChildViewById(rootView, id);
      if (subItem3 == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.total_text;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // The root is cast a second time for the binding root. This cannot fail, because the same
      // cast already succeeded when contentLayout was set.
      return new SleepSummaryRowBinding((LinearLayout) rootView, endTimeText, contentLayout, container,
          dividerTop, dividerBottom, sleepChart, subItem1, subItem2, subItem3,
          startTimeText, titleText, totalText);
    }
    // Runs only after a break. getResourceName converts id into a readable resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
