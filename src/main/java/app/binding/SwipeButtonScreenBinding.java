/*
 * Holds the views of the swipe_button_screen layout: a ScrollView root with twenty-nine looked-up
 * children, including text fields, images, a button, a CheckBox, a SwipeableButton, barriers,
 * dividers and a Space. Callers inflate the layout here, with or without a parent, or call bind on
 * an existing tree. bind looks the children up one by one in a fixed order. It returns the holder
 * only once all are found and otherwise throws with the name of the first missing ID. The one
 * SwipeableButton it finds is stored in two fields, so both give access to the same view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton;
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.SwipeableButton;

public final class SwipeButtonScreenBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button alarmStopButton;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView descriptionText;

  /**
   * Holds the CheckBox found under R.id.enabledCheck.
   */
  @NonNull
  public final CheckBox musicControlButton;

  @NonNull
  public final TextView extraNoteText;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final TextView footerNoteText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final View bottomDivider;

  /**
   * Barriers are ConstraintLayout helpers positioned from other views; they are exposed and
   * required here just like the visible children.
   */
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final Barrier middleBarrier;

  @NonNull
  public final TextView hourText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView minuteText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Same object as measurementFinishButton, so listeners or state set through either field apply
   * to the one view.
   */
  @NonNull
  public final SwipeableButton swipeButton;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView titleText;

  /** The swipe that finishes the measurement: swipeButton, under the name the measurement screen reads. */
  @NonNull
  public final SwipeableButton measurementFinishButton;

  @NonNull
  public final TextView valueText;

  /**
   * Parameter order follows the lookups in bind, with measurementFinishButton last. Most
   * parameters are TextViews, so a swapped pair at the call site would compile and silently cross
   * fields. actionButton and enabledCheck are stored as alarmStopButton and musicControlButton.
   */
  private SwipeButtonScreenBinding(@NonNull ScrollView rootView, @NonNull ImageView arrowImage,
      @NonNull TextView captionText, @NonNull TextView dateText, @NonNull Button actionButton,
      @NonNull ImageView iconImage, @NonNull TextView descriptionText,
      @NonNull Barrier bottomBarrier, @NonNull Barrier middleBarrier,
      @NonNull TextView extraNoteText, @NonNull TextView extraText,
      @NonNull TextView footerNoteText, @NonNull SwipeableButton swipeButton,
      @NonNull TextView footerText, @NonNull TextView hourText, @NonNull TextView labelText,
      @NonNull TextView minuteText, @NonNull TextView nameText, @NonNull CheckBox enabledCheck,
      @NonNull Barrier topBarrier, @NonNull Space spacer, @NonNull ImageView thumbnailImage,
      @NonNull TextView statusText, @NonNull View bottomDivider, @NonNull View topDivider,
      @NonNull TextView subtitleText, @NonNull TextView summaryText, @NonNull TextView timeText,
      @NonNull TextView valueText, @NonNull TextView titleText,
      @NonNull SwipeableButton measurementFinishButton) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.captionText = captionText;
    this.dateText = dateText;
    this.alarmStopButton = actionButton;
    this.iconImage = iconImage;
    this.descriptionText = descriptionText;
    this.bottomBarrier = bottomBarrier;
    this.middleBarrier = middleBarrier;
    this.extraNoteText = extraNoteText;
    this.extraText = extraText;
    this.footerNoteText = footerNoteText;
    this.swipeButton = swipeButton;
    this.footerText = footerText;
    this.hourText = hourText;
    this.labelText = labelText;
    this.minuteText = minuteText;
    this.nameText = nameText;
    this.musicControlButton = enabledCheck;
    this.topBarrier = topBarrier;
    this.spacer = spacer;
    this.thumbnailImage = thumbnailImage;
    this.statusText = statusText;
    this.bottomDivider = bottomDivider;
    this.topDivider = topDivider;
    this.subtitleText = subtitleText;
    this.summaryText = summaryText;
    this.timeText = timeText;
    this.valueText = valueText;
    this.titleText = titleText;
    this.measurementFinishButton = measurementFinishButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView that bind cast from the view it was given, the top of the whole tree.
    return rootView;
  }

  @NonNull
  public static SwipeButtonScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container layout parameters and is not attached;
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipeButtonScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.swipe_button_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipeButtonScreenBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // A break skips the return and carries id, the ID whose lookup just returned null, to the
    // error path.
    missingId: {
      id = R.id.arrowImage;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.captionText;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // Found as R.id.actionButton but stored as alarmStopButton, so callers reach it only under
      // that field name.
      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The three barrier IDs use snake_case while their fields use camelCase; a rename in the
      // layout has to be matched in these lookups.
      id = R.id.bottom_barrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.middle_barrier;
      Barrier middleBarrier = ViewBindings.findChildViewById(rootView, id);
      if (middleBarrier == null) {
        break missingId;
      }

      id = R.id.extraNoteText;
      TextView extraNoteText = ViewBindings.findChildViewById(rootView, id);
      if (extraNoteText == null) {
        break missingId;
      }

      id = R.id.extraText;
      TextView extraText = ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) {
        break missingId;
      }

      id = R.id.footerNoteText;
      TextView footerNoteText = ViewBindings.findChildViewById(rootView, id);
      if (footerNoteText == null) {
        break missingId;
      }

      // This is the only SwipeableButton lookup. Its result is passed twice to the constructor, so
      // the layout needs no second view for measurementFinishButton.
      id = R.id.swipeButton;
      SwipeableButton swipeButton = ViewBindings.findChildViewById(rootView, id);
      if (swipeButton == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.hourText;
      TextView hourText = ViewBindings.findChildViewById(rootView, id);
      if (hourText == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.minuteText;
      TextView minuteText = ViewBindings.findChildViewById(rootView, id);
      if (minuteText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Stored in musicControlButton, not under a field named after this ID.
      id = R.id.enabledCheck;
      CheckBox enabledCheck = ViewBindings.findChildViewById(rootView, id);
      if (enabledCheck == null) {
        break missingId;
      }

      id = R.id.top_barrier;
      Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topBarrier == null) {
        break missingId;
      }

      // A Space draws nothing but is still required; bind throws if the layout drops it.
      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.thumbnailImage;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Typed as a plain View, so any view kind with this ID passes; the same holds for
      // R.id.topDivider below.
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.summaryText;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // This is the last lookup; reaching it means the twenty-eight lookups before it all
      // succeeded.
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // swipeButton is passed both in its lookup position and as the final argument, filling
      // swipeButton and measurementFinishButton. The root must be a ScrollView for the cast.
      return new SwipeButtonScreenBinding((ScrollView) rootView, arrowImage, captionText,
          dateText, actionButton, iconImage, descriptionText, bottomBarrier, middleBarrier,
          extraNoteText, extraText, footerNoteText, swipeButton, footerText, hourText, labelText,
          minuteText, nameText, enabledCheck, topBarrier, spacer, thumbnailImage, statusText,
          bottomDivider, topDivider, subtitleText, summaryText, timeText, valueText, titleText,
          swipeButton);
    }
    // Reached only through a break, so id names exactly one missing child even when several are
    // absent: the first in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
