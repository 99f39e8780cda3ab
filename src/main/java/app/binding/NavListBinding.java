/*
 * Binds the nav_list layout: a title, two lists with left and right panels, a scroll area, several
 * text rows, a NavBar and a spinner. The one-argument inflate delegates to the three-argument form
 * with no parent, which inflates, optionally attaches and then calls bind. bind finds each
 * required child by id in a fixed order and throws on the first missing one. Success yields an
 * immutable binding rooted at a LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;

public final class NavListBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final android.widget.LinearLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.TextView appNavTitle;

  /**
   * firstList, secondList, rightPanel and scrollArea hold the views with ids
   * nav_list_blood_learning_first_list, nav_list_blood_learning_second_list,
   * nav_list_blood_learning_right_view and nav_list_blood_learning_scroll. bloodLearningLeftView
   * keeps the name of its id.
   */
  @androidx.annotation.NonNull
  public final android.widget.ListView firstList;

  @androidx.annotation.NonNull
  public final android.widget.ListView secondList;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout bloodLearningLeftView;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout rightPanel;

  @androidx.annotation.NonNull
  public final android.widget.ScrollView scrollArea;

  @androidx.annotation.NonNull
  public final android.widget.TextView mainName;

  /**
   * headerText, label and status hold the views with ids nav_list_main_title, nav_list_main_value
   * and nav_list_root_value, and spinner holds nav_list_score_spinner, so the field names do not
   * point back to their ids.
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView headerText;

  @androidx.annotation.NonNull
  public final android.widget.TextView label;

  /**
   * rootButton is the NavBar custom view found under the id legend_section, not under a nav_list
   * id like the other views.
   */
  @androidx.annotation.NonNull
  public final jp.co.lorlenix.kenkoappli.presentation.customview.NavBar rootButton;

  @androidx.annotation.NonNull
  public final android.widget.TextView rootTitle;

  @androidx.annotation.NonNull
  public final android.widget.TextView status;

  @androidx.annotation.NonNull
  public final android.widget.Spinner spinner;

  /**
   * Called only from bind, once all thirteen child lookups have succeeded and the root has been
   * cast to LinearLayout.
   */
  private NavListBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
      @androidx.annotation.NonNull android.widget.TextView appNavTitle,
      @androidx.annotation.NonNull android.widget.ListView bloodLearningFirstList,
      @androidx.annotation.NonNull android.widget.ListView bloodLearningSecondList,
      @androidx.annotation.NonNull android.widget.LinearLayout bloodLearningLeftView,
      @androidx.annotation.NonNull android.widget.LinearLayout bloodLearningRightView,
      @androidx.annotation.NonNull android.widget.ScrollView bloodLearningScroll,
      @androidx.annotation.NonNull android.widget.TextView mainName,
      @androidx.annotation.NonNull android.widget.TextView mainTitle,
      @androidx.annotation.NonNull android.widget.TextView mainValue,
      @androidx.annotation.NonNull jp.co.lorlenix.kenkoappli.presentation.customview.NavBar rootButton,
      @androidx.annotation.NonNull android.widget.TextView rootTitle,
      @androidx.annotation.NonNull android.widget.TextView rootValue,
      @androidx.annotation.NonNull android.widget.Spinner scoreSpinner) {
    this.rootView = rootView;
    this.appNavTitle = appNavTitle;
    this.firstList = bloodLearningFirstList;
    this.secondList = bloodLearningSecondList;
    this.bloodLearningLeftView = bloodLearningLeftView;
    this.rightPanel = bloodLearningRightView;
    this.scrollArea = bloodLearningScroll;
    this.mainName = mainName;
    this.headerText = mainTitle;
    this.label = mainValue;
    this.rootButton = rootButton;
    this.rootTitle = rootTitle;
    this.status = rootValue;
    this.spinner = scoreSpinner;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static NavListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout parameters and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static NavListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; the parent only supplies layout
    // parameters. Attachment happens below when requested, and a null parent with attachToParent
    // true throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.nav_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static NavListBinding bind(@androidx.annotation.NonNull View rootView) {
    // Tracks the id of the lookup in progress so the error below names the one that came back
    // null.
    int id;
    // A null from any lookup jumps past the return to the throw. Because the checks run in the
    // order written, appNavTitle is reported before any later view when several are absent.
    missingId: {
      id = R.id.nav_list_app_nav_title;
      android.widget.TextView appNavTitle = (android.widget.TextView) ViewBindings.findChildViewById(rootView, R.id.nav_list_app_nav_title);
      if (appNavTitle == null) {
        break missingId;
      }

      id = R.id.nav_list_blood_learning_first_list;
      android.widget.ListView bloodLearningFirstList = (android.widget.ListView) ViewBindings.findChildViewById(rootView, R.id.nav_list_blood_learning_first_list);
      if (bloodLearningFirstList == null) {
        break missingId;
      }

      id = R.id.nav_list_blood_learning_second_list;
      android.widget.ListView bloodLearningSecondList = (android.widget.ListView) ViewBindings.findChildViewById(rootView, R.id.nav_list_blood_learning_second_list);
      if (bloodLearningSecondList == null) {
        break missingId;
      }

      id = R.id.nav_list_blood_learning_left_view;
      android.widget.LinearLayout bloodLearningLeftView = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, R.id.nav_list_blood_learning_left_view);
      if (bloodLearningLeftView == null) {
        break missingId;
      }

      id = R.id.nav_list_blood_learning_right_view;
      android.widget.LinearLayout bloodLearningRightView = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, R.id.nav_list_blood_learning_right_view);
      if (bloodLearningRightView == null) {
        break missingId;
      }

      id = R.id.nav_list_blood_learning_scroll;
      android.widget.ScrollView bloodLearningScroll = (android.widget.ScrollView) ViewBindings.findChildViewById(rootView, R.id.nav_list_blood_learning_scroll);
      if (bloodLearningScroll == null) {
        break missingId;
      }

      id = R.id.nav_list_main_name;
      android.widget.TextView mainName = (android.widget.TextView) ViewBindings.findChildViewById(rootView, R.id.nav_list_main_name);
      if (mainName == null) {
        break missingId;
      }

      id = R.id.nav_list_main_title;
      android.widget.TextView mainTitle = (android.widget.TextView) ViewBindings.findChildViewById(rootView, R.id.nav_list_main_title);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.nav_list_main_value;
      android.widget.TextView mainValue = (android.widget.TextView) ViewBindings.findChildViewById(rootView, R.id.nav_list_main_value);
      if (mainValue == null) {
        break missingId;
      }

      id = R.id.legend_section;
      // The NavBar is found by the legend_section id. The cast to NavBar fails with
      // ClassCastException if another view type sits under that id.
      jp.co.lorlenix.kenkoappli.presentation.customview.NavBar rootButton = (jp.co.lorlenix.kenkoappli.presentation.customview.NavBar) ViewBindings.findChildViewById(rootView, R.id.legend_section);
      if (rootButton == null) {
        break missingId;
      }

      id = R.id.nav_list_root_title;
      android.widget.TextView rootTitle = (android.widget.TextView) ViewBindings.findChildViewById(rootView, R.id.nav_list_root_title);
      if (rootTitle == null) {
        break missingId;
      }

      id = R.id.nav_list_root_value;
      android.widget.TextView rootValue = (android.widget.TextView) ViewBindings.findChildViewById(rootView, R.id.nav_list_root_value);
      if (rootValue == null) {
        break missingId;
      }

      id = R.id.nav_list_score_spinner;
      android.widget.Spinner scoreSpinner = (android.widget.Spinner) ViewBindings.findChildViewById(rootView, R.id.nav_list_score_spinner);
      if (scoreSpinner == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, which is how each lookup lands in its
      // renamed field; for example, mainValue becomes label and rootValue becomes status.
      return new NavListBinding((android.widget.LinearLayout) rootView, appNavTitle,
          bloodLearningFirstList, bloodLearningSecondList, bloodLearningLeftView,
          bloodLearningRightView, bloodLearningScroll, mainName, mainTitle, mainValue, rootButton,
          rootTitle, rootValue, scoreSpinner);
    }
    // Reached only by a break. The numeric id is turned into its resource name so the message
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
