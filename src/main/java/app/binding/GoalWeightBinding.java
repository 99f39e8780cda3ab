/*
 * Gives typed access to the goal_weight layout: three image buttons, two text views and a
 * GoalWeightInputView under a FrameLayout root. The inflate methods build the tree and pass its
 * root to bind. bind looks up the six children in declaration order and either builds the binding
 * or throws with the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.settingGoal.view.GoalWeightInputView;

public final class GoalWeightBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton button1;

  @NonNull
  public final ImageButton button2;

  @NonNull
  public final ImageButton button3;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final GoalWeightInputView goalWeightInput;

  private GoalWeightBinding(@NonNull FrameLayout rootView, @NonNull ImageButton button1,
      @NonNull ImageButton button2, @NonNull ImageButton button3, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull GoalWeightInputView goalWeightInput) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.goalWeightInput = goalWeightInput;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the returned root is not attached and has no container layout params.
   */
  @NonNull
  public static GoalWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoalWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachment, when asked for, is done by addView below, and that call
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.goal_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoalWeightBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      // Several ids here lack a goal_weight prefix: the buttons are found by icon_first, button
      // and device_angle_layout_card_view, and the subtitle by body_fat_label. Renaming any of
      // these ids in the layout needs the matching change here.
      id = R.id.icon_first;
      ImageButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button;
      ImageButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      // Whatever view carries this id must be an ImageButton; a view of another class throws
      // ClassCastException on assignment rather than the missing-view error.
      id = R.id.device_angle_layout_card_view;
      ImageButton button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.goal_weight_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.body_fat_label;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.goal_weight_goal_weight_input;
      GoalWeightInputView goalWeightInput = ViewBindings.findChildViewById(rootView, id);
      if (goalWeightInput == null) {
        break missingId;
      }

      // The root is cast last, after all six children were found, so a root that is not a
      // FrameLayout throws ClassCastException only here.
      return new GoalWeightBinding((FrameLayout) rootView, button1, button2, button3, titleText,
          subtitleText, goalWeightInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
