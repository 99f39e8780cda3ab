/*
 * Gives typed access to a layout with a LinearLayout root holding three text views and a button.
 * Either inflate overload creates the view detached from R.layout.exercise, adds it to the parent
 * when asked, and passes the root to bind. bind looks up the four children in a fixed order and
 * either builds the binding or throws NullPointerException naming the first missing ID. The
 * binding only holds view references and keeps no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;

/**
 * Binding for the exercise card of the home hub: minutes, calories and steps.
 */
public final class ExerciseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView minutesText;

  @NonNull
  public final TextView caloriesText;

  @NonNull
  public final TextView stepsText;

  @NonNull
  public final Button exerciseButton;

  private ExerciseBinding(@NonNull LinearLayout rootView, @NonNull TextView minutesText,
      @NonNull TextView caloriesText, @NonNull TextView stepsText, @NonNull Button exerciseButton) {
    this.rootView = rootView;
    this.minutesText = minutesText;
    this.caloriesText = caloriesText;
    this.stepsText = stepsText;
    this.exerciseButton = exerciseButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container, and the false flag
    // keeps the other overload from calling addView on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false as the last argument the inflater returns the layout root itself, which bind
    // needs; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.exercise, parent, false);
    // When this flag is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Each null lookup breaks to the error path after this block, so the return inside it runs
    // only when all four lookups succeed, checked as minutes, calories, steps, then button.
    missingId: {
      id = R.id.minutes_text;
      TextView minutesText = ViewBindings.findChildViewById(rootView, id);
      if (minutesText == null) {
        break missingId;
      }

      id = R.id.calories_text;
      TextView caloriesText = ViewBindings.findChildViewById(rootView, id);
      if (caloriesText == null) {
        break missingId;
      }

      id = R.id.steps_text;
      TextView stepsText = ViewBindings.findChildViewById(rootView, id);
      if (stepsText == null) {
        break missingId;
      }

      id = R.id.exercise_button;
      Button exerciseButton = ViewBindings.findChildViewById(rootView, id);
      if (exerciseButton == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or it throws ClassCastException.
      return new ExerciseBinding((LinearLayout) rootView, minutesText, caloriesText, stepsText,
          exerciseButton);
    }
    // id still holds the ID of the lookup that came back null, so that is the resource named here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
