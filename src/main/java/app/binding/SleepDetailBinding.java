/*
 * Binds R.layout.sleep_detail, whose root is a LinearLayout holding a custom header view, a
 * constraint Group, date, hour and minute texts, a SleepGraphView and an info button. bind
 * requires all seven by id and passes them to the constructor. The constructor also stores two
 * alias fields and makes two lookups of its own on the root. Callers therefore see eleven public
 * fields, but only seven of them go through the missing-view check.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.graphmodule.view.SleepGraphView;
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.RecordSleepDetailView;

/**
 * Binding for the sleep detail under the sleep graph: the day, its hours and minutes and the
 * sleep bar chart.
 */
public final class SleepDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecordSleepDetailView sleepHeader;

  /**
   * Group is a ConstraintLayout helper, found by id like any other child; bind gives it no special
   * handling.
   */
  @NonNull
  public final Group detailGroup;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView hourText;

  @NonNull
  public final TextView minuteText;

  @NonNull
  public final SleepGraphView sleepChart;

  @NonNull
  public final ImageButton infoButton;

  /**
   * hoursText and minutesText name the same TextViews as hourText and minuteText; the constructor
   * assigns them from the same arguments.
   */
  @NonNull
  public final TextView hoursText;

  @NonNull
  public final TextView minutesText;

  @NonNull
  public final Button idealSleepButton;

  @NonNull
  public final LinearLayout detailContainer;

  private SleepDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecordSleepDetailView sleepHeader, @NonNull Group detailGroup,
      @NonNull TextView dateText, @NonNull TextView hourText, @NonNull TextView minuteText,
      @NonNull SleepGraphView sleepChart, @NonNull ImageButton infoButton) {
    this.rootView = rootView;
    this.sleepHeader = sleepHeader;
    this.detailGroup = detailGroup;
    this.dateText = dateText;
    this.hourText = hourText;
    this.minuteText = minuteText;
    this.sleepChart = sleepChart;
    this.infoButton = infoButton;
    this.hoursText = hourText;
    this.minutesText = minuteText;
    // idealSleepButton and detailContainer are not passed in by bind but looked up here with
    // findViewById on the root, which also matches the root itself. bind's missing-view error
    // never covers these two ids.
    this.idealSleepButton = rootView.findViewById(R.id.ideal_sleep_button);
    this.detailContainer = rootView.findViewById(R.id.detail_container);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SleepDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SleepDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sleep_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SleepDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // The seven ids are checked in constructor-parameter order, so the first absent one from
    // sleep_header through info_button is the one named in the exception.
    missingId: {
      id = R.id.sleep_header;
      RecordSleepDetailView sleepHeader = ViewBindings.findChildViewById(rootView, id);
      if (sleepHeader == null) {
        break missingId;
      }

      id = R.id.detail_group;
      Group detailGroup = ViewBindings.findChildViewById(rootView, id);
      if (detailGroup == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.hour_text;
      TextView hourText = ViewBindings.findChildViewById(rootView, id);
      if (hourText == null) {
        break missingId;
      }

      id = R.id.minute_text;
      TextView minuteText = ViewBindings.findChildViewById(rootView, id);
      if (minuteText == null) {
        break missingId;
      }

      id = R.id.sleep_chart;
      SleepGraphView sleepChart = ViewBindings.findChildViewById(rootView, id);
      if (sleepChart == null) {
        break missingId;
      }

      id = R.id.info_button;
      ImageButton infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      // The root cast comes after the seven lookups, and the constructor's two extra lookups run
      // only after the cast succeeds.
      return new SleepDetailBinding((LinearLayout) rootView, sleepHeader, detailGroup, dateText,
          hourText, minuteText, sleepChart, infoButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
