/*
 * Binds the sleep_result_sub_items layout by inflating it directly into a required parent and then
 * binding that parent, so the parent itself serves as root. bind looks up a divider, two
 * SleepResultSubItemView children and a title TextView, throwing a NullPointerException naming the
 * first one absent. The second sub-item is exposed through two fields that hold the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.SleepResultSubItemView;

public final class SleepResultSubItemsBinding implements ViewBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final SleepResultSubItemView firstSubItem;

  @NonNull
  public final SleepResultSubItemView secondSubItem;

  @NonNull
  public final TextView sleepResultTwinTitle;

  /**
   * Typed as View because it is whatever bind received; after inflate, that is the parent passed
   * in.
   */
  @NonNull
  private final View rootView;

  /**
   * The same object as secondSubItem; the constructor assigns one argument to both fields.
   */
  @NonNull
  public final SleepResultSubItemView sleepResultTwinSecond;

  private SleepResultSubItemsBinding(@NonNull View rootView, @NonNull View divider,
      @NonNull SleepResultSubItemView firstSubItem,
      @NonNull SleepResultSubItemView secondSubItem, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.divider = divider;
    this.firstSubItem = firstSubItem;
    this.secondSubItem = secondSubItem;
    this.sleepResultTwinTitle = titleText;
    this.sleepResultTwinSecond = secondSubItem;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SleepResultSubItemsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked despite the annotation, so a null parent fails here with the message parent before
    // anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate with a non-null parent attaches the layout's views to that parent;
    // its return value is not needed since bind works on parent.
    inflater.inflate(R.layout.sleep_result_sub_items, parent);
    // Binding the parent means lookups cover all of its children, including any that were there
    // before this inflate.
    return bind(parent);
  }

  @NonNull
  public static SleepResultSubItemsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    // Lookups run divider_view_2, first_sub_item, second_sub_item, sleep_result_twin_title; the
    // message names the earliest missing in that order.
    missingId: {
      id = R.id.divider_view_2;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.first_sub_item;
      SleepResultSubItemView firstSubItem = ViewBindings.findChildViewById(rootView, id);
      if (firstSubItem == null) {
        break missingId;
      }

      id = R.id.second_sub_item;
      SleepResultSubItemView secondSubItem = ViewBindings.findChildViewById(rootView, id);
      if (secondSubItem == null) {
        break missingId;
      }

      id = R.id.sleep_result_twin_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // No cast is done, so any view type is accepted as root.
      return new SleepResultSubItemsBinding(rootView, divider, firstSubItem, secondSubItem,
          titleText);
    }
    // Reached only through a break, with id naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
