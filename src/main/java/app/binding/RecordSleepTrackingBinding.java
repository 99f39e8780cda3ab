/*
 * Builds typed references to the 56 child views of a layout whose root is a ConstraintLayout, plus
 * the root itself. Either inflate overload builds the view tree from R.layout.record_input and
 * hands its root to bind. bind searches for each child ID in one fixed order and leaves at the
 * first one that is absent, throwing a NullPointerException that names that ID. When all are
 * present, bind passes them positionally to the private constructor, which copies each into a
 * public final field. Several field names differ from the IDs they are filled from, so that
 * mapping is noted field by field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.RecordInputTextView;

public final class RecordSleepTrackingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from R.id.action_barrier.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * The TextView under R.id.btn_clear_label, which reaches this field through the constructor
   * parameter label1.
   */
  @NonNull
  public final TextView disconnectDeviceLabel;

  /**
   * label2 and label3 come from R.id.btn_done_label and R.id.btn_discharge_label.
   */
  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  /**
   * alarmOffGroup and alarmOnGroup are the ConstraintLayout Group helpers under R.id.btn_group and
   * R.id.btn_group2; a Group shows or hides all the views it references together.
   */
  @NonNull
  public final Group alarmOffGroup;

  @NonNull
  public final Group alarmOnGroup;

  /**
   * label4 to label8 come, in order, from R.id.cheat_label1, cheat_label_any_word1,
   * cheat_button_frog1, cheat_button_cowslip1 and cheat_button_angle1, and all five are typed as
   * TextView.
   */
  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final TextView label6;

  @NonNull
  public final TextView label7;

  @NonNull
  public final TextView label8;

  /**
   * Filled from R.id.content_layout.
   */
  @NonNull
  public final ConstraintLayout autoTrackingContentLayout;

  /**
   * label9 to label12 come from R.id.cheat_label2, cheat_label_any_word2, cheat_button_frog2 and
   * cheat_button_cowslip2.
   */
  @NonNull
  public final TextView label9;

  @NonNull
  public final TextView label10;

  @NonNull
  public final TextView label11;

  @NonNull
  public final TextView label12;

  /**
   * Filled from R.id.action_button and typed as Button.
   */
  @NonNull
  public final Button actionButton;

  /**
   * icon1 and icon2 come from R.id.cheat_icon1 and R.id.cheat_icon2.
   */
  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  /**
   * Filled from R.id.inspect_result_group.
   */
  @NonNull
  public final Group connectDeviceGroup;

  /**
   * Filled from R.id.layout2 through the constructor parameter layout2.
   */
  @NonNull
  public final ConstraintLayout manualTrackingContentLayout;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Filled from R.id.barrier7.
   */
  @NonNull
  public final Barrier barrier2;

  /**
   * label13 to label15 come from R.id.title_label, R.id.btn_label and R.id.text_label.
   */
  @NonNull
  public final TextView label13;

  @NonNull
  public final TextView label14;

  @NonNull
  public final TextView label15;

  /**
   * Filled from R.id.rl_msg_action_top.
   */
  @NonNull
  public final Barrier barrier3;

  /**
   * Filled from R.id.checkboxLabel.
   */
  @NonNull
  public final TextView label16;

  /**
   * Filled from R.id.checkbox_group.
   */
  @NonNull
  public final Group fallingAsleepMusicStartTimeGroup;

  /**
   * label17 to label19 come from R.id.checkboxText1, checkboxText2 and checkboxText3.
   */
  @NonNull
  public final TextView label17;

  @NonNull
  public final TextView label18;

  @NonNull
  public final TextView label19;

  @NonNull
  public final ConstraintLayout layout3;

  /**
   * The Material TabLayout under R.id.tabLayout.
   */
  @NonNull
  public final TabLayout operationTabLayout;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * button2 comes from R.id.btn_make, and label20 from R.id.btn_make_label.
   */
  @NonNull
  public final Button button2;

  @NonNull
  public final TextView label20;

  /**
   * recordInput1 and recordInput2 come from R.id.recordInput1 and R.id.recordInput2; navBar is
   * looked up between them.
   */
  @NonNull
  public final RecordInputTextView recordInput1;

  @NonNull
  public final NavBar navBar;

  @NonNull
  public final RecordInputTextView recordInput2;

  /**
   * label21 and label22 come from R.id.btn_resume_label and R.id.btn_fix_json_label.
   */
  @NonNull
  public final TextView label21;

  @NonNull
  public final TextView label22;

  @NonNull
  public final ImageView icon3;

  /**
   * Each guideline field number is one below its ID: guideline1, guideline2 and guideline3 are
   * filled from R.id.guideline2, guideline3 and guideline4.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  /**
   * label23 and label24 come from R.id.btn_resume_json_content_label and
   * R.id.btn_fix_json_content_label.
   */
  @NonNull
  public final TextView label23;

  @NonNull
  public final TextView label24;

  /**
   * Filled from R.id.cheat_item_group.
   */
  @NonNull
  public final Group group5;

  /**
   * label25 and label26 come from R.id.cheat_label3 and R.id.btn_header_label.
   */
  @NonNull
  public final TextView label25;

  @NonNull
  public final TextView label26;

  /**
   * Filled from R.id.divider2 through the constructor parameter divider2.
   */
  @NonNull
  public final View tabBackgroundView;

  /**
   * label27, barrier4 and label28 come from R.id.rl_msg_title, R.id.rl_msg_title_top and
   * R.id.rl_confirm_label.
   */
  @NonNull
  public final TextView label27;

  @NonNull
  public final Barrier barrier4;

  @NonNull
  public final TextView label28;

  /**
   * Takes the root and then the 56 views in the exact order bind finds them. Many neighbouring
   * parameters share the TextView type, so swapping two arguments still compiles but stores the
   * wrong view in a field.
   */
  private RecordSleepTrackingBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull TextView label1, @NonNull TextView label2, @NonNull TextView label3,
      @NonNull Group group1, @NonNull Group group2, @NonNull TextView label4,
      @NonNull TextView label5, @NonNull TextView label6, @NonNull TextView label7,
      @NonNull TextView label8, @NonNull ConstraintLayout contentLayout, @NonNull TextView label9,
      @NonNull TextView label10, @NonNull TextView label11, @NonNull TextView label12,
      @NonNull Button actionButton, @NonNull ImageView icon1, @NonNull ImageView icon2,
      @NonNull Group group3, @NonNull ConstraintLayout layout2, @NonNull ScrollView scrollView,
      @NonNull Barrier barrier2, @NonNull TextView label13, @NonNull TextView label14,
      @NonNull TextView label15, @NonNull Barrier barrier3, @NonNull TextView label16,
      @NonNull Group group4, @NonNull TextView label17, @NonNull TextView label18,
      @NonNull TextView label19, @NonNull ConstraintLayout layout3, @NonNull TabLayout tabLayout,
      @NonNull FrameLayout frameLayout, @NonNull Button button2, @NonNull TextView label20,
      @NonNull RecordInputTextView recordInput1, @NonNull NavBar navBar,
      @NonNull RecordInputTextView recordInput2, @NonNull TextView label21,
      @NonNull TextView label22, @NonNull ImageView icon3, @NonNull Guideline guideline1,
      @NonNull View divider, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull TextView label23, @NonNull TextView label24, @NonNull Group group5,
      @NonNull TextView label25, @NonNull TextView label26, @NonNull View divider2,
      @NonNull TextView label27, @NonNull Barrier barrier4, @NonNull TextView label28) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.disconnectDeviceLabel = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.alarmOffGroup = group1;
    this.alarmOnGroup = group2;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
    this.autoTrackingContentLayout = contentLayout;
    this.label9 = label9;
    this.label10 = label10;
    this.label11 = label11;
    this.label12 = label12;
    this.actionButton = actionButton;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.connectDeviceGroup = group3;
    this.manualTrackingContentLayout = layout2;
    this.scrollView = scrollView;
    this.barrier2 = barrier2;
    this.label13 = label13;
    this.label14 = label14;
    this.label15 = label15;
    this.barrier3 = barrier3;
    this.label16 = label16;
    this.fallingAsleepMusicStartTimeGroup = group4;
    this.label17 = label17;
    this.label18 = label18;
    this.label19 = label19;
    this.layout3 = layout3;
    this.operationTabLayout = tabLayout;
    this.frameLayout = frameLayout;
    this.button2 = button2;
    this.label20 = label20;
    this.recordInput1 = recordInput1;
    this.navBar = navBar;
    this.recordInput2 = recordInput2;
    this.label21 = label21;
    this.label22 = label22;
    this.icon3 = icon3;
    this.guideline1 = guideline1;
    this.divider = divider;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.label23 = label23;
    this.label24 = label24;
    this.group5 = group5;
    this.label25 = label25;
    this.label26 = label26;
    this.tabBackgroundView = divider2;
    this.label27 = label27;
    this.barrier4 = barrier4;
    this.label28 = label28;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the new root gets no layout params from a parent.
   */
  @NonNull
  public static RecordSleepTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordSleepTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the new layout's own root rather
    // than parent; passing parent still lets the inflater create layout params for it. Attaching
    // is then done by hand below, and bind runs on the same root either way.
    View root = inflater.inflate(R.layout.record_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordSleepTrackingBinding bind(@NonNull View rootView) {
    // Leaves the block holding the ID of the first required view that is missing.
    int id;
    // For example, if every lookup through R.id.layout2 succeeds but R.id.scrollView is absent,
    // the block exits with id equal to R.id.scrollView, and none of the 34 later IDs is searched.
    missingId: {
      id = R.id.action_barrier;
      // findChildViewById searches only the views under rootView, so the root itself never
      // matches. The result is cast to the variable's type, so a view with the right ID but
      // another class throws ClassCastException rather than being reported as missing.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_clear_label;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.btn_done_label;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.btn_discharge_label;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.btn_group;
      Group group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.btn_group2;
      Group group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.cheat_label1;
      TextView label4 = ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      id = R.id.cheat_label_any_word1;
      TextView label5 = ViewBindings.findChildViewById(rootView, id);
      if (label5 == null) {
        break missingId;
      }

      id = R.id.cheat_button_frog1;
      TextView label6 = ViewBindings.findChildViewById(rootView, id);
      if (label6 == null) {
        break missingId;
      }

      id = R.id.cheat_button_cowslip1;
      TextView label7 = ViewBindings.findChildViewById(rootView, id);
      if (label7 == null) {
        break missingId;
      }

      id = R.id.cheat_button_angle1;
      TextView label8 = ViewBindings.findChildViewById(rootView, id);
      if (label8 == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.cheat_label2;
      TextView label9 = ViewBindings.findChildViewById(rootView, id);
      if (label9 == null) {
        break missingId;
      }

      id = R.id.cheat_label_any_word2;
      TextView label10 = ViewBindings.findChildViewById(rootView, id);
      if (label10 == null) {
        break missingId;
      }

      id = R.id.cheat_button_frog2;
      TextView label11 = ViewBindings.findChildViewById(rootView, id);
      if (label11 == null) {
        break missingId;
      }

      id = R.id.cheat_button_cowslip2;
      TextView label12 = ViewBindings.findChildViewById(rootView, id);
      if (label12 == null) {
        break missingId;
      }

      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.cheat_icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.cheat_icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.inspect_result_group;
      Group group3 = ViewBindings.findChildViewById(rootView, id);
      if (group3 == null) {
        break missingId;
      }

      id = R.id.layout2;
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.barrier7;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView label13 = ViewBindings.findChildViewById(rootView, id);
      if (label13 == null) {
        break missingId;
      }

      id = R.id.btn_label;
      TextView label14 = ViewBindings.findChildViewById(rootView, id);
      if (label14 == null) {
        break missingId;
      }

      id = R.id.text_label;
      TextView label15 = ViewBindings.findChildViewById(rootView, id);
      if (label15 == null) {
        break missingId;
      }

      id = R.id.rl_msg_action_top;
      Barrier barrier3 = ViewBindings.findChildViewById(rootView, id);
      if (barrier3 == null) {
        break missingId;
      }

      id = R.id.checkboxLabel;
      TextView label16 = ViewBindings.findChildViewById(rootView, id);
      if (label16 == null) {
        break missingId;
      }

      id = R.id.checkbox_group;
      Group group4 = ViewBindings.findChildViewById(rootView, id);
      if (group4 == null) {
        break missingId;
      }

      id = R.id.checkboxText1;
      TextView label17 = ViewBindings.findChildViewById(rootView, id);
      if (label17 == null) {
        break missingId;
      }

      id = R.id.checkboxText2;
      TextView label18 = ViewBindings.findChildViewById(rootView, id);
      if (label18 == null) {
        break missingId;
      }

      id = R.id.checkboxText3;
      TextView label19 = ViewBindings.findChildViewById(rootView, id);
      if (label19 == null) {
        break missingId;
      }

      id = R.id.layout3;
      ConstraintLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.btn_make;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.btn_make_label;
      TextView label20 = ViewBindings.findChildViewById(rootView, id);
      if (label20 == null) {
        break missingId;
      }

      id = R.id.recordInput1;
      RecordInputTextView recordInput1 = ViewBindings.findChildViewById(rootView, id);
      if (recordInput1 == null) {
        break missingId;
      }

      id = R.id.navBar;
      NavBar navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.recordInput2;
      RecordInputTextView recordInput2 = ViewBindings.findChildViewById(rootView, id);
      if (recordInput2 == null) {
        break missingId;
      }

      id = R.id.btn_resume_label;
      TextView label21 = ViewBindings.findChildViewById(rootView, id);
      if (label21 == null) {
        break missingId;
      }

      id = R.id.btn_fix_json_label;
      TextView label22 = ViewBindings.findChildViewById(rootView, id);
      if (label22 == null) {
        break missingId;
      }

      id = R.id.cheat_icon3;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      // Looked up as a plain View, so a view of any class with this ID is accepted.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.btn_resume_json_content_label;
      TextView label23 = ViewBindings.findChildViewById(rootView, id);
      if (label23 == null) {
        break missingId;
      }

      id = R.id.btn_fix_json_content_label;
      TextView label24 = ViewBindings.findChildViewById(rootView, id);
      if (label24 == null) {
        break missingId;
      }

      id = R.id.cheat_item_group;
      Group group5 = ViewBindings.findChildViewById(rootView, id);
      if (group5 == null) {
        break missingId;
      }

      id = R.id.cheat_label3;
      TextView label25 = ViewBindings.findChildViewById(rootView, id);
      if (label25 == null) {
        break missingId;
      }

      id = R.id.btn_header_label;
      TextView label26 = ViewBindings.findChildViewById(rootView, id);
      if (label26 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.rl_msg_title;
      TextView label27 = ViewBindings.findChildViewById(rootView, id);
      if (label27 == null) {
        break missingId;
      }

      id = R.id.rl_msg_title_top;
      Barrier barrier4 = ViewBindings.findChildViewById(rootView, id);
      if (barrier4 == null) {
        break missingId;
      }

      id = R.id.rl_confirm_label;
      TextView label28 = ViewBindings.findChildViewById(rootView, id);
      if (label28 == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. The root is cast to
      // ConstraintLayout only here, so a root of another type fails after all 56 lookups have
      // already passed.
      return new RecordSleepTrackingBinding((ConstraintLayout) rootView, barrier, label1, label2, label3,
          group1, group2, label4, label5, label6, label7, label8, contentLayout, label9, label10,
          label11, label12, actionButton, icon1, icon2, group3, layout2, scrollView, barrier2,
          label13, label14, label15, barrier3, label16, group4, label17, label18, label19, layout3,
          tabLayout, frameLayout, button2, label20, recordInput1, navBar, recordInput2, label21,
          label22, icon3, guideline1, divider, guideline2, guideline3, label23, label24, group5,
          label25, label26, divider2, label27, barrier4, label28);
    }
    // getResourceName turns the numeric id into a package:type/entry string, for example
    // <package>:id/rl_confirm_label when only the last lookup fails; for an id that is not a known
    // resource it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
