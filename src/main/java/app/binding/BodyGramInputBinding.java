/*
 * Binds the body_gram_input layout, whose ConstraintLayout root holds twelve required children:
 * three BodyGramDataInputItemView inputs, two FrameLayouts under the gender ids, a BodyGramNavBar,
 * a title, three value texts, a button row and an inner ConstraintLayout. inflate builds the tree
 * and hands it to bind, which looks each child up in turn and creates an instance only when all
 * are present. The constructor's parameter names differ from the fields they fill, so which
 * resource ends up in which field is fixed by the argument order in the final bind call.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.BodyGramNavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.bodygram.view.BodyGramDataInputItemView;

public final class BodyGramInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Filled from the constructor's endFrame parameter, which bind supplies with the view found
   * under body_gram_input_gender_female.
   */
  @NonNull
  public final FrameLayout bodyGramInputGenderFemale;

  /**
   * Filled from the heightInput parameter; bind passes it the view with id
   * body_gram_data_input_age.
   */
  @NonNull
  public final BodyGramDataInputItemView bodyGramDataInputAge;

  /**
   * Filled from the hipInput parameter; bind passes it the view with id
   * body_gram_data_input_height.
   */
  @NonNull
  public final BodyGramDataInputItemView bodyGramDataInputHeight;

  @NonNull
  public final BodyGramNavBar navBar;

  /**
   * Filled from the startFrame parameter, which receives the view with id
   * body_gram_input_gender_male.
   */
  @NonNull
  public final FrameLayout bodyGramInputGenderMale;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText1;

  @NonNull
  public final TextView valueText2;

  @NonNull
  public final TextView valueText3;

  /**
   * Filled from the waistInput parameter, which receives the view with id
   * body_gram_data_input_weight.
   */
  @NonNull
  public final BodyGramDataInputItemView bodyGramDataInputWeight;

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Arguments are positional and several share a type, so a swap still compiles but stores the
   * wrong view; endFrame and startFrame are both FrameLayout, and heightInput, hipInput and
   * waistInput are all BodyGramDataInputItemView.
   */
  private BodyGramInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonRow, @NonNull ConstraintLayout contentLayout,
      @NonNull FrameLayout endFrame, @NonNull BodyGramDataInputItemView heightInput,
      @NonNull BodyGramDataInputItemView hipInput, @NonNull BodyGramNavBar navBar,
      @NonNull FrameLayout startFrame, @NonNull TextView titleText, @NonNull TextView valueText1,
      @NonNull TextView valueText2, @NonNull TextView valueText3,
      @NonNull BodyGramDataInputItemView waistInput) {
    this.rootView = rootView;
    this.buttonRow = buttonRow;
    this.contentLayout = contentLayout;
    this.bodyGramInputGenderFemale = endFrame;
    this.bodyGramDataInputAge = heightInput;
    this.bodyGramDataInputHeight = hipInput;
    this.navBar = navBar;
    this.bodyGramInputGenderMale = startFrame;
    this.titleText = titleText;
    this.valueText1 = valueText1;
    this.valueText2 = valueText2;
    this.valueText3 = valueText3;
    this.bodyGramDataInputWeight = waistInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BodyGramInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodyGramInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens in the next step
    // when requested.
    View root = inflater.inflate(R.layout.body_gram_input, parent, false);
    // Passing true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodyGramInputBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    // Lookups run in their own order, not field order; the message names whichever id was set just
    // before the first failed lookup, so with both title_text_3 and value_text1 absent it reports
    // title_text_3.
    missingId: {
      id = R.id.body_gram_data_input_age;
      // The local is named heightInput but holds the body_gram_data_input_age view, which ends up
      // in the bodyGramDataInputAge field.
      BodyGramDataInputItemView heightInput = ViewBindings.findChildViewById(rootView, id);
      if (heightInput == null) {
        break missingId;
      }

      id = R.id.content_layout_2;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.body_gram_data_input_height;
      BodyGramDataInputItemView hipInput = ViewBindings.findChildViewById(rootView, id);
      if (hipInput == null) {
        break missingId;
      }

      id = R.id.title_text_3;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.button_row;
      LinearLayout buttonRow = ViewBindings.findChildViewById(rootView, id);
      if (buttonRow == null) {
        break missingId;
      }

      id = R.id.nav_bar_3;
      BodyGramNavBar navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.body_gram_data_input_weight;
      BodyGramDataInputItemView waistInput = ViewBindings.findChildViewById(rootView, id);
      if (waistInput == null) {
        break missingId;
      }

      id = R.id.value_text1;
      TextView valueText1 = ViewBindings.findChildViewById(rootView, id);
      if (valueText1 == null) {
        break missingId;
      }

      id = R.id.value_text2;
      TextView valueText2 = ViewBindings.findChildViewById(rootView, id);
      if (valueText2 == null) {
        break missingId;
      }

      id = R.id.value_text3;
      TextView valueText3 = ViewBindings.findChildViewById(rootView, id);
      if (valueText3 == null) {
        break missingId;
      }

      id = R.id.body_gram_input_gender_male;
      FrameLayout startFrame = ViewBindings.findChildViewById(rootView, id);
      if (startFrame == null) {
        break missingId;
      }

      id = R.id.body_gram_input_gender_female;
      FrameLayout endFrame = ViewBindings.findChildViewById(rootView, id);
      if (endFrame == null) {
        break missingId;
      }

      // Argument order follows the constructor: endFrame (the female view) comes right after
      // contentLayout, and startFrame (the male view) after navBar; the cast to ConstraintLayout
      // runs only once every child is found.
      return new BodyGramInputBinding((ConstraintLayout) rootView, buttonRow, contentLayout,
          endFrame, heightInput, hipInput, navBar, startFrame, titleText, valueText1, valueText2,
          valueText3, waistInput);
    }
    // Reached only through a break, with id still set to the resource whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
