/*
 * Turns the convenience_recipe_meal_type_description layout into a holder of typed references to
 * its eight child views. Both inflate overloads lead into bind, which resolves every view by id
 * before the constructor runs. A holder therefore exists only when the whole layout is present,
 * and each public field can be used without a null check. The root must be a LinearLayout, because
 * bind casts it to one and getRoot returns that type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;

/**
 * Binding for the meal type description of the convenience recipes.
 */
public final class ConvenienceRecipeMealTypeDescriptionBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which callers use to attach or show the
   * inflated tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final Button highBloodPressureButton;

  @NonNull
  public final Button lipidButton;

  @NonNull
  public final Button bloodGlucoseLevelButton;

  @NonNull
  public final Button healthBalanceButton;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * the layout.
   */
  private ConvenienceRecipeMealTypeDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backButton, @NonNull TextView titleText, @NonNull TextView descriptionText, @NonNull TextView noteText,
      @NonNull Button highBloodPressureButton, @NonNull Button lipidButton,
      @NonNull Button bloodGlucoseLevelButton, @NonNull Button healthBalanceButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.noteText = noteText;
    this.highBloodPressureButton = highBloodPressureButton;
    this.lipidButton = lipidButton;
    this.bloodGlucoseLevelButton = bloodGlucoseLevelButton;
    this.healthBalanceButton = healthBalanceButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConvenienceRecipeMealTypeDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConvenienceRecipeMealTypeDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout_* attributes become LayoutParams of the
    // parent's type. attachToRoot stays false, and the view is added by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.convenience_recipe_meal_type_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConvenienceRecipeMealTypeDescriptionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Each lookup breaks out of this block as soon as a view is absent, so the statements after
    // the block run only on failure; the success path returns from inside it.
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.note_text;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.high_blood_pressure_button;
      Button highBloodPressureButton = ViewBindings.findChildViewById(rootView, id);
      if (highBloodPressureButton == null) {
        break missingId;
      }

      id = R.id.lipid_button;
      Button lipidButton = ViewBindings.findChildViewById(rootView, id);
      if (lipidButton == null) {
        break missingId;
      }

      id = R.id.blood_glucose_level_button;
      Button bloodGlucoseLevelButton = ViewBindings.findChildViewById(rootView, id);
      if (bloodGlucoseLevelButton == null) {
        break missingId;
      }

      id = R.id.health_balance_button;
      Button healthBalanceButton = ViewBindings.findChildViewById(rootView, id);
      if (healthBalanceButton == null) {
        break missingId;
      }

      return new ConvenienceRecipeMealTypeDescriptionBinding((LinearLayout) rootView, backButton, titleText,
          descriptionText, noteText, highBloodPressureButton, lipidButton, bloodGlucoseLevelButton,
          healthBalanceButton);
    }
    // Example: if note_text is absent, id still holds R.id.note_text at the break, so the message
    // ends with its full resource name, such as ...:id/note_text. The four buttons are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
