/*
 * Gives typed access to the settings_form layout, which holds a NavBar, an ImageButton, a
 * GradationButton, labelled rows, five radio buttons, a text input and a radio group. inflate
 * builds the tree and hands its root to bind, which looks the views up by ID in a fixed order and
 * passes them to the private constructor. The first lookup that returns null ends the search, and
 * bind throws NullPointerException naming that ID. The fields are final and set once, so a
 * binding's views never change after bind returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;

/**
 * レイアウトを参照するようにした View Binding
 */
public final class SettingsFormBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Instances come only from bind, which returns after all seventeen child views it obtains are
   * non-null. No field is ever null, and the root stays private, reachable through getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.legend_section; the view under that ID must be a NavBar or the cast in bind
   * throws ClassCastException.
   */
  @NonNull
  public final NavBar navBar;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final GradationButton gradationButton;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final LinearLayout thirdRow;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final LinearLayout fourthRow;

  /**
   * withdrawalQuestionnaire1 to 5 are filled from the constructor parameters radioOne to radioFive
   * in that order. bind finds the first four under settings_form_radio_one to
   * settings_form_radio_four and the fifth under R.id.radio_five.
   */
  @NonNull
  public final RadioButton withdrawalQuestionnaire1;

  @NonNull
  public final RadioButton withdrawalQuestionnaire2;

  @NonNull
  public final RadioButton withdrawalQuestionnaire3;

  @NonNull
  public final RadioButton withdrawalQuestionnaire4;

  @NonNull
  public final RadioButton withdrawalQuestionnaire5;

  @NonNull
  public final EditText inputText;

  /**
   * Looked up by its own ID after the radio buttons and the text input; bind does not relate it to
   * which buttons lie inside it.
   */
  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Seventeen views of only a few types arrive here, among them four LinearLayout rows, three
   * TextView labels and five RadioButtons. Arguments swapped within one type still compile, so the
   * call in bind must match this order exactly.
   */
  private SettingsFormBinding(@NonNull LinearLayout rootView, @NonNull NavBar navBar,
      @NonNull ImageButton backButton, @NonNull GradationButton gradationButton,
      @NonNull LinearLayout firstRow, @NonNull TextView firstLabel,
      @NonNull LinearLayout secondRow, @NonNull TextView secondLabel,
      @NonNull LinearLayout thirdRow, @NonNull TextView thirdLabel,
      @NonNull LinearLayout fourthRow, @NonNull RadioButton radioOne,
      @NonNull RadioButton radioTwo, @NonNull RadioButton radioThree,
      @NonNull RadioButton radioFour, @NonNull RadioButton radioFive, @NonNull EditText inputText,
      @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.navBar = navBar;
    this.backButton = backButton;
    this.gradationButton = gradationButton;
    this.firstRow = firstRow;
    this.firstLabel = firstLabel;
    this.secondRow = secondRow;
    this.secondLabel = secondLabel;
    this.thirdRow = thirdRow;
    this.thirdLabel = thirdLabel;
    this.fourthRow = fourthRow;
    this.withdrawalQuestionnaire1 = radioOne;
    this.withdrawalQuestionnaire2 = radioTwo;
    this.withdrawalQuestionnaire3 = radioThree;
    this.withdrawalQuestionnaire4 = radioFour;
    this.withdrawalQuestionnaire5 = radioFive;
    this.inputText = inputText;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsFormBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned rather than parent; when
    // attachToParent is true, the addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.settings_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsFormBinding bind(@NonNull View rootView) {
    // 必須ビューが見つからなければブロックを抜け、その ID で例外を投げる
    int id;
    // The order is nav bar, back button, gradation button, the first three rows each followed by
    // its label, the fourth row, the five radio buttons, the text input, then the radio group. For
    // example, if only the text input is missing, fifteen lookups succeed, the sixteenth leaves
    // R.id.settings_form_input_text in id, and the radio group is never searched.
    missingId: {
      id = R.id.legend_section;
      NavBar navBar = (NavBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.settings_form_back_button;
      ImageButton backButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.settings_form_gradation_button;
      GradationButton gradationButton = (GradationButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (gradationButton == null) {
        break missingId;
      }

      id = R.id.settings_form_first_row;
      LinearLayout firstRow = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = R.id.settings_form_first_label;
      TextView firstLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.settings_form_second_row;
      LinearLayout secondRow = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = R.id.settings_form_second_label;
      TextView secondLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.settings_form_third_row;
      LinearLayout thirdRow = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (thirdRow == null) {
        break missingId;
      }

      id = R.id.settings_form_third_label;
      TextView thirdLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = R.id.settings_form_fourth_row;
      LinearLayout fourthRow = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fourthRow == null) {
        break missingId;
      }

      id = R.id.settings_form_radio_one;
      RadioButton radioOne = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (radioOne == null) {
        break missingId;
      }

      id = R.id.settings_form_radio_two;
      RadioButton radioTwo = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (radioTwo == null) {
        break missingId;
      }

      id = R.id.settings_form_radio_three;
      RadioButton radioThree = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (radioThree == null) {
        break missingId;
      }

      id = R.id.settings_form_radio_four;
      RadioButton radioFour = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (radioFour == null) {
        break missingId;
      }

      // Unlike the other four radio buttons, this one is found by an ID without the settings_form_
      // prefix; the view must still be a RadioButton.
      id = R.id.radio_five;
      RadioButton radioFive = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (radioFive == null) {
        break missingId;
      }

      id = R.id.settings_form_input_text;
      EditText inputText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.settings_form_radio_group;
      RadioGroup radioGroup = (RadioGroup) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException; the argument order
      // mirrors the constructor's parameter list.
      return new SettingsFormBinding((LinearLayout) rootView, navBar, backButton, gradationButton,
          firstRow, firstLabel, secondRow, secondLabel, thirdRow, thirdLabel, fourthRow, radioOne,
          radioTwo, radioThree, radioFour, radioFive, inputText, radioGroup);
    }
    // id holds whichever ID was assigned last before the break, so exactly one missing view is
    // named even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
