/*
 * Binds the R.layout.sleep_result screen, whose root must be a ScrollView, to fourteen typed child
 * views. These are graphs, result panels, close and save buttons, three guidelines and two plain
 * divider views. inflate builds the tree, and bind resolves each child by id in the order the
 * fields are declared. bind returns a binding only when all fourteen are present. Lookups stop at
 * the first missing id, so the exception names only that id even when later ones are missing too.
 * The binding holds references only and puts no data into the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.SleepResultEfficiencyAndTimeTwinView;
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.SleepResultModalSleepInWakeupView;
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.SleepResultModalSnoozeView;
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.SleepResultModalTemperatureView;
import jp.co.lorlenix.kenkoappli.presentation.view.sleep.HorizontalBarGraphView;
import jp.co.lorlenix.kenkoappli.presentation.view.sleep.SleepRhythmGraphView;

/**
 * A view binding for the layout file R.layout.sleep_result.
 */
public final class RecordSleepResultRhythmBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final HorizontalBarGraphView horizontalBarGraph;

  /**
   * divider and footerDivider are typed only as View, so a view of any class with those ids is
   * accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final SleepResultEfficiencyAndTimeTwinView efficiencyAndTimeView;

  /**
   * The three guidelines share one type, so only argument order in bind keeps startGuideline,
   * middleGuideline and endGuideline apart.
   */
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final SleepResultModalSleepInWakeupView sleepInWakeupView;

  @NonNull
  public final SleepRhythmGraphView rhythmGraph;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final SleepResultModalTemperatureView temperatureView;

  @NonNull
  public final SleepResultModalSnoozeView snoozeView;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments are taken by position, and several share a type: three Guidelines and two Views.
   * Swapping two of those in the call in bind still compiles but stores the wrong view in each
   * field.
   */
  private RecordSleepResultRhythmBinding(@NonNull ScrollView rootView, @NonNull HorizontalBarGraphView horizontalBarGraph,
      @NonNull View divider, @NonNull ImageButton closeButton, @NonNull Button saveButton,
      @NonNull SleepResultEfficiencyAndTimeTwinView efficiencyAndTimeView,
      @NonNull Guideline startGuideline, @NonNull Guideline middleGuideline,
      @NonNull Guideline endGuideline, @NonNull SleepResultModalSleepInWakeupView sleepInWakeupView,
      @NonNull SleepRhythmGraphView rhythmGraph, @NonNull View footerDivider,
      @NonNull SleepResultModalTemperatureView temperatureView,
      @NonNull SleepResultModalSnoozeView snoozeView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.horizontalBarGraph = horizontalBarGraph;
    this.divider = divider;
    this.closeButton = closeButton;
    this.saveButton = saveButton;
    this.efficiencyAndTimeView = efficiencyAndTimeView;
    this.startGuideline = startGuideline;
    this.middleGuideline = middleGuideline;
    this.endGuideline = endGuideline;
    this.sleepInWakeupView = sleepInWakeupView;
    this.rhythmGraph = rhythmGraph;
    this.footerDivider = footerDivider;
    this.temperatureView = temperatureView;
    this.snoozeView = snoozeView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordSleepResultRhythmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordSleepResultRhythmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. inflate returns the ScrollView root itself, and
    // addView attaches it on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sleep_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordSleepResultRhythmBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named.
    int id;
    missingId: {
      // The lookup order below follows the field order. It decides which id is reported when more
      // than one view is missing.
      id = R.id.horizontalBarGraph;
      HorizontalBarGraphView horizontalBarGraph = ViewBindings.findChildViewById(rootView, id);
      if (horizontalBarGraph == null) {
        break missingId;
      }

      id = R.id.divider;
      // Because this lookup is declared as View, any class with R.id.divider passes. The typed
      // lookups throw ClassCastException when their id belongs to a view of an unexpected class.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.efficiencyAndTimeView;
      SleepResultEfficiencyAndTimeTwinView efficiencyAndTimeView = ViewBindings.findChildViewById(rootView, id);
      if (efficiencyAndTimeView == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.middleGuideline;
      Guideline middleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (middleGuideline == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.sleepInWakeupView;
      SleepResultModalSleepInWakeupView sleepInWakeupView = ViewBindings.findChildViewById(rootView, id);
      if (sleepInWakeupView == null) {
        break missingId;
      }

      id = R.id.rhythmGraph;
      SleepRhythmGraphView rhythmGraph = ViewBindings.findChildViewById(rootView, id);
      if (rhythmGraph == null) {
        break missingId;
      }

      id = R.id.footerDivider;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      id = R.id.temperatureView;
      SleepResultModalTemperatureView temperatureView = ViewBindings.findChildViewById(rootView, id);
      if (temperatureView == null) {
        break missingId;
      }

      id = R.id.snoozeView;
      SleepResultModalSnoozeView snoozeView = ViewBindings.findChildViewById(rootView, id);
      if (snoozeView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires a ScrollView root. A root of any other class throws ClassCastException
      // only after all fourteen lookups have succeeded.
      return new RecordSleepResultRhythmBinding((ScrollView) rootView, horizontalBarGraph, divider, closeButton,
          saveButton, efficiencyAndTimeView, startGuideline, middleGuideline, endGuideline,
          sleepInWakeupView, rhythmGraph, footerDivider, temperatureView, snoozeView, titleText);
    }
    // Example: if horizontalBarGraph through rhythmGraph are present but footerDivider is missing,
    // ten lookups succeed, id holds R.id.footerDivider and the message names it. temperatureView,
    // snoozeView and titleText are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
