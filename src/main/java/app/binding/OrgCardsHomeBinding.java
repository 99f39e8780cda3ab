/*
 * Binds a layout whose ConstraintLayout root holds six card views, a title, a footer, two icons
 * and a separator. Unlike most bindings in this package it has only bind and no inflate, so the
 * caller must already have the view tree. bind resolves the eleven children in a fixed order and
 * either returns a binding with every field set or throws, naming the first absent id.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.home.OrgCardBloodPressureView;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.home.OrgCardBodyTemperatureView;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.home.OrgCardExerciseView;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.home.OrgCardMealView;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.home.OrgCardSleepView;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.home.OrgCardWeightView;

public final class OrgCardsHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OrgCardBloodPressureView bloodPressureCard;

  @NonNull
  public final OrgCardBodyTemperatureView bodyTemperatureCard;

  @NonNull
  public final OrgCardExerciseView exerciseCard;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final OrgCardMealView mealCard;

  /**
   * Typed as plain View, so a view of any type with the separator id is accepted without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final OrgCardSleepView sleepCard;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final OrgCardWeightView weightCard;

  /**
   * Private, so bind is its only caller; the parameters follow the alphabetical field order rather
   * than the look-up order.
   */
  private OrgCardsHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull OrgCardBloodPressureView bloodPressureCard,
      @NonNull OrgCardBodyTemperatureView bodyTemperatureCard,
      @NonNull OrgCardExerciseView exerciseCard, @NonNull TextView footerText,
      @NonNull ImageView iconLeft, @NonNull ImageView iconRight, @NonNull OrgCardMealView mealCard,
      @NonNull View separator, @NonNull OrgCardSleepView sleepCard, @NonNull TextView titleText,
      @NonNull OrgCardWeightView weightCard) {
    this.rootView = rootView;
    this.bloodPressureCard = bloodPressureCard;
    this.bodyTemperatureCard = bodyTemperatureCard;
    this.exerciseCard = exerciseCard;
    this.footerText = footerText;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.mealCard = mealCard;
    this.separator = separator;
    this.sleepCard = sleepCard;
    this.titleText = titleText;
    this.weightCard = weightCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrgCardsHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Look-ups start with the header pieces (separator, icons and title), then the cards, then
      // the footer, and this order decides which id is reported when several are missing.
      id = R.id.separator;
      // No cast is needed here, since the field is a plain View.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.icon_left;
      ImageView iconLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      id = R.id.icon_right;
      ImageView iconRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.blood_pressure_card;
      // Each card cast throws ClassCastException if the view with that id is not the expected card
      // class.
      OrgCardBloodPressureView bloodPressureCard = (OrgCardBloodPressureView) ViewBindings.findChildViewById(rootView, id);
      if (bloodPressureCard == null) {
        break missingId;
      }

      id = R.id.body_temperature_card;
      OrgCardBodyTemperatureView bodyTemperatureCard =
          (OrgCardBodyTemperatureView) ViewBindings.findChildViewById(rootView, id);
      if (bodyTemperatureCard == null) {
        break missingId;
      }

      id = R.id.exercise_card;
      OrgCardExerciseView exerciseCard = (OrgCardExerciseView) ViewBindings.findChildViewById(rootView, id);
      if (exerciseCard == null) {
        break missingId;
      }

      id = R.id.meal_card;
      OrgCardMealView mealCard = (OrgCardMealView) ViewBindings.findChildViewById(rootView, id);
      if (mealCard == null) {
        break missingId;
      }

      id = R.id.sleep_card;
      OrgCardSleepView sleepCard = (OrgCardSleepView) ViewBindings.findChildViewById(rootView, id);
      if (sleepCard == null) {
        break missingId;
      }

      id = R.id.weight_card;
      OrgCardWeightView weightCard = (OrgCardWeightView) ViewBindings.findChildViewById(rootView, id);
      if (weightCard == null) {
        break missingId;
      }

      // footer_text is checked last, so it is reported only when all ten earlier children exist.
      id = R.id.footer_text;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Because of the root cast, bind works only on views whose top element is a
      // ConstraintLayout.
      return new OrgCardsHomeBinding((ConstraintLayout) rootView, bloodPressureCard,
          bodyTemperatureCard, exerciseCard, footerText, iconLeft, iconRight, mealCard, separator,
          sleepCard, titleText, weightCard);
    }
    // id still holds the failed look-up; if both meal_card and footer_text are absent, the message
    // names meal_card because it is tried first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
