/*
 * Inflates and binds the body_info layout, keeping typed references to its section layouts,
 * frames, goal cell, twenty menu buttons, four title texts and five recent-value buttons. inflate
 * builds the view tree and hands it to bind. bind looks up all thirty-six children by resource ID
 * in a fixed order. The first child that is absent ends the lookup with an exception naming its
 * resource; if all are found, they are passed in the same order to the private constructor. The
 * constructor maps parameters to fields by position. Several parameter names differ from the field
 * they fill, so the argument order in bind decides which view each field holds.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.body.BodyMenuButton;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.body.RecentBodyInfoButton;
import jp.co.lorlenix.kenkoappli.presentation.view.settingGoal.view.BodyCardGoalCell;

public final class BodyInfoBinding implements ViewBinding {
  /**
   * The outer LinearLayout of the layout, returned by getRoot. bind obtains it by casting the view
   * it receives, so that view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four section containers bodyHistory, bodyImprovement, bodyKnowledge and bodySupport come
   * from the IDs body_history, body_improvement, body_knowledge and body_support, in that lookup
   * order.
   */
  @NonNull
  public final LinearLayout bodyHistory;

  @NonNull
  public final LinearLayout bodyImprovement;

  @NonNull
  public final LinearLayout bodyKnowledge;

  @NonNull
  public final LinearLayout bodySupport;

  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final FrameLayout frameLayout2;

  /**
   * Comes from the goal_panel ID. It is the only BodyCardGoalCell here.
   */
  @NonNull
  public final BodyCardGoalCell goalPanel;

  /**
   * The twenty menu buttons follow. Six carry descriptive names taken from their IDs, and the rest
   * keep the numbered names of their menu_buttonN IDs.
   */
  @NonNull
  public final BodyMenuButton menuBrainTrainer;

  @NonNull
  public final BodyMenuButton menuConsultationReport;

  @NonNull
  public final BodyMenuButton menuButton3;

  @NonNull
  public final BodyMenuButton menuButton4;

  @NonNull
  public final BodyMenuButton menuButton5;

  @NonNull
  public final BodyMenuButton menuHealthSupport;

  @NonNull
  public final BodyMenuButton menuButton7;

  @NonNull
  public final BodyMenuButton menuButton8;

  @NonNull
  public final BodyMenuButton menuMedicalRetrieval;

  @NonNull
  public final BodyMenuButton menuButton10;

  @NonNull
  public final BodyMenuButton menuButton11;

  @NonNull
  public final BodyMenuButton menuButton12;

  @NonNull
  public final BodyMenuButton menuButton13;

  @NonNull
  public final BodyMenuButton menuButton14;

  @NonNull
  public final BodyMenuButton menuButton15;

  @NonNull
  public final BodyMenuButton menuButton16;

  @NonNull
  public final BodyMenuButton menuButton17;

  @NonNull
  public final BodyMenuButton menuSymptomSearch;

  @NonNull
  public final BodyMenuButton menuUsefulInfo;

  @NonNull
  public final BodyMenuButton menuButton20;

  /**
   * title1 to title4 come from the IDs title1 to title4. title3 and title4 are looked up between
   * the recent-value buttons, not next to title1 and title2.
   */
  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final RecentBodyInfoButton recentBodyInfoBloodPressure;

  @NonNull
  public final TextView title3;

  @NonNull
  public final RecentBodyInfoButton recentBodyInfoCurrentWaistline;

  @NonNull
  public final RecentBodyInfoButton recentBodyInfoHeight;

  @NonNull
  public final RecentBodyInfoButton recentBodyInfoTemperature;

  @NonNull
  public final TextView title4;

  @NonNull
  public final RecentBodyInfoButton recentBodyInfoWeight;

  /**
   * All arguments are assigned by position. Each local in bind must therefore be passed in exactly
   * this order, or a view of the same type would silently land in the wrong field.
   */
  private BodyInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bodyLayout,
      @NonNull LinearLayout bottomFrame, @NonNull LinearLayout goalCardAlcoholLayout,
      @NonNull LinearLayout goalLayout, @NonNull FrameLayout frameLayout1,
      @NonNull FrameLayout frameLayout2, @NonNull BodyCardGoalCell goalCell,
      @NonNull BodyMenuButton menuButton1, @NonNull BodyMenuButton menuButton2,
      @NonNull BodyMenuButton menuButton3, @NonNull BodyMenuButton menuButton4,
      @NonNull BodyMenuButton menuButton5, @NonNull BodyMenuButton menuButton6,
      @NonNull BodyMenuButton menuButton7, @NonNull BodyMenuButton menuButton8,
      @NonNull BodyMenuButton menuButton9, @NonNull BodyMenuButton menuButton10,
      @NonNull BodyMenuButton menuButton11, @NonNull BodyMenuButton menuButton12,
      @NonNull BodyMenuButton menuButton13, @NonNull BodyMenuButton menuButton14,
      @NonNull BodyMenuButton menuButton15, @NonNull BodyMenuButton menuButton16,
      @NonNull BodyMenuButton menuButton17, @NonNull BodyMenuButton menuButton18,
      @NonNull BodyMenuButton menuButton19, @NonNull BodyMenuButton menuButton20,
      @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull RecentBodyInfoButton recentButton1, @NonNull TextView recentTextView1,
      @NonNull RecentBodyInfoButton recentButton2, @NonNull RecentBodyInfoButton recentButton3,
      @NonNull RecentBodyInfoButton recentButton4, @NonNull TextView recentTextView2,
      @NonNull RecentBodyInfoButton recentButton5) {
    this.rootView = rootView;
    // bodyLayout, bottomFrame, goalCardAlcoholLayout and goalLayout hold the views found under
    // body_history, body_improvement, body_knowledge and body_support. The field names, not these
    // parameter names, reflect the IDs.
    this.bodyHistory = bodyLayout;
    this.bodyImprovement = bottomFrame;
    this.bodyKnowledge = goalCardAlcoholLayout;
    this.bodySupport = goalLayout;
    this.frameLayout1 = frameLayout1;
    this.frameLayout2 = frameLayout2;
    this.goalPanel = goalCell;
    // Menu parameters are numbered by lookup position. So menuButton1 fills menuBrainTrainer, 2
    // menuConsultationReport, 6 menuHealthSupport, 9 menuMedicalRetrieval, 18 menuSymptomSearch
    // and 19 menuUsefulInfo; the others fill the field of the same name.
    this.menuBrainTrainer = menuButton1;
    this.menuConsultationReport = menuButton2;
    this.menuButton3 = menuButton3;
    this.menuButton4 = menuButton4;
    this.menuButton5 = menuButton5;
    this.menuHealthSupport = menuButton6;
    this.menuButton7 = menuButton7;
    this.menuButton8 = menuButton8;
    this.menuMedicalRetrieval = menuButton9;
    this.menuButton10 = menuButton10;
    this.menuButton11 = menuButton11;
    this.menuButton12 = menuButton12;
    this.menuButton13 = menuButton13;
    this.menuButton14 = menuButton14;
    this.menuButton15 = menuButton15;
    this.menuButton16 = menuButton16;
    this.menuButton17 = menuButton17;
    this.menuSymptomSearch = menuButton18;
    this.menuUsefulInfo = menuButton19;
    this.menuButton20 = menuButton20;
    // textView1 and textView2 fill title1 and title2, and recentTextView1 and recentTextView2 fill
    // title3 and title4. The five recent buttons fill blood pressure, current waistline, height,
    // temperature and weight, in that order.
    this.title1 = textView1;
    this.title2 = textView2;
    this.recentBodyInfoBloodPressure = recentButton1;
    this.title3 = recentTextView1;
    this.recentBodyInfoCurrentWaistline = recentButton2;
    this.recentBodyInfoHeight = recentButton3;
    this.recentBodyInfoTemperature = recentButton4;
    this.title4 = recentTextView2;
    this.recentBodyInfoWeight = recentButton5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BodyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit that
    // parent, without adding the view yet.
    View root = inflater.inflate(R.layout.body_info, parent, false);
    // Adding only after inflation keeps the root for bind either way. When attachToParent is true,
    // parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding right after inflation means a layout that lacks any required ID fails here, not
    // later when a field is used.
    return bind(root);
  }

  @NonNull
  public static BodyInfoBinding bind(@NonNull View rootView) {
    // Tracks the ID being searched for. The error message after the block depends on it still
    // holding the value that failed.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's parameters, so reading down this method
      // shows the argument order at the end.
      id = R.id.body_history;
      LinearLayout bodyLayout = ViewBindings.findChildViewById(rootView, R.id.body_history);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.body_improvement;
      LinearLayout bottomFrame = ViewBindings.findChildViewById(rootView, R.id.body_improvement);
      if (bottomFrame == null) {
        break missingId;
      }

      id = R.id.body_knowledge;
      LinearLayout goalCardAlcoholLayout = ViewBindings.findChildViewById(rootView, R.id.body_knowledge);
      if (goalCardAlcoholLayout == null) {
        break missingId;
      }

      id = R.id.body_support;
      LinearLayout goalLayout = ViewBindings.findChildViewById(rootView, R.id.body_support);
      if (goalLayout == null) {
        break missingId;
      }

      id = R.id.frame_layout1;
      FrameLayout frameLayout1 = ViewBindings.findChildViewById(rootView, R.id.frame_layout1);
      if (frameLayout1 == null) {
        break missingId;
      }

      id = R.id.frame_layout2;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, R.id.frame_layout2);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.goal_panel;
      BodyCardGoalCell goalCell = ViewBindings.findChildViewById(rootView, R.id.goal_panel);
      if (goalCell == null) {
        break missingId;
      }

      // The local menuButtonN names count lookups, not resource names. For example, menuButton9 is
      // the view found under menu_medical_retrieval.
      id = R.id.menu_brain_trainer;
      BodyMenuButton menuButton1 = ViewBindings.findChildViewById(rootView, R.id.menu_brain_trainer);
      if (menuButton1 == null) {
        break missingId;
      }

      id = R.id.menu_consultation_report;
      BodyMenuButton menuButton2 = ViewBindings.findChildViewById(rootView, R.id.menu_consultation_report);
      if (menuButton2 == null) {
        break missingId;
      }

      id = R.id.menu_button3;
      BodyMenuButton menuButton3 = ViewBindings.findChildViewById(rootView, R.id.menu_button3);
      if (menuButton3 == null) {
        break missingId;
      }

      id = R.id.menu_button4;
      BodyMenuButton menuButton4 = ViewBindings.findChildViewById(rootView, R.id.menu_button4);
      if (menuButton4 == null) {
        break missingId;
      }

      id = R.id.menu_button5;
      BodyMenuButton menuButton5 = ViewBindings.findChildViewById(rootView, R.id.menu_button5);
      if (menuButton5 == null) {
        break missingId;
      }

      id = R.id.menu_health_support;
      BodyMenuButton menuButton6 = ViewBindings.findChildViewById(rootView, R.id.menu_health_support);
      if (menuButton6 == null) {
        break missingId;
      }

      id = R.id.menu_button7;
      BodyMenuButton menuButton7 = ViewBindings.findChildViewById(rootView, R.id.menu_button7);
      if (menuButton7 == null) {
        break missingId;
      }

      id = R.id.menu_button8;
      BodyMenuButton menuButton8 = ViewBindings.findChildViewById(rootView, R.id.menu_button8);
      if (menuButton8 == null) {
        break missingId;
      }

      id = R.id.menu_medical_retrieval;
      BodyMenuButton menuButton9 = ViewBindings.findChildViewById(rootView, R.id.menu_medical_retrieval);
      if (menuButton9 == null) {
        break missingId;
      }

      id = R.id.menu_button10;
      BodyMenuButton menuButton10 = ViewBindings.findChildViewById(rootView, R.id.menu_button10);
      if (menuButton10 == null) {
        break missingId;
      }

      id = R.id.menu_button11;
      BodyMenuButton menuButton11 = ViewBindings.findChildViewById(rootView, R.id.menu_button11);
      if (menuButton11 == null) {
        break missingId;
      }

      id = R.id.menu_button12;
      BodyMenuButton menuButton12 = ViewBindings.findChildViewById(rootView, R.id.menu_button12);
      if (menuButton12 == null) {
        break missingId;
      }

      id = R.id.menu_button13;
      BodyMenuButton menuButton13 = ViewBindings.findChildViewById(rootView, R.id.menu_button13);
      if (menuButton13 == null) {
        break missingId;
      }

      id = R.id.menu_button14;
      BodyMenuButton menuButton14 = ViewBindings.findChildViewById(rootView, R.id.menu_button14);
      if (menuButton14 == null) {
        break missingId;
      }

      id = R.id.menu_button15;
      BodyMenuButton menuButton15 = ViewBindings.findChildViewById(rootView, R.id.menu_button15);
      if (menuButton15 == null) {
        break missingId;
      }

      id = R.id.menu_button16;
      BodyMenuButton menuButton16 = ViewBindings.findChildViewById(rootView, R.id.menu_button16);
      if (menuButton16 == null) {
        break missingId;
      }

      id = R.id.menu_button17;
      BodyMenuButton menuButton17 = ViewBindings.findChildViewById(rootView, R.id.menu_button17);
      if (menuButton17 == null) {
        break missingId;
      }

      id = R.id.menu_symptom_search;
      BodyMenuButton menuButton18 = ViewBindings.findChildViewById(rootView, R.id.menu_symptom_search);
      if (menuButton18 == null) {
        break missingId;
      }

      id = R.id.menu_useful_info;
      BodyMenuButton menuButton19 = ViewBindings.findChildViewById(rootView, R.id.menu_useful_info);
      if (menuButton19 == null) {
        break missingId;
      }

      id = R.id.menu_button20;
      BodyMenuButton menuButton20 = ViewBindings.findChildViewById(rootView, R.id.menu_button20);
      if (menuButton20 == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, R.id.title1);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, R.id.title2);
      if (textView2 == null) {
        break missingId;
      }

      // From here on, text views and recent-value buttons alternate, matching the interleaved
      // parameter list of the constructor.
      id = R.id.recent_body_info_blood_pressure;
      RecentBodyInfoButton recentButton1 = ViewBindings.findChildViewById(rootView, R.id.recent_body_info_blood_pressure);
      if (recentButton1 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView recentTextView1 = ViewBindings.findChildViewById(rootView, R.id.title3);
      if (recentTextView1 == null) {
        break missingId;
      }

      id = R.id.recent_body_info_current_waistline;
      RecentBodyInfoButton recentButton2 = ViewBindings.findChildViewById(rootView, R.id.recent_body_info_current_waistline);
      if (recentButton2 == null) {
        break missingId;
      }

      id = R.id.recent_body_info_height;
      RecentBodyInfoButton recentButton3 = ViewBindings.findChildViewById(rootView, R.id.recent_body_info_height);
      if (recentButton3 == null) {
        break missingId;
      }

      id = R.id.recent_body_info_temperature;
      RecentBodyInfoButton recentButton4 = ViewBindings.findChildViewById(rootView, R.id.recent_body_info_temperature);
      if (recentButton4 == null) {
        break missingId;
      }

      id = R.id.title4;
      TextView recentTextView2 = ViewBindings.findChildViewById(rootView, R.id.title4);
      if (recentTextView2 == null) {
        break missingId;
      }

      id = R.id.recent_body_info_weight;
      RecentBodyInfoButton recentButton5 = ViewBindings.findChildViewById(rootView, R.id.recent_body_info_weight);
      if (recentButton5 == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a LinearLayout
      // therefore fails with a ClassCastException, not the missing-ID message.
      return new BodyInfoBinding((LinearLayout) rootView, bodyLayout, bottomFrame,
          goalCardAlcoholLayout, goalLayout, frameLayout1, frameLayout2, goalCell, menuButton1,
          menuButton2, menuButton3, menuButton4, menuButton5, menuButton6, menuButton7,
          menuButton8, menuButton9, menuButton10, menuButton11, menuButton12, menuButton13,
          menuButton14, menuButton15, menuButton16, menuButton17, menuButton18, menuButton19,
          menuButton20, textView1, textView2, recentButton1, recentTextView1, recentButton2,
          recentButton3, recentButton4, recentTextView2, recentButton5);
    }
    // Reached only by a break. For example, a layout without menu_useful_info stops at that
    // lookup, leaves menu_button20 and everything after it unsearched, and reports that resource's
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
