/*
 * Binds a LinearLayout root with eight TextView children whose ids run from first_text to
 * eighth_text. There is no inflate method, so bind takes a tree inflated elsewhere and checks the
 * eight ids in order. It either builds the binding or throws NullPointerException naming the first
 * absent id. The constructor stores the first four lookups under field names unlike their ids, so
 * check the constructor for which id a field reads from.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import jp.co.lorlenix.kenkoappli.R;

public final class EightTextBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView eighthText;

  @NonNull
  public final TextView fifthText;

  /**
   * Set from the view with id first_text.
   */
  @NonNull
  public final TextView genderText;

  /**
   * Set from the view with id fourth_text.
   */
  @NonNull
  public final TextView weightText;

  /**
   * Set from the view with id second_text.
   */
  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView seventhText;

  @NonNull
  public final TextView sixthText;

  /**
   * Set from the view with id third_text.
   */
  @NonNull
  public final TextView heightText;

  /**
   * Parameters follow the id order first_text to eighth_text. All eight are TextView, so swapping
   * two arguments in bind still compiles and silently sends text to the wrong view.
   */
  private EightTextBinding(@NonNull LinearLayout rootView, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText,
      @NonNull TextView fifthText, @NonNull TextView sixthText, @NonNull TextView seventhText,
      @NonNull TextView eighthText) {
    this.rootView = rootView;
    this.genderText = firstText;
    this.ageText = secondText;
    this.heightText = thirdText;
    this.weightText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EightTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.first_text;
      TextView firstText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.third_text;
      TextView thirdText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.fourth_text;
      TextView fourthText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.fifth_text;
      TextView fifthText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.sixth_text;
      TextView sixthText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      id = R.id.seventh_text;
      TextView seventhText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (seventhText == null) {
        break missingId;
      }

      id = R.id.eighth_text;
      TextView eighthText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (eighthText == null) {
        break missingId;
      }

      // Arguments are passed in id order, matching the constructor's parameters one to one. For
      // example, the second argument, from second_text, ends up in ageText.
      return new EightTextBinding((LinearLayout) rootView, firstText, secondText, thirdText,
          fourthText, fifthText, sixthText, seventhText, eighthText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
