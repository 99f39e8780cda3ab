/*
 * Binds the sleep_result_modal_snooze layout, whose views are inflated into a parent the caller
 * supplies, and that parent then serves as the binding's root. It exposes four
 * SleepResultSubItemView items, three value texts, a header, a divider and three guidelines. bind
 * finds each view by an ordinal id such as firstItem or secondItem, and the constructor maps those
 * onto the field names. getRoot returns a plain View because the root is whatever parent was
 * given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.SleepResultSubItemView;

public final class SleepResultModalSnoozeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Holds the view whose id is fourthItem.
   */
  @NonNull
  public final SleepResultSubItemView wakeTimeSum;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final View divider;

  /**
   * Holds the view whose id is thirdItem.
   */
  @NonNull
  public final SleepResultSubItemView wakeBlockCount;

  @NonNull
  public final TextView thirdValue;

  /**
   * Holds the view whose id is secondItem.
   */
  @NonNull
  public final SleepResultSubItemView getWakeTime;

  @NonNull
  public final TextView secondValue;

  @NonNull
  public final Guideline middleGuide;

  @NonNull
  public final TextView firstValue;

  @NonNull
  public final Guideline endGuide;

  /**
   * Holds the view whose id is firstItem.
   */
  @NonNull
  public final SleepResultSubItemView snoozeCount;

  @NonNull
  public final Guideline startGuide;

  /**
   * Parameters follow bind's lookup order, not field order, and the four item arguments go into
   * differently named fields in the body below.
   */
  private SleepResultModalSnoozeBinding(@NonNull View rootView, @NonNull Guideline startGuide,
      @NonNull SleepResultSubItemView firstItem, @NonNull Guideline middleGuide,
      @NonNull TextView headerText, @NonNull Guideline endGuide, @NonNull View divider,
      @NonNull TextView firstValue, @NonNull TextView secondValue,
      @NonNull SleepResultSubItemView secondItem, @NonNull TextView thirdValue,
      @NonNull SleepResultSubItemView thirdItem, @NonNull SleepResultSubItemView fourthItem) {
    this.rootView = rootView;
    this.wakeTimeSum = fourthItem;
    this.headerText = headerText;
    this.divider = divider;
    this.wakeBlockCount = thirdItem;
    this.thirdValue = thirdValue;
    this.getWakeTime = secondItem;
    this.secondValue = secondValue;
    this.middleGuide = middleGuide;
    this.firstValue = firstValue;
    this.endGuide = endGuide;
    this.snoozeCount = firstItem;
    this.startGuide = startGuide;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SleepResultModalSnoozeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at runtime, so this check turns a null parent into a
    // NullPointerException that names the parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are inflated straight into the parent, which becomes the root.
    inflater.inflate(R.layout.sleep_result_modal_snooze, parent);
    // The inflate result is ignored and bind searches parent itself, so views the parent already
    // held are searched too, and the first child that contains a matching id wins.
    return bind(parent);
  }

  @NonNull
  public static SleepResultModalSnoozeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups follow the layout's order, not field order, and each null result breaks out with id
    // naming that view.
    missingId: {
      id = R.id.startGuide;
      Guideline startGuide = ViewBindings.findChildViewById(rootView, id);
      if (startGuide == null) {
        break missingId;
      }

      id = R.id.firstItem;
      SleepResultSubItemView firstItem = ViewBindings.findChildViewById(rootView, id);
      if (firstItem == null) {
        break missingId;
      }

      id = R.id.middleGuide;
      Guideline middleGuide = ViewBindings.findChildViewById(rootView, id);
      if (middleGuide == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.endGuide;
      Guideline endGuide = ViewBindings.findChildViewById(rootView, id);
      if (endGuide == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.firstValue;
      TextView firstValue = ViewBindings.findChildViewById(rootView, id);
      if (firstValue == null) {
        break missingId;
      }

      id = R.id.secondValue;
      TextView secondValue = ViewBindings.findChildViewById(rootView, id);
      if (secondValue == null) {
        break missingId;
      }

      id = R.id.secondItem;
      SleepResultSubItemView secondItem = ViewBindings.findChildViewById(rootView, id);
      if (secondItem == null) {
        break missingId;
      }

      id = R.id.thirdValue;
      TextView thirdValue = ViewBindings.findChildViewById(rootView, id);
      if (thirdValue == null) {
        break missingId;
      }

      id = R.id.thirdItem;
      SleepResultSubItemView thirdItem = ViewBindings.findChildViewById(rootView, id);
      if (thirdItem == null) {
        break missingId;
      }

      id = R.id.fourthItem;
      SleepResultSubItemView fourthItem = ViewBindings.findChildViewById(rootView, id);
      if (fourthItem == null) {
        break missingId;
      }

      // No cast is needed because the root is kept as a plain View.
      return new SleepResultModalSnoozeBinding(rootView, startGuide, firstItem, middleGuide, headerText,
          endGuide, divider, firstValue, secondValue, secondItem, thirdValue, thirdItem,
          fourthItem);
    }
    // Example: if the guidelines, header and divider are found but firstValue is not, the message
    // ends with the resource name of R.id.firstValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
