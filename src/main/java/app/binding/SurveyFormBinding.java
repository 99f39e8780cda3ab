/*
 * Binds a survey form screen: a ScrollView root with a back button, guidelines, two radio groups
 * of labelled radio buttons, titles, dividers and a submit button. inflate(inflater) passes no
 * parent and no attach, and the three-argument inflate creates the root and calls bind. bind looks
 * up 32 children one at a time in a fixed order. The first one absent ends the lookup with a
 * NullPointerException naming its id. Only when all are present is the binding built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;

/**
 * ラジオボタンによる選択フォームの画面
 */
public final class SurveyFormBinding implements ViewBinding {
  
  /**
   * Root of the form, returned by getRoot(). bind requires the inflated root to be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;
  
  /** 戻るボタンの{@link View} */
  @NonNull
  public final ImageButton backButton;
  
  /** 開始ガイドラインの{@link View} */
  @NonNull
  public final Guideline guidelineStart;
  
  /** 終了ガイドラインの{@link View} */
  @NonNull
  public final Guideline guidelineEnd;
  
  /** ラジオボタン1の{@link View} */
  @NonNull
  public final RadioButton radio1;
  
  /** ラジオボタン1のテキストの{@link View} */
  @NonNull
  public final TextView text1;
  
  /** ラジオボタン2の{@link View} */
  @NonNull
  public final RadioButton radio2;
  
  /** ラジオボタン2のテキストの{@link View} */
  @NonNull
  public final TextView text2;
  
  /** 区切り線1つ目の{@link View} */
  @NonNull
  public final View divider1;
  
  /** ラジオグループ1つ目の{@link View} */
  @NonNull
  public final RadioGroup group1;
  
  /** テキスト3の{@link View} */
  @NonNull
  public final TextView text3;
  
  /** ラジオボタン3の{@link View} */
  @NonNull
  public final RadioButton radio3;
  
  /** ラジオボタン3のテキストの{@link View} */
  @NonNull
  public final TextView text4;
  
  /** ラジオボタン4の{@link View} */
  @NonNull
  public final RadioButton radio4;
  
  /** ラジオボタン4のテキストの{@link View} */
  @NonNull
  public final TextView text5;
  
  /** ラジオボタン5の{@link View} */
  @NonNull
  public final RadioButton radio5;
  
  /** ラジオボタン5のテキストの{@link View} */
  @NonNull
  public final TextView text6;
  
  /** 中心のガイドラインの{@link View} */
  @NonNull
  public final Guideline guidelineMiddle;
  
  /** テキスト7の{@link View} */
  @NonNull
  public final TextView text7;
  
  /** 送信ボタンの{@link View} */
  @NonNull
  public final Button submitButton;
  
  /** 区切り線2つ目の{@link View} */
  @NonNull
  public final View divider2;
  
  /** ラジオボタン6の{@link View} */
  @NonNull
  public final RadioButton radio6;
  
  /** ラジオボタン6のテキストの{@link View} */
  @NonNull
  public final TextView text8;
  
  /** ラジオボタン7の{@link View} */
  @NonNull
  public final RadioButton radio7;
  
  /** ラジオボタン7のテキストの{@link View} */
  @NonNull
  public final TextView text9;
  
  /** ラジオボタン8の{@link View} */
  @NonNull
  public final RadioButton radio8;
  
  /** ラジオボタン8のテキストの{@link View} */
  @NonNull
  public final TextView text10;
  
  /** ラジオグループ2つ目の{@link View} */
  @NonNull
  public final RadioGroup group2;
  
  /** テキスト11の{@link View} */
  @NonNull
  public final TextView text11;
  
  /** ラジオボタン9の{@link View} */
  @NonNull
  public final RadioButton radio9;
  
  /** ラジオボタン9のテキストの{@link View} */
  @NonNull
  public final TextView text12;
  
  /** ラジオボタン10の{@link View} */
  @NonNull
  public final RadioButton radio10;
  
  /** ラジオボタン10のテキストの{@link View} */
  @NonNull
  public final TextView text13;
  
