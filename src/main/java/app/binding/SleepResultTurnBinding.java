/*
 * Binds the sleep_result8 layout by inflating it straight into a required parent and binding that
 * parent, which then serves as root. bind checks eight children, five TextViews, an ImageView, a
 * plain View and a SleepResultSleepTurnTripleView, and throws a NullPointerException naming the
 * first one absent. Two fields get their values through parameters with different names, so the
 * constructor's argument order decides which view each field receives.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.SleepResultSleepTurnTripleView;

public final class SleepResultTurnBinding implements ViewBinding {
  /**
   * Typed as View because it is whatever bind received; after inflate, that is the parent.
   */
  @NonNull
  private final View rootView;

  /**
   * Filled from the headerText parameter, which bind supplies with the TextView under
   * sleep_turn_count_diff.
   */
  @NonNull
  public final TextView sleepTurnCountDiff;

  /**
   * Typed as plain View and filled from the divider parameter, which receives the view under
   * sleep_turn_no_data.
   */
  @NonNull
  public final View sleepTurnNoData;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SleepResultSleepTurnTripleView tripleView;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView valueText;

  /**
   * Five TextView parameters share a type, so swapping any two compiles but stores the wrong view;
   * bind must keep this order.
   */
  private SleepResultTurnBinding(@NonNull View rootView, @NonNull TextView headerText,
      @NonNull View divider, @NonNull ImageView iconImage, @NonNull TextView labelText,
      @NonNull TextView titleText, @NonNull SleepResultSleepTurnTripleView tripleView,
      @NonNull TextView unitText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.sleepTurnCountDiff = headerText;
    this.sleepTurnNoData = divider;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.titleText = titleText;
    this.tripleView = tripleView;
    this.unitText = unitText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SleepResultTurnBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked despite the annotation, so a null parent fails with the message parent before
    // inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate with a non-null parent attaches the layout's views to it, so the
    // returned view is not used.
    inflater.inflate(R.layout.sleep_result8, parent);
    // Binding the parent means lookups also see any children it had before this inflate.
    return bind(parent);
  }

  @NonNull
  public static SleepResultTurnBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    // triple_view is looked up last, so when it and any earlier child are both absent, the earlier
    // one is reported.
    missingId: {
      id = R.id.sleep_turn_count_diff;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.sleep_turn_no_data;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon_image_3;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.label_text_2;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.title_text_13;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.unit_text_3;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      id = R.id.value_text_5;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.triple_view;
      SleepResultSleepTurnTripleView tripleView = ViewBindings.findChildViewById(rootView, id);
      if (tripleView == null) {
        break missingId;
      }

      // No cast is done on the root, and tripleView is passed before unitText to match the
      // constructor even though it was found last.
      return new SleepResultTurnBinding(rootView, headerText, divider, iconImage, labelText,
          titleText, tripleView, unitText, valueText);
    }
    // Reached only by a break, with id set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
