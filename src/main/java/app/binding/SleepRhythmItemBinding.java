/*
 * Binds the views of R.layout.sleep_rhythm_item by inflating that layout straight into a parent
 * supplied by the caller. It then searches that parent for a title, an icon, a rhythm graph and an
 * efficiency view. Here the root is the parent itself, so getRoot returns the container passed to
 * inflate, and bind accepts a view of any class. Only the two-argument inflate exists, and it
 * always attaches.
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
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.SleepResultEfficiencyAndTimeTwinView;
import jp.co.lorlenix.kenkoappli.presentation.view.sleep.SleepRhythmGraphView;

/**
 * A view binding for the layout file R.layout.sleep_rhythm_item.
 */
public final class SleepRhythmItemBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever view bind was given, stored without a cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SleepRhythmGraphView rhythmGraph;

  @NonNull
  public final SleepResultEfficiencyAndTimeTwinView efficiencyView;

  private SleepRhythmItemBinding(@NonNull View rootView, @NonNull TextView titleText,
      @NonNull ImageView icon, @NonNull SleepRhythmGraphView rhythmGraph,
      @NonNull SleepResultEfficiencyAndTimeTwinView efficiencyView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.icon = icon;
    this.rhythmGraph = rhythmGraph;
    this.efficiencyView = efficiencyView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires a non-null parent, because the inflated views are added to it and the parent becomes
   * the binding's root.
   */
  @NonNull
  public static SleepRhythmItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before anything is inflated.
    if (parent == null) throw new NullPointerException("parent");
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent, so they become its children.
    inflater.inflate(R.layout.sleep_rhythm_item, parent);
    // bind receives the parent, not the inflated view, so the lookups search everything under
    // parent. If parent already holds another view with one of these ids, the lookup may return
    // that view instead.
    return bind(parent);
  }

  @NonNull
  public static SleepRhythmItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named.
    int id;
    missingId: {
      // The layout ids differ from the field names: sleepRhythmTitle goes to titleText and
      // sleepRhythmIcon goes to icon.
      id = R.id.sleepRhythmTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.sleepRhythmIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.rhythmGraph;
      SleepRhythmGraphView rhythmGraph = ViewBindings.findChildViewById(rootView, id);
      if (rhythmGraph == null) {
        break missingId;
      }

      id = R.id.efficiencyView;
      SleepResultEfficiencyAndTimeTwinView efficiencyView = ViewBindings.findChildViewById(rootView, id);
      if (efficiencyView == null) {
        break missingId;
      }

      // No cast is applied, so any container class works as the root.
      return new SleepRhythmItemBinding(rootView, titleText, icon, rhythmGraph, efficiencyView);
    }
    // Example: if the title and icon are found but rhythmGraph is not, id holds R.id.rhythmGraph,
    // the efficiency view is never looked up, and the message names rhythmGraph.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
