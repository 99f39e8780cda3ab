/*
 * Binds the weight_record layout, rooted in a LinearLayout, which holds seven TextViews, a
 * RecordWeightBodyInfoView, a LinearLayout, a LineGraphView and an ImageButton. inflate builds the
 * tree and calls bind, which looks up eleven children by id. The first missing child ends binding
 * with a NullPointerException naming it. Otherwise the private constructor stores every view in
 * final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.graphmodule.view.LineGraphView;
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.RecordWeightBodyInfoView;

public final class WeightRecordBinding implements ViewBinding {
  /**
   * Backs getRoot; it is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout bodyInfoLayout;

  @NonNull
  public final RecordWeightBodyInfoView bodyInfoView;

  @NonNull
  public final TextView bmiText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView fatText;

  @NonNull
  public final TextView goalText;

  /**
   * Bound from the child with id ibAdd.
   */
  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final LineGraphView lineGraph;

  @NonNull
  public final TextView muscleText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView weightText;

  /**
   * Parameter order follows the field list, not bind's lookup order. bind reorders its locals in
   * the call, so a change to either order must be matched in that call.
   */
  private WeightRecordBinding(@NonNull LinearLayout root, @NonNull LinearLayout bodyInfoLayout,
      @NonNull RecordWeightBodyInfoView bodyInfoView, @NonNull TextView bmiText,
      @NonNull TextView dateText, @NonNull TextView fatText, @NonNull TextView goalText,
      @NonNull ImageButton ibAdd, @NonNull LineGraphView lineGraph, @NonNull TextView muscleText,
      @NonNull TextView noteText, @NonNull TextView weightText) {
    this.root = root;
    this.bodyInfoLayout = bodyInfoLayout;
    this.bodyInfoView = bodyInfoView;
    this.bmiText = bmiText;
    this.dateText = dateText;
    this.fatText = fatText;
    this.goalText = goalText;
    this.actionButton = ibAdd;
    this.lineGraph = lineGraph;
    this.muscleText = muscleText;
    this.noteText = noteText;
    this.weightText = weightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static WeightRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the parent only supplies layout params and attaching is left to
    // addView. attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.weight_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block and is reported below.
    int id;
    // id is declared outside the block so that after a break it still holds the failed lookup's
    // id.
    missingId: {
      // The seven text views are looked up first, then the body-info view and layout, the graph
      // and the button. This order decides which id is reported when several are missing.
      id = R.id.bmiText;
      TextView bmiText = ViewBindings.findChildViewById(rootView, id);
      if (bmiText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.fatText;
      TextView fatText = ViewBindings.findChildViewById(rootView, id);
      if (fatText == null) {
        break missingId;
      }

      id = R.id.goalText;
      TextView goalText = ViewBindings.findChildViewById(rootView, id);
      if (goalText == null) {
        break missingId;
      }

      id = R.id.muscleText;
      TextView muscleText = ViewBindings.findChildViewById(rootView, id);
      if (muscleText == null) {
        break missingId;
      }

      id = R.id.noteText;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.weightText;
      TextView weightText = ViewBindings.findChildViewById(rootView, id);
      if (weightText == null) {
        break missingId;
      }

      id = R.id.bodyInfoView;
      RecordWeightBodyInfoView bodyInfoView = ViewBindings.findChildViewById(rootView, id);
      if (bodyInfoView == null) {
        break missingId;
      }

      id = R.id.bodyInfoLayout;
      LinearLayout bodyInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyInfoLayout == null) {
        break missingId;
      }

      id = R.id.lineGraph;
      LineGraphView lineGraph = ViewBindings.findChildViewById(rootView, id);
      if (lineGraph == null) {
        break missingId;
      }

      id = R.id.ibAdd;
      ImageButton ibAdd = ViewBindings.findChildViewById(rootView, id);
      if (ibAdd == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a LinearLayout throws
      // ClassCastException.
      return new WeightRecordBinding((LinearLayout) rootView, bodyInfoLayout, bodyInfoView, bmiText,
          dateText, fatText, goalText, ibAdd, lineGraph, muscleText, noteText, weightText);
    }
    // Example: with lineGraph absent and every earlier child present, nine lookups succeed and id
    // stays at R.id.lineGraph, so the message names it. ibAdd comes later in the order and is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
