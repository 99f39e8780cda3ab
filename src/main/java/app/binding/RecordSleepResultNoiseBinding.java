/*
 * Holds the views of the sleep_result_4 layout: a ScrollView root containing a back button, an
 * action button, a horizontal bar graph, an environment-sound view, a snore view, two
 * RecyclerViews, three guidelines, a divider and a title. Callers either inflate the layout here,
 * with or without a parent, or call bind on a tree they already have. bind looks up twelve
 * children in a fixed order and builds the holder only after all are found. The first one missing
 * is reported by name in a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.SleepResultSleepEnvironmentSoundTwinView;
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.SleepResultSleepSnoreTwinView;
import jp.co.lorlenix.kenkoappli.presentation.view.sleep.HorizontalBarGraphView;

public final class RecordSleepResultNoiseBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton backButton;

  /**
   * Holds the Button found under R.id.sleepActionButton.
   */
  @NonNull
  public final Button actionButton;

  @NonNull
  public final HorizontalBarGraphView barGraphView;

  /**
   * Typed as a plain View, so a view of any kind under R.id.divider satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final SleepResultSleepEnvironmentSoundTwinView environmentSoundView;

  /**
   * Holds the RecyclerView found under R.id.eventRecyclerView.
   */
  @NonNull
  public final RecyclerView environmentSoundList;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Holds the RecyclerView found under R.id.ratingRecyclerView.
   */
  @NonNull
  public final RecyclerView snoreSoundList;

  @NonNull
  public final SleepResultSleepSnoreTwinView snoreView;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order follows the lookups in bind, not the field order; eventRecyclerView and
   * ratingRecyclerView are stored in environmentSoundList and snoreSoundList. Because two
   * RecyclerViews and three Guidelines sit among the parameters, a swapped argument would compile
   * and cross fields.
   */
  private RecordSleepResultNoiseBinding(@NonNull ScrollView rootView, @NonNull ImageButton backButton,
      @NonNull SleepResultSleepEnvironmentSoundTwinView environmentSoundView,
      @NonNull RecyclerView eventRecyclerView, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineEnd, @NonNull Button actionButton,
      @NonNull Guideline guidelineCenter, @NonNull HorizontalBarGraphView barGraphView,
      @NonNull View divider, @NonNull SleepResultSleepSnoreTwinView snoreView,
      @NonNull RecyclerView ratingRecyclerView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.environmentSoundView = environmentSoundView;
    this.environmentSoundList = eventRecyclerView;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.actionButton = actionButton;
    this.guidelineCenter = guidelineCenter;
    this.barGraphView = barGraphView;
    this.divider = divider;
    this.snoreView = snoreView;
    this.snoreSoundList = ratingRecyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordSleepResultNoiseBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters from a container and is not attached;
    // the caller is responsible for placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordSleepResultNoiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.sleep_result_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordSleepResultNoiseBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.environmentSoundView;
      SleepResultSleepEnvironmentSoundTwinView environmentSoundView = ViewBindings.findChildViewById(rootView, id);
      if (environmentSoundView == null) {
        break missingId;
      }

      id = R.id.eventRecyclerView;
      RecyclerView eventRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (eventRecyclerView == null) {
        break missingId;
      }

      // Guidelines are layout helpers with no visible content, yet they are required here like
      // every other child. Removing one from the layout makes bind throw.
      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.sleepActionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.guideline_center;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.barGraphView;
      HorizontalBarGraphView barGraphView = ViewBindings.findChildViewById(rootView, id);
      if (barGraphView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.snoreView;
      SleepResultSleepSnoreTwinView snoreView = ViewBindings.findChildViewById(rootView, id);
      if (snoreView == null) {
        break missingId;
      }

      id = R.id.ratingRecyclerView;
      RecyclerView ratingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ratingRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView.
      return new RecordSleepResultNoiseBinding((ScrollView) rootView, backButton, environmentSoundView,
          eventRecyclerView, guidelineStart, guidelineEnd, actionButton, guidelineCenter,
          barGraphView, divider, snoreView, ratingRecyclerView, titleText);
    }
    // Reached only through a break, so id is the first child missing in lookup order, even when
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
