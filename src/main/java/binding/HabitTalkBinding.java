/*
 * Gives typed access to the five named views of the habit_talk layout, two of which are
 * app-specific view classes. inflate creates the tree and defers to bind. bind looks each child up
 * by ID in order, stops at the first one not found and throws a NullPointerException carrying its
 * resource name. Otherwise it returns a binding whose fields stay fixed from then on.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton;
import jp.co.lorlenix.kenkoappli.presentation.view.habitTalk.view.HabitQuestionnaireButtons;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;

/**
 * Binding for the habit talk: the talk, the answer buttons, the button that moves the talk on, and the buttons that leave it.
 */
public final class HabitTalkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final Button exitButton;

  @NonNull
  public final RecyclerView talkRecyclerView;

  /**
   * The typed assignment in bind casts the view to this custom class; a view of another class
   * under questionnaireView fails there with ClassCastException.
   */
  @NonNull
  public final HabitQuestionnaireButtons questionnaireView;

  @NonNull
  public final GradationButton progressButton;

  private HabitTalkBinding(@NonNull LinearLayout rootView, @NonNull Button closeButton, @NonNull Button exitButton, @NonNull RecyclerView talkRecyclerView, @NonNull HabitQuestionnaireButtons questionnaireView, @NonNull GradationButton progressButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.exitButton = exitButton;
    this.talkRecyclerView = talkRecyclerView;
    this.questionnaireView = questionnaireView;
    this.progressButton = progressButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that leaves the root without a parent; the caller attaches it, if at all.
   */
  @NonNull
  public static HabitTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HabitTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and addView below does the attaching, so bind sees the inflated
    // root itself. A true flag with a null parent throws.
    View root = inflater.inflate(R.layout.habit_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HabitTalkBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a break on any missing view leaves id set to that view's ID for the message
    // below.
    missingId: {
      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.exitButton;
      Button exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.talkRecyclerView;
      RecyclerView talkRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (talkRecyclerView == null) {
        break missingId;
      }

      id = R.id.questionnaireView;
      HabitQuestionnaireButtons questionnaireView = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireView == null) {
        break missingId;
      }

      id = R.id.progressButton;
      GradationButton progressButton = ViewBindings.findChildViewById(rootView, id);
      if (progressButton == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; a root of any other class makes this cast throw.
      return new HabitTalkBinding((LinearLayout) rootView, closeButton, exitButton, talkRecyclerView, questionnaireView, progressButton);
    }
    // The numeric ID is turned into its resource name, so the exception says which of the five
    // views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
