/*
 * Binds a layout whose views are inflated straight into a parent the caller supplies, rather than
 * under a root of their own. inflate requires a non-null parent, inflates R.layout.guideline2 into
 * it and then binds against that parent, so the parent becomes the root. bind looks up two
 * guidelines, a spacer view and four text views, throwing on the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;

public final class SleepResultModalSleepInWakeupBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever view was passed to bind, not a view fixed
   * by this layout.
   */
  @androidx.annotation.NonNull
  private final android.view.View rootView;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.Guideline end;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.Guideline start;

  /**
   * guideline is an untyped View found under title_spacer. labelOne and valueOne hold
   * guideline2_label_a and guideline2_placeholder_a.
   */
  @androidx.annotation.NonNull
  public final android.view.View guideline;

  @androidx.annotation.NonNull
  public final android.widget.TextView labelOne;

  @androidx.annotation.NonNull
  public final android.widget.TextView labelB;

  @androidx.annotation.NonNull
  public final android.widget.TextView valueOne;

  @androidx.annotation.NonNull
  public final android.widget.TextView placeholderB;

  private SleepResultModalSleepInWakeupBinding(@androidx.annotation.NonNull android.view.View rootView,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.Guideline end,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.Guideline start,
      @androidx.annotation.NonNull android.view.View guideline,
      @androidx.annotation.NonNull android.widget.TextView labelA,
      @androidx.annotation.NonNull android.widget.TextView labelB,
      @androidx.annotation.NonNull android.widget.TextView placeholderA,
      @androidx.annotation.NonNull android.widget.TextView placeholderB) {
    this.rootView = rootView;
    this.end = end;
    this.start = start;
    this.guideline = guideline;
    this.labelOne = labelA;
    this.labelB = labelB;
    this.valueOne = placeholderA;
    this.placeholderB = placeholderB;
  }

  @Override
  @androidx.annotation.NonNull
  public android.view.View getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static SleepResultModalSleepInWakeupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.NonNull ViewGroup parent) {
    // The check is explicit because there is no detached mode: without a parent, the inflated
    // views would have nowhere to go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated views to it at once,
    // so no addView step follows.
    inflater.inflate(R.layout.guideline2, parent);
    // Binding against the parent is what lets the lookups reach the views just added beneath it.
    return bind(parent);
  }

  @androidx.annotation.NonNull
  public static SleepResultModalSleepInWakeupBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // A null lookup breaks out here with id naming that view, and the order of the checks decides
    // which absent view is reported first.
    missingId: {
      id = R.id.guideline2_end;
      androidx.constraintlayout.widget.Guideline end = (androidx.constraintlayout.widget.Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline2_end);
      if (end == null) {
        break missingId;
      }

      id = R.id.guideline2_start;
      androidx.constraintlayout.widget.Guideline start = (androidx.constraintlayout.widget.Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline2_start);
      if (start == null) {
        break missingId;
      }

      id = R.id.title_spacer;
      // There is no cast, so any view type under title_spacer is accepted.
      View guideline = ViewBindings.findChildViewById(rootView, R.id.title_spacer);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2_label_a;
      android.widget.TextView labelA = (android.widget.TextView) ViewBindings.findChildViewById(rootView, R.id.guideline2_label_a);
      if (labelA == null) {
        break missingId;
      }

      id = R.id.guideline2_label_b;
      android.widget.TextView labelB = (android.widget.TextView) ViewBindings.findChildViewById(rootView, R.id.guideline2_label_b);
      if (labelB == null) {
        break missingId;
      }

      id = R.id.guideline2_placeholder_a;
      android.widget.TextView placeholderA = (android.widget.TextView) ViewBindings.findChildViewById(rootView, R.id.guideline2_placeholder_a);
      if (placeholderA == null) {
        break missingId;
      }

      id = R.id.guideline2_placeholder_b;
      android.widget.TextView placeholderB = (android.widget.TextView) ViewBindings.findChildViewById(rootView, R.id.guideline2_placeholder_b);
      if (placeholderB == null) {
        break missingId;
      }

      // getRoot() will return the caller's parent, not a view created by this layout.
      return new SleepResultModalSleepInWakeupBinding(rootView, end, start, guideline, labelA, labelB, placeholderA,
          placeholderB);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
