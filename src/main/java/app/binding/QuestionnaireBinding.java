/*
 * Binds the questionnaire layout to typed final fields. Its ConstraintLayout root holds a submit
 * button, an icon, a question text, an options container, thirteen option texts and ten radio
 * buttons. inflate builds the tree and passes the root to bind. bind looks up all twenty-seven
 * children in field order and either builds the instance or throws a NullPointerException for the
 * first id it cannot find. The texts and radios are numbered separately and their counts differ,
 * so code that pairs them cannot rely on optionTextN matching optionRadioN.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;

public final class QuestionnaireBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout only after every lookup has succeeded. A root of
   * another class therefore passes all checks and then fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first, so a layout without submit_button fails before any other child is checked.
   */
  @NonNull
  public final Button submitButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView questionText;

  /**
   * The option views are looked up from rootView like every other child, not from inside this
   * container, so they are found wherever they sit beneath the root.
   */
  @NonNull
  public final ConstraintLayout optionsLayout;

  @NonNull
  public final TextView optionText1;

  @NonNull
  public final RadioButton optionRadio1;

  @NonNull
  public final TextView optionText2;

  @NonNull
  public final RadioButton optionRadio2;

  @NonNull
  public final TextView optionText3;

  @NonNull
  public final TextView optionText4;

  @NonNull
  public final RadioButton optionRadio3;

  @NonNull
  public final TextView optionText5;

  @NonNull
  public final RadioButton optionRadio4;

  @NonNull
  public final TextView optionText6;

  @NonNull
  public final RadioButton optionRadio5;

  @NonNull
  public final TextView optionText7;

  @NonNull
  public final TextView optionText8;

  @NonNull
  public final RadioButton optionRadio6;

  @NonNull
  public final TextView optionText9;

  @NonNull
  public final RadioButton optionRadio7;

  @NonNull
  public final TextView optionText10;

  @NonNull
  public final RadioButton optionRadio8;

  @NonNull
  public final TextView optionText11;

  @NonNull
  public final TextView optionText12;

  @NonNull
  public final RadioButton optionRadio9;

  @NonNull
  public final TextView optionText13;

  @NonNull
  public final RadioButton optionRadio10;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; each argument is
   * stored as given.
   */
  private QuestionnaireBinding(@NonNull ConstraintLayout rootView, @NonNull Button submitButton,
      @NonNull ImageView iconImage, @NonNull TextView questionText,
      @NonNull ConstraintLayout optionsLayout, @NonNull TextView optionText1,
      @NonNull RadioButton optionRadio1, @NonNull TextView optionText2,
      @NonNull RadioButton optionRadio2, @NonNull TextView optionText3,
      @NonNull TextView optionText4, @NonNull RadioButton optionRadio3,
      @NonNull TextView optionText5, @NonNull RadioButton optionRadio4,
      @NonNull TextView optionText6, @NonNull RadioButton optionRadio5,
      @NonNull TextView optionText7, @NonNull TextView optionText8,
      @NonNull RadioButton optionRadio6, @NonNull TextView optionText9,
      @NonNull RadioButton optionRadio7, @NonNull TextView optionText10,
      @NonNull RadioButton optionRadio8, @NonNull TextView optionText11,
      @NonNull TextView optionText12, @NonNull RadioButton optionRadio9,
      @NonNull TextView optionText13, @NonNull RadioButton optionRadio10) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.iconImage = iconImage;
    this.questionText = questionText;
    this.optionsLayout = optionsLayout;
    this.optionText1 = optionText1;
    this.optionRadio1 = optionRadio1;
    this.optionText2 = optionText2;
    this.optionRadio2 = optionRadio2;
    this.optionText3 = optionText3;
    this.optionText4 = optionText4;
    this.optionRadio3 = optionRadio3;
    this.optionText5 = optionText5;
    this.optionRadio4 = optionRadio4;
    this.optionText6 = optionText6;
    this.optionRadio5 = optionRadio5;
    this.optionText7 = optionText7;
    this.optionText8 = optionText8;
    this.optionRadio6 = optionRadio6;
    this.optionText9 = optionText9;
    this.optionRadio7 = optionRadio7;
    this.optionText10 = optionText10;
    this.optionRadio8 = optionRadio8;
    this.optionText11 = optionText11;
    this.optionText12 = optionText12;
    this.optionRadio9 = optionRadio9;
    this.optionText13 = optionText13;
    this.optionRadio10 = optionRadio10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and no attachment, so the returned root has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below; passing attachToParent true with a null parent fails at
    // that call.
    View root = inflater.inflate(R.layout.questionnaire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionnaireBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Lookups run top to bottom and stop at the first null. For example, with everything up to
    // option_radio_2 present but option_text_3 absent, id is left as R.id.option_text_3 and the
    // remaining twenty lookups never run.
    missingId: {
      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.question_text;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.options_layout;
      // Finding a child by id alone does not check its class. The generic result is cast on
      // assignment, so a view of another type under this id throws ClassCastException here.
      ConstraintLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.option_text_1;
      TextView optionText1 = ViewBindings.findChildViewById(rootView, id);
      if (optionText1 == null) {
        break missingId;
      }

      id = R.id.option_radio_1;
      RadioButton optionRadio1 = ViewBindings.findChildViewById(rootView, id);
      if (optionRadio1 == null) {
        break missingId;
      }

      id = R.id.option_text_2;
      TextView optionText2 = ViewBindings.findChildViewById(rootView, id);
      if (optionText2 == null) {
        break missingId;
      }

      id = R.id.option_radio_2;
      RadioButton optionRadio2 = ViewBindings.findChildViewById(rootView, id);
      if (optionRadio2 == null) {
        break missingId;
      }

      id = R.id.option_text_3;
      TextView optionText3 = ViewBindings.findChildViewById(rootView, id);
      if (optionText3 == null) {
        break missingId;
      }

      id = R.id.option_text_4;
      TextView optionText4 = ViewBindings.findChildViewById(rootView, id);
      if (optionText4 == null) {
        break missingId;
      }

      id = R.id.option_radio_3;
      RadioButton optionRadio3 = ViewBindings.findChildViewById(rootView, id);
      if (optionRadio3 == null) {
        break missingId;
      }

      id = R.id.option_text_5;
      TextView optionText5 = ViewBindings.findChildViewById(rootView, id);
      if (optionText5 == null) {
        break missingId;
      }

      id = R.id.option_radio_4;
      RadioButton optionRadio4 = ViewBindings.findChildViewById(rootView, id);
      if (optionRadio4 == null) {
        break missingId;
      }

      id = R.id.option_text_6;
      TextView optionText6 = ViewBindings.findChildViewById(rootView, id);
      if (optionText6 == null) {
        break missingId;
      }

      id = R.id.option_radio_5;
      RadioButton optionRadio5 = ViewBindings.findChildViewById(rootView, id);
      if (optionRadio5 == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView optionText7 = ViewBindings.findChildViewById(rootView, id);
      if (optionText7 == null) {
        break missingId;
      }

      id = R.id.option_text_8;
      TextView optionText8 = ViewBindings.findChildViewById(rootView, id);
      if (optionText8 == null) {
        break missingId;
      }

      id = R.id.option_radio_6;
      RadioButton optionRadio6 = ViewBindings.findChildViewById(rootView, id);
      if (optionRadio6 == null) {
        break missingId;
      }

      id = R.id.option_text_9;
      TextView optionText9 = ViewBindings.findChildViewById(rootView, id);
      if (optionText9 == null) {
        break missingId;
      }

      id = R.id.option_radio_7;
      RadioButton optionRadio7 = ViewBindings.findChildViewById(rootView, id);
      if (optionRadio7 == null) {
        break missingId;
      }

      id = R.id.option_text_10;
      TextView optionText10 = ViewBindings.findChildViewById(rootView, id);
      if (optionText10 == null) {
        break missingId;
      }

      id = R.id.option_radio_8;
      RadioButton optionRadio8 = ViewBindings.findChildViewById(rootView, id);
      if (optionRadio8 == null) {
        break missingId;
      }

      id = R.id.option_text_11;
      TextView optionText11 = ViewBindings.findChildViewById(rootView, id);
      if (optionText11 == null) {
        break missingId;
      }

      id = R.id.option_text_12;
      TextView optionText12 = ViewBindings.findChildViewById(rootView, id);
      if (optionText12 == null) {
        break missingId;
      }

      id = R.id.option_radio_9;
      RadioButton optionRadio9 = ViewBindings.findChildViewById(rootView, id);
      if (optionRadio9 == null) {
        break missingId;
      }

      id = R.id.option_text_13;
      TextView optionText13 = ViewBindings.findChildViewById(rootView, id);
      if (optionText13 == null) {
        break missingId;
      }

      id = R.id.option_radio_10;
      RadioButton optionRadio10 = ViewBindings.findChildViewById(rootView, id);
      if (optionRadio10 == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Many neighbouring
      // parameters share a type, so swapping, say, optionText3 and optionText4 would still compile
      // but bind each field to the wrong view.
      return new QuestionnaireBinding((ConstraintLayout) rootView, submitButton, iconImage,
          questionText, optionsLayout, optionText1, optionRadio1, optionText2, optionRadio2,
          optionText3, optionText4, optionRadio3, optionText5, optionRadio4, optionText6,
          optionRadio5, optionText7, optionText8, optionRadio6, optionText9, optionRadio7,
          optionText10, optionRadio8, optionText11, optionText12, optionRadio9, optionText13,
          optionRadio10);
    }
    // Built only on the break path; id still holds the failed lookup, and getResourceName turns it
    // into a readable package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
