/*
 * Binds the sleep_result layout, a ScrollView root with thirteen required children, to typed
 * fields. The children are a back button, an action button, three guidelines, two custom views,
 * four text views and two plain views. The one-argument inflate forwards with no parent. The
 * three-argument inflate inflates, optionally attaches, and calls bind. bind resolves each child
 * by id in order and throws a NullPointerException naming the first one it cannot find.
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
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.SleepResultSleepTurnTripleView;
import jp.co.lorlenix.kenkoappli.presentation.view.sleep.HorizontalBarGraphView;

public final class RecordSleepResultTurnOverBinding implements ViewBinding {
  /**
   * ScrollView root returned by getRoot; bind casts the view it receives to this type after all
   * lookups succeed.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton backButton;

  /**
   * The guidelines are required like every other child, so removing one from the layout makes bind
   * throw.
   */
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final HorizontalBarGraphView sleepBarGraph;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as plain View, so any widget class under R.id.divider satisfies bind. Children typed
   * more narrowly throw ClassCastException when the found view is not of that class.
   */
  @NonNull
  public final View divider;

  /**
   * Holds the view bind finds under R.id.valueText; the field name and the id differ, so search by
   * id when editing the layout.
   */
  @NonNull
  public final TextView sleepTurnCountDiff;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final View separator;

  @NonNull
  public final SleepResultSleepTurnTripleView turnTripleView;

  @NonNull
  public final TextView footerText;

  private RecordSleepResultTurnOverBinding(@NonNull ScrollView rootView, @NonNull ImageButton backButton,
      @NonNull Guideline startGuideline, @NonNull Guideline endGuideline,
      @NonNull Button actionButton, @NonNull Guideline bottomGuideline,
      @NonNull HorizontalBarGraphView sleepBarGraph, @NonNull TextView titleText,
      @NonNull View divider, @NonNull TextView valueText, @NonNull TextView labelText,
      @NonNull View separator, @NonNull SleepResultSleepTurnTripleView turnTripleView,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.actionButton = actionButton;
    this.bottomGuideline = bottomGuideline;
    this.sleepBarGraph = sleepBarGraph;
    this.titleText = titleText;
    this.divider = divider;
    // The only assignment where the parameter name differs from the field name: the valueText
    // argument is stored as sleepTurnCountDiff.
    this.sleepTurnCountDiff = valueText;
    this.labelText = labelText;
    this.separator = separator;
    this.turnTripleView = turnTripleView;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordSleepResultTurnOverBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree with no layout params from a container; attaching is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordSleepResultTurnOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that addView below decides; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.sleep_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordSleepResultTurnOverBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Every break leaves id at the failing lookup. For example, with backButton and all three
    // guidelines present but actionButton absent, id is R.id.actionButton when control reaches the
    // throw.
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.sleepBarGraph;
      // Assigning the generic lookup result to a custom view type inserts a cast, so the layout
      // must place exactly this class, or a subclass, under R.id.sleepBarGraph.
      HorizontalBarGraphView sleepBarGraph = ViewBindings.findChildViewById(rootView, id);
      if (sleepBarGraph == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.turnTripleView;
      SleepResultSleepTurnTripleView turnTripleView = ViewBindings.findChildViewById(rootView, id);
      if (turnTripleView == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Reached only once all thirteen children are found; the cast requires rootView to be a
      // ScrollView.
      return new RecordSleepResultTurnOverBinding((ScrollView) rootView, backButton, startGuideline, endGuideline,
          actionButton, bottomGuideline, sleepBarGraph, titleText, divider, valueText, labelText,
          separator, turnTripleView, footerText);
    }
    // The message carries the full resource name of the id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
