/*
 * Gives typed access to the title text and six week item views inside an ActivityReportWeekView,
 * so callers can skip repeated lookups. bind is the only way to build an instance. It looks up
 * each child by resource ID in a fixed order and stops at the first one that is absent, throwing
 * with that ID's resource name. Otherwise it casts the root and passes all seven children to the
 * private constructor. No inflate method is present here, so the caller must already hold an
 * inflated view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.news.view.ActivityReportWeekView;
import jp.co.lorlenix.kenkoappli.presentation.view.news.view.ActivityReportWeekViewItem;

public final class ActivityReportWeekBinding implements ViewBinding {
  @NonNull
  private final ActivityReportWeekView rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ActivityReportWeekViewItem weekItem1;

  @NonNull
  public final ActivityReportWeekViewItem weekItem2;

  @NonNull
  public final ActivityReportWeekViewItem weekItem3;

  @NonNull
  public final ActivityReportWeekViewItem weekItem4;

  @NonNull
  public final ActivityReportWeekViewItem weekItem5;

  @NonNull
  public final ActivityReportWeekViewItem weekItem6;

  /**
   * Private, so every instance comes through bind, which has already checked that all seven
   * references are non-null.
   */
  private ActivityReportWeekBinding(@NonNull ActivityReportWeekView rootView,
      @NonNull TextView title, @NonNull ActivityReportWeekViewItem weekItem1,
      @NonNull ActivityReportWeekViewItem weekItem2, @NonNull ActivityReportWeekViewItem weekItem3,
      @NonNull ActivityReportWeekViewItem weekItem4, @NonNull ActivityReportWeekViewItem weekItem5,
      @NonNull ActivityReportWeekViewItem weekItem6) {
    this.rootView = rootView;
    this.title = title;
    this.weekItem1 = weekItem1;
    this.weekItem2 = weekItem2;
    this.weekItem3 = weekItem3;
    this.weekItem4 = weekItem4;
    this.weekItem5 = weekItem5;
    this.weekItem6 = weekItem6;
  }

  @Override
  @NonNull
  public ActivityReportWeekView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportWeekBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. Each step sets it before searching, so when a search
    // fails and breaks out, it names exactly the missing view.
    int id;
    missingId: {
      id = R.id.title_2;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title_2);
      if (title == null) {
        break missingId;
      }

      id = R.id.week_item1;
      ActivityReportWeekViewItem weekItem1 = ViewBindings.findChildViewById(rootView, R.id.week_item1);
      if (weekItem1 == null) {
        break missingId;
      }

      id = R.id.week_item2;
      ActivityReportWeekViewItem weekItem2 = ViewBindings.findChildViewById(rootView, R.id.week_item2);
      if (weekItem2 == null) {
        break missingId;
      }

      id = R.id.week_item3;
      ActivityReportWeekViewItem weekItem3 = ViewBindings.findChildViewById(rootView, R.id.week_item3);
      if (weekItem3 == null) {
        break missingId;
      }

      id = R.id.week_item4;
      ActivityReportWeekViewItem weekItem4 = ViewBindings.findChildViewById(rootView, R.id.week_item4);
      if (weekItem4 == null) {
        break missingId;
      }

      id = R.id.week_item5;
      ActivityReportWeekViewItem weekItem5 = ViewBindings.findChildViewById(rootView, R.id.week_item5);
      if (weekItem5 == null) {
        break missingId;
      }

      id = R.id.week_item6;
      ActivityReportWeekViewItem weekItem6 = ViewBindings.findChildViewById(rootView, R.id.week_item6);
      if (weekItem6 == null) {
        break missingId;
      }

      // The cast assumes the root passed in is an ActivityReportWeekView. Any other View type
      // fails here with a ClassCastException, and only after every child was found.
      return new ActivityReportWeekBinding((ActivityReportWeekView) rootView, title, weekItem1,
          weekItem2, weekItem3, weekItem4, weekItem5, weekItem6);
    }
    // Reached only through a break. For example, if week_item4 is absent, id still holds
    // R.id.week_item4, so the message ends with that resource's full name, and the lookups for
    // items 5 and 6 never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
