/*
 * Inflates the gradation_action layout and exposes six child views of its LinearLayout root
 * through final fields set once in the private constructor. inflate only creates the view tree and
 * optionally attaches it, while bind does every lookup in sequence and jumps out of the labelled
 * block at the first null result to a single error path. A binding never exists half filled:
 * either every field is non-null or bind throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton;

/**
 * Binding over a LinearLayout holding a plain Button, a GradationButton, two gradation_edge frames
 * an inner container and the reward label. All six are required, in this lookup order.
 */
public final class GradationActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final GradationButton gradationButton;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final FrameLayout frame2;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView rewardLabel;

  /**
   * The parameter button lands in actionButton; the other parameters keep the names of their
   * fields.
   */
  private GradationActionBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull GradationButton gradationButton, @NonNull FrameLayout frame,
      @NonNull FrameLayout frame2, @NonNull LinearLayout container, @NonNull TextView rewardLabel) {
    this.rootView = rootView;
    this.actionButton = button;
    this.gradationButton = gradationButton;
    this.frame = frame;
    this.frame2 = frame2;
    this.container = container;
    this.rewardLabel = rewardLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GradationActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GradationActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes layout params only; attachment is deferred to addView so bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.gradation_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GradationActionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_action;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.btn_action_gradation;
      GradationButton gradationButton = ViewBindings.findChildViewById(rootView, id);
      if (gradationButton == null) {
        break missingId;
      }

      // gradation_edge and gradation_edge2 are both FrameLayouts, so swapping these two ids would
      // still compile; their order is what keeps frame and frame2 distinct.
      id = R.id.gradation_edge;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.gradation_edge2;
      FrameLayout frame2 = ViewBindings.findChildViewById(rootView, id);
      if (frame2 == null) {
        break missingId;
      }

      // The container field comes from resultFragmentLayout, not from an id named container.
      id = R.id.resultFragmentLayout;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.reward_label;
      TextView rewardLabel = ViewBindings.findChildViewById(rootView, id);
      if (rewardLabel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups succeed, so a root of another
      // type throws ClassCastException rather than the missing-view error.
      return new GradationActionBinding((LinearLayout) rootView, button, gradationButton, frame,
          frame2, container, rewardLabel);
    }
    // Example: if btn_action and btn_action_gradation exist but gradation_edge does not, id still
    // holds gradation_edge here and the message ends with id/gradation_edge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
