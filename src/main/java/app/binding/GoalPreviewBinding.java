/*
 * Gives typed access to the eleven child views of the goal_preview layout, including a custom
 * graph view and two spacers. Both inflate overloads create the tree and pass its root to bind,
 * and the one-argument form uses no parent and never attaches. bind resolves each child by id in a
 * fixed order. It returns a binding only if all are present, and otherwise throws with the name of
 * the first id it missed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.graphmodule.view.GoalPreviewGraphView;

public final class GoalPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentPanel;

  /**
   * Holds the view whose id is goalTitleText, not titleText.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final GoalPreviewGraphView graph;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final Space spacerTop;

  @NonNull
  public final Space spacerBottom;

  /**
   * Holds the view whose id is goalValueText; goalText below is a different view.
   */
  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView goalText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView captionText;

  private GoalPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentPanel, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull GoalPreviewGraphView graph,
      @NonNull ImageView iconImage, @NonNull Space spacerTop, @NonNull Space spacerBottom,
      @NonNull TextView valueText, @NonNull TextView goalText, @NonNull TextView statusText,
      @NonNull TextView captionText) {
    this.rootView = rootView;
    this.contentPanel = contentPanel;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.graph = graph;
    this.iconImage = iconImage;
    this.spacerTop = spacerTop;
    this.spacerBottom = spacerBottom;
    this.valueText = valueText;
    this.goalText = goalText;
    this.statusText = statusText;
    this.captionText = captionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoalPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, and the root
    // is returned unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoalPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater derive layout params from it
    // without adding the view. If attachToParent is true and the parent is null, addView throws.
    View root = inflater.inflate(R.layout.goal_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoalPreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order the constructor takes its arguments, and each searches the children
    // of rootView. A null result breaks out with id naming that view.
    missingId: {
      id = R.id.contentPanel;
      LinearLayout contentPanel = ViewBindings.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }

      id = R.id.goalTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.graph;
      // The lookup result is assigned to a GoalPreviewGraphView, so a view of another class under
      // this id fails with ClassCastException, not with the missing-view error.
      GoalPreviewGraphView graph = ViewBindings.findChildViewById(rootView, id);
      if (graph == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.spacerTop;
      Space spacerTop = ViewBindings.findChildViewById(rootView, id);
      if (spacerTop == null) {
        break missingId;
      }

      id = R.id.spacerBottom;
      Space spacerBottom = ViewBindings.findChildViewById(rootView, id);
      if (spacerBottom == null) {
        break missingId;
      }

      id = R.id.goalValueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.goalText;
      TextView goalText = ViewBindings.findChildViewById(rootView, id);
      if (goalText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.captionText;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout, and getRoot returns it with that type.
      return new GoalPreviewBinding((ConstraintLayout) rootView, contentPanel, titleText,
          subtitleText, graph, iconImage, spacerTop, spacerBottom, valueText, goalText, statusText,
          captionText);
    }
    // Example: if every view up to iconImage is found but spacerTop is missing, id still holds
    // R.id.spacerTop and the message ends with its resource name, such as package:id/spacerTop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
