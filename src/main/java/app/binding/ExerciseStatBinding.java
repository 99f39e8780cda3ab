/*
 * Wraps an already inflated view with a LinearLayout root, exposing a title text and, for each of
 * five levels, a count text and a rate text. It has no inflate methods, so the caller must supply
 * the root, for example the view of an included layout. bind looks up eleven children in a fixed
 * order: the title, the five count texts, then the five rate texts. The first lookup that returns
 * null makes bind throw NullPointerException naming that ID; otherwise every field is set to a
 * non-null view.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;

/**
 * Binding of an exercise stat row included by RecordSummaryBinding: a title and, for each of the five
 * levels from very bad to very good, a count text and a rate text.
 */
public final class ExerciseStatBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the same object passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView veryBadCountText;

  @NonNull
  public final TextView badCountText;

  @NonNull
  public final TextView normalCountText;

  @NonNull
  public final TextView goodCountText;

  @NonNull
  public final TextView veryGoodCountText;

  @NonNull
  public final TextView veryBadRateText;

  @NonNull
  public final TextView badRateText;

  @NonNull
  public final TextView normalRateText;

  @NonNull
  public final TextView goodRateText;

  @NonNull
  public final TextView veryGoodRateText;

  /**
   * Private, so bind is the only way to create a binding, and it passes only views it has checked
   * for null.
   */
  private ExerciseStatBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull TextView veryBadCountText, @NonNull TextView badCountText, @NonNull TextView normalCountText, @NonNull TextView goodCountText, @NonNull TextView veryGoodCountText, @NonNull TextView veryBadRateText, @NonNull TextView badRateText, @NonNull TextView normalRateText, @NonNull TextView goodRateText, @NonNull TextView veryGoodRateText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.veryBadCountText = veryBadCountText;
    this.badCountText = badCountText;
    this.normalCountText = normalCountText;
    this.goodCountText = goodCountText;
    this.veryGoodCountText = veryGoodCountText;
    this.veryBadRateText = veryBadRateText;
    this.badRateText = badRateText;
    this.normalRateText = normalRateText;
    this.goodRateText = goodRateText;
    this.veryGoodRateText = veryGoodRateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseStatBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the ID of the view that was missing.
    int id;
    // Lookups stop at the first missing view. If both bad_count_text and good_rate_text are
    // absent, the exception names bad_count_text, because bind breaks at the third lookup before
    // reaching the rate texts.
    missingId: {
      id = R.id.title_text;
      // The result is cast to TextView on assignment, so a view of another class with this ID
      // throws ClassCastException instead of breaking out.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Count texts are fetched from very bad to very good, ahead of any rate text.
      id = R.id.very_bad_count_text;
      TextView veryBadCountText = ViewBindings.findChildViewById(rootView, id);
      if (veryBadCountText == null) {
        break missingId;
      }

      id = R.id.bad_count_text;
      TextView badCountText = ViewBindings.findChildViewById(rootView, id);
      if (badCountText == null) {
        break missingId;
      }

      id = R.id.normal_count_text;
      TextView normalCountText = ViewBindings.findChildViewById(rootView, id);
      if (normalCountText == null) {
        break missingId;
      }

      id = R.id.good_count_text;
      TextView goodCountText = ViewBindings.findChildViewById(rootView, id);
      if (goodCountText == null) {
        break missingId;
      }

      id = R.id.very_good_count_text;
      TextView veryGoodCountText = ViewBindings.findChildViewById(rootView, id);
      if (veryGoodCountText == null) {
        break missingId;
      }

      // Rate texts follow in the same very bad to very good order as the count texts.
      id = R.id.very_bad_rate_text;
      TextView veryBadRateText = ViewBindings.findChildViewById(rootView, id);
      if (veryBadRateText == null) {
        break missingId;
      }

      id = R.id.bad_rate_text;
      TextView badRateText = ViewBindings.findChildViewById(rootView, id);
      if (badRateText == null) {
        break missingId;
      }

      id = R.id.normal_rate_text;
      TextView normalRateText = ViewBindings.findChildViewById(rootView, id);
      if (normalRateText == null) {
        break missingId;
      }

      id = R.id.good_rate_text;
      TextView goodRateText = ViewBindings.findChildViewById(rootView, id);
      if (goodRateText == null) {
        break missingId;
      }

      id = R.id.very_good_rate_text;
      TextView veryGoodRateText = ViewBindings.findChildViewById(rootView, id);
      if (veryGoodRateText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root must be a LinearLayout, or the
      // cast throws ClassCastException.
      return new ExerciseStatBinding((LinearLayout) rootView, titleText, veryBadCountText, badCountText, normalCountText, goodCountText, veryGoodCountText, veryBadRateText, badRateText, normalRateText, goodRateText, veryGoodRateText);
    }
    // The message is the fixed prefix followed by the resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