  /**
   * Parameters follow the lookup order in bind, not grouping by type. Many parameters share a
   * type, so a swapped argument still compiles. A new child has to go in the same position in this
   * signature, in the field list and in the call at the end of bind.
   */
  private SurveyFormBinding(@NonNull ScrollView rootView, @NonNull ImageButton backButton,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineEnd,
      @NonNull RadioButton radio1, @NonNull TextView text1, @NonNull RadioButton radio2,
      @NonNull TextView text2, @NonNull View divider1, @NonNull RadioGroup group1,
      @NonNull TextView text3, @NonNull RadioButton radio3, @NonNull TextView text4,
      @NonNull RadioButton radio4, @NonNull TextView text5, @NonNull RadioButton radio5,
      @NonNull TextView text6, @NonNull Guideline guidelineMiddle, @NonNull TextView text7,
      @NonNull Button submitButton, @NonNull View divider2, @NonNull RadioButton radio6,
      @NonNull TextView text8, @NonNull RadioButton radio7, @NonNull TextView text9,
      @NonNull RadioButton radio8, @NonNull TextView text10, @NonNull RadioGroup group2,
      @NonNull TextView text11, @NonNull RadioButton radio9, @NonNull TextView text12,
      @NonNull RadioButton radio10, @NonNull TextView text13) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.radio1 = radio1;
    this.text1 = text1;
    this.radio2 = radio2;
    this.text2 = text2;
    this.divider1 = divider1;
    this.group1 = group1;
    this.text3 = text3;
    this.radio3 = radio3;
    this.text4 = text4;
    this.radio4 = radio4;
    this.text5 = text5;
    this.radio5 = radio5;
    this.text6 = text6;
    this.guidelineMiddle = guidelineMiddle;
    this.text7 = text7;
    this.submitButton = submitButton;
    this.divider2 = divider2;
    this.radio6 = radio6;
    this.text8 = text8;
    this.radio7 = radio7;
    this.text9 = text9;
    this.radio8 = radio8;
    this.text10 = text10;
    this.group2 = group2;
    this.text11 = text11;
    this.radio9 = radio9;
    this.text12 = text12;
    this.radio10 = radio10;
    this.text13 = text13;
  }
  
  @NonNull
  @Override
  public ScrollView getRoot() {
    return rootView;
  }
  
  /**
   * Without a parent, the root's layout attributes are not turned into layout params. The binding
   * stays detached until the caller adds the root somewhere, for example as an activity's content
   * view.
   */
  @NonNull
  public static SurveyFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static SurveyFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, and addView then appends the root as parent's
    // last child.
    View root = inflater.inflate(R.layout.activity_survey_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static SurveyFormBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId:
    {
      id = R.id.back_button;
      ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      
      id = R.id.guideline_start;
      Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }
      
      id = R.id.guideline_end;
      Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }
      
      // radio1 to radio5 come from the feeling_* ids in the order very bad, bad, normal, good,
      // very good, and each lookup is followed by a text lookup. The field numbers follow this
      // lookup order, not the ids.
      id = R.id.feeling_very_bad_rbtn;
      RadioButton radio1 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }
      
      id = R.id.text1;
      TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }
      
      id = R.id.feeling_bad_rbtn;
      RadioButton radio2 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radio2 == null) {
        break missingId;
      }
      
      id = R.id.text2;
      TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }
      
      // divider1 and divider2 are typed only as View, so no cast can fail for them, and any view
      // carrying the id passes the check.
      id = R.id.survey_divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }
      
      // group1 is looked up after radio1, radio2 and their texts. This works because
      // findChildViewById searches the whole subtree under rootView, so the order here only
      // decides which missing id is reported first.
      id = R.id.group1;
      RadioGroup group1 = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }
      
      id = R.id.text3;
      TextView text3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }
      
      // The field docs describe text4 as radio3's label, because text3 is a separate label found
      // after group1. From here the text numbers run one ahead of the radio numbers: radio4 goes
      // with text5, and radio5 with text6.
      id = R.id.feeling_normal_rbtn;
      RadioButton radio3 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radio3 == null) {
        break missingId;
      }
      
      id = R.id.text4;
      TextView text4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }
      
      id = R.id.feeling_good_rbtn;
      RadioButton radio4 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radio4 == null) {
        break missingId;
      }
      
      id = R.id.text5;
      TextView text5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }
      
      id = R.id.feeling_very_good_rbtn;
      RadioButton radio5 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radio5 == null) {
        break missingId;
      }
      
      id = R.id.text6;
      TextView text6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }
      
      id = R.id.guideline_middle;
      Guideline guidelineMiddle = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddle == null) {
        break missingId;
      }
      
      // text7 is resolved from R.id.title, the same id RecyclerLayoutBinding uses for its title,
      // so the field name and the id differ.
      id = R.id.title;
      TextView text7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }
      
      id = R.id.submit_button;
      Button submitButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }
      
      id = R.id.survey_divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }
      
      // The sleep_mood_* buttons are looked up in the order very bad, bad, normal, then group2,
      // then good and very good. So group2's lookup falls between radio8 and radio9.
      id = R.id.sleep_mood_very_bad_rbtn;
      RadioButton radio6 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radio6 == null) {
        break missingId;
      }
      
      id = R.id.text8;
      TextView text8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text8 == null) {
        break missingId;
      }
      
      id = R.id.sleep_mood_bad_rbtn;
      RadioButton radio7 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radio7 == null) {
        break missingId;
      }
      
      id = R.id.text9;
      TextView text9 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text9 == null) {
        break missingId;
      }
      
      id = R.id.sleep_mood_normal_rbtn;
      RadioButton radio8 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radio8 == null) {
        break missingId;
      }
      
      id = R.id.text10;
      TextView text10 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text10 == null) {
        break missingId;
      }
      
      id = R.id.group2;
      RadioGroup group2 = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }
      
      // Per the field docs, text11 is a separate label found right after group2, which moves the
      // pairing one further: radio9 goes with text12, and radio10 with text13.
      id = R.id.text11;
      TextView text11 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text11 == null) {
        break missingId;
      }
      
      id = R.id.sleep_mood_good_rbtn;
      RadioButton radio9 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radio9 == null) {
        break missingId;
      }
      
      id = R.id.text12;
      TextView text12 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text12 == null) {
        break missingId;
      }
      
      id = R.id.sleep_mood_very_good_rbtn;
      RadioButton radio10 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radio10 == null) {
        break missingId;
      }
      
      id = R.id.text13;
      TextView text13 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text13 == null) {
        break missingId;
      }
      
      // This cast runs only after all 32 lookups succeed, so a missing child is reported before a
      // wrong root type would be.
      return new SurveyFormBinding((ScrollView) rootView, backButton, guidelineStart, guidelineEnd,
          radio1, text1, radio2, text2, divider1, group1, text3, radio3, text4, radio4, text5,
          radio5, text6, guidelineMiddle, text7, submitButton, divider2, radio6, text8, radio7,
          text9, radio8, text10, group2, text11, radio9, text12, radio10, text13);
    }
    // id still holds the id of the failed lookup. For example, if every view up to submit_button
    // is found but survey_divider2 is absent, the message ends with the resource name of
    // R.id.survey_divider2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
