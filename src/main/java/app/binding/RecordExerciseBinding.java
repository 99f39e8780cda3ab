/*
 * Wraps the record_exercise layout, whose root is a LinearLayout, and exposes nineteen required
 * views inside it as final typed fields. These are a MaterialCardView, two ConstraintLayout
 * containers, nine RecordExerciseRowView rows, a BarGraphView, four TextViews, an ImageView and a
 * footer LinearLayout. inflate creates the tree without letting the inflater attach it, and bind
 * then resolves every view by id in a fixed order, throwing NullPointerException that names the
 * first id it cannot find. The private constructor is called only from bind after all nineteen
 * checks pass, so every field of a returned binding is set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.graphmodule.view.BarGraphView;
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.RecordExerciseRowView;

public final class RecordExerciseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * The nine row fields are filled by position from ids exerciseRow1 to exerciseRow9. exerciseRow1
   * becomes cardHomeRowTotal, exerciseRow2 becomes cardHomeRowStep, and so on, with exerciseRow9
   * ending up as cardHomeRowOther.
   */
  @NonNull
  public final RecordExerciseRowView cardHomeRowTotal;

  @NonNull
  public final RecordExerciseRowView cardHomeRowStep;

  @NonNull
  public final RecordExerciseRowView cardHomeRowFitness;

  @NonNull
  public final RecordExerciseRowView cardHomeRowRunning;

  @NonNull
  public final RecordExerciseRowView cardHomeRowCycling;

  @NonNull
  public final RecordExerciseRowView cardHomeRowSWim;

  @NonNull
  public final RecordExerciseRowView cardHomeRowWorkout;

  @NonNull
  public final RecordExerciseRowView cardHomeRowYoga;

  @NonNull
  public final RecordExerciseRowView cardHomeRowOther;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final ConstraintLayout layoutGraph;

  @NonNull
  public final BarGraphView barGraph;

  @NonNull
  public final TextView textSummary;

  @NonNull
  public final TextView titleText;

  /**
   * Filled from the view with id value_average; valueTotal below is filled from value_total in the
   * same way.
   */
  @NonNull
  public final TextView valueAverage;

  @NonNull
  public final TextView valueTotal;

  private RecordExerciseBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView cardView,
      @NonNull ConstraintLayout containerLayout, @NonNull RecordExerciseRowView exerciseRow1,
      @NonNull RecordExerciseRowView exerciseRow2, @NonNull RecordExerciseRowView exerciseRow3,
      @NonNull RecordExerciseRowView exerciseRow4, @NonNull RecordExerciseRowView exerciseRow5,
      @NonNull RecordExerciseRowView exerciseRow6, @NonNull RecordExerciseRowView exerciseRow7,
      @NonNull RecordExerciseRowView exerciseRow8, @NonNull RecordExerciseRowView exerciseRow9,
      @NonNull ImageView imageView, @NonNull LinearLayout layoutFooter,
      @NonNull ConstraintLayout layoutGraph, @NonNull BarGraphView barGraph,
      @NonNull TextView textSummary, @NonNull TextView titleText, @NonNull TextView valueAverage,
      @NonNull TextView valueTotal) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.containerLayout = containerLayout;
    // The row arguments are assigned strictly by position, so the argument order in the bind call
    // is the only link between a layout id and its field. All nine rows share one type, so
    // reordering them there would move rows between fields without any compile or runtime error.
    this.cardHomeRowTotal = exerciseRow1;
    this.cardHomeRowStep = exerciseRow2;
    this.cardHomeRowFitness = exerciseRow3;
    this.cardHomeRowRunning = exerciseRow4;
    this.cardHomeRowCycling = exerciseRow5;
    this.cardHomeRowSWim = exerciseRow6;
    this.cardHomeRowWorkout = exerciseRow7;
    this.cardHomeRowYoga = exerciseRow8;
    this.cardHomeRowOther = exerciseRow9;
    this.imageView = imageView;
    this.layoutFooter = layoutFooter;
    this.layoutGraph = layoutGraph;
    this.barGraph = barGraph;
    this.textSummary = textSummary;
    this.titleText = titleText;
    this.valueAverage = valueAverage;
    this.valueTotal = valueTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the inflated root itself, which bind
    // needs. Attaching is then done by hand, so a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.record_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordExerciseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the missing view can be reported by name.
    int id;
    // Lookups run imageView, titleText, containerLayout, textSummary, the nine rows, cardView,
    // value_average, value_total, layoutGraph, barGraph, layoutFooter. The first null breaks out
    // with id still set to that view's id; for example, with exerciseRow7 and barGraph both
    // missing, the exception names exerciseRow7 because its check comes first.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      ConstraintLayout containerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.textSummary;
      TextView textSummary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSummary == null) {
        break missingId;
      }

      // The cast needs the layout to declare a RecordExerciseRowView, or a subclass, at this id. A
      // different view class here fails with ClassCastException rather than with the missing-view
      // message.
      id = R.id.exerciseRow1;
      RecordExerciseRowView exerciseRow1 = (RecordExerciseRowView) ViewBindings.findChildViewById(rootView, id);
      if (exerciseRow1 == null) {
        break missingId;
      }

      id = R.id.exerciseRow2;
      RecordExerciseRowView exerciseRow2 = (RecordExerciseRowView) ViewBindings.findChildViewById(rootView, id);
      if (exerciseRow2 == null) {
        break missingId;
      }

      id = R.id.exerciseRow3;
      RecordExerciseRowView exerciseRow3 = (RecordExerciseRowView) ViewBindings.findChildViewById(rootView, id);
      if (exerciseRow3 == null) {
        break missingId;
      }

      id = R.id.exerciseRow4;
      RecordExerciseRowView exerciseRow4 = (RecordExerciseRowView) ViewBindings.findChildViewById(rootView, id);
      if (exerciseRow4 == null) {
        break missingId;
      }

      id = R.id.exerciseRow5;
      RecordExerciseRowView exerciseRow5 = (RecordExerciseRowView) ViewBindings.findChildViewById(rootView, id);
      if (exerciseRow5 == null) {
        break missingId;
      }

      id = R.id.exerciseRow6;
      RecordExerciseRowView exerciseRow6 = (RecordExerciseRowView) ViewBindings.findChildViewById(rootView, id);
      if (exerciseRow6 == null) {
        break missingId;
      }

      id = R.id.exerciseRow7;
      RecordExerciseRowView exerciseRow7 = (RecordExerciseRowView) ViewBindings.findChildViewById(rootView, id);
      if (exerciseRow7 == null) {
        break missingId;
      }

      id = R.id.exerciseRow8;
      RecordExerciseRowView exerciseRow8 = (RecordExerciseRowView) ViewBindings.findChildViewById(rootView, id);
      if (exerciseRow8 == null) {
        break missingId;
      }

      id = R.id.exerciseRow9;
      RecordExerciseRowView exerciseRow9 = (RecordExerciseRowView) ViewBindings.findChildViewById(rootView, id);
      if (exerciseRow9 == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.value_average;
      TextView valueAverage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueAverage == null) {
        break missingId;
      }

      id = R.id.value_total;
      TextView valueTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueTotal == null) {
        break missingId;
      }

      id = R.id.layoutGraph;
      ConstraintLayout layoutGraph = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutGraph == null) {
        break missingId;
      }

      id = R.id.barGraph;
      BarGraphView barGraph = (BarGraphView) ViewBindings.findChildViewById(rootView, id);
      if (barGraph == null) {
        break missingId;
      }

      id = R.id.layoutFooter;
      LinearLayout layoutFooter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      // This is reached only after all nineteen lookups succeed, and the root itself is cast to
      // LinearLayout to match the return type of getRoot.
      return new RecordExerciseBinding((LinearLayout) rootView, cardView, containerLayout,
          exerciseRow1, exerciseRow2, exerciseRow3, exerciseRow4, exerciseRow5, exerciseRow6,
          exerciseRow7, exerciseRow8, exerciseRow9, imageView, layoutFooter, layoutGraph, barGraph,
          textSummary, titleText, valueAverage, valueTotal);
    }
    // Only a break leads here, so id always identifies the absent view, and it is reported by its
    // resource name rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
