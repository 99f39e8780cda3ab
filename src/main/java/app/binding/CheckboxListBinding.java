/*
 * Binds the checkbox_list layout's views to typed final fields. inflate() builds the view tree
 * from R.layout.checkbox_list, can add it to a parent, and hands it to bind(). bind() looks up
 * fourteen child views by id before calling the private constructor. The root LinearLayout is
 * stored both as the private root and as the public container field. bind() stops at the first id
 * it cannot find and throws a NullPointerException naming that resource, so a binding it returns
 * has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of one inflated checkbox_list tree. Instances come only from bind(), because the
 * constructor is private.
 */
public final class CheckboxListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final CheckBox knowExSearchStomach;

  @NonNull
  public final CheckBox knowExSearchLowerHalf;

  @NonNull
  public final TextView textLabel2;

  @NonNull
  public final CheckBox knowExSearchChest;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final GradationButton gradationButton;

  @NonNull
  public final CheckBox knowExSearchBack;

  @NonNull
  public final CheckBox knowExSearchShoulderArm;

  @NonNull
  public final NavBar navBar;

  @NonNull
  public final CheckBox knowExSearchBust;

  @NonNull
  public final CheckBox knowExSearchTraining;

  @NonNull
  public final CheckBox knowExSearchStretch;

  @NonNull
  public final CheckBox knowExSearchExerciseWhileDoing;

  /**
   * Parameters arrive in the order bind() finds them, but the checkboxes are not assigned to
   * fields by number. For example, checkBox1 becomes knowExSearchBack, checkBox7 becomes
   * knowExSearchStomach and checkBox9 becomes knowExSearchTraining. A change to the parameter
   * order or to this mapping must be matched in bind()'s final call, since every checkbox has the
   * same type and a swap would still compile.
   */
  private CheckboxListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView textLabel, @NonNull CheckBox checkBox1, @NonNull CheckBox checkBox2,
      @NonNull TextView textLabel2, @NonNull CheckBox checkBox3, @NonNull TextView titleText,
      @NonNull GradationButton gradationButton, @NonNull CheckBox checkBox4,
      @NonNull CheckBox checkBox5, @NonNull NavBar navBar, @NonNull CheckBox checkBox6,
      @NonNull CheckBox checkBox7, @NonNull CheckBox checkBox8, @NonNull CheckBox checkBox9) {
    this.rootView = rootView;
    this.container = container;
    this.textLabel = textLabel;
    this.knowExSearchStomach = checkBox7;
    this.knowExSearchLowerHalf = checkBox5;
    this.textLabel2 = textLabel2;
    this.knowExSearchChest = checkBox3;
    this.titleText = titleText;
    this.gradationButton = gradationButton;
    this.knowExSearchBack = checkBox1;
    this.knowExSearchShoulderArm = checkBox6;
    this.navBar = navBar;
    this.knowExSearchBust = checkBox2;
    this.knowExSearchTraining = checkBox9;
    this.knowExSearchStretch = checkBox8;
    this.knowExSearchExerciseWhileDoing = checkBox4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckboxListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without layout params from a parent and is not
    // added anywhere, so the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckboxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it. Attachment
    // stays false and is done by hand below, so bind() receives the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.checkbox_list, parent, false);
    // Passing true here requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckboxListBinding bind(@NonNull View rootView) {
    // the root layout doubles as the container
    LinearLayout container = (LinearLayout) rootView;
    // id holds the view being looked up, so a missing one can be reported
    int id;
    // Each lookup below breaks out of this labeled block on a null result, which leaves id set to
    // the missing view's id. Only the final return leaves the block with a binding.
    missingId: {
      id = R.id.checkbox_list_text_label;
      // findChildViewById searches beneath rootView. The cast throws ClassCastException if the id
      // belongs to a view of another type.
      TextView textLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      // Lookups run in a fixed order. If both checkbox_list_check_box2 and checkbox_list_nav_bar
      // are absent, the break at the check_box2 step fires first and the message names only that
      // id.
      id = R.id.checkbox_list_check_box1;
      CheckBox checkBox1 = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox1 == null) {
        break missingId;
      }

      id = R.id.checkbox_list_check_box2;
      CheckBox checkBox2 = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox2 == null) {
        break missingId;
      }

      id = R.id.checkbox_list_text_label2;
      TextView textLabel2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLabel2 == null) {
        break missingId;
      }

      id = R.id.checkbox_list_check_box3;
      CheckBox checkBox3 = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox3 == null) {
        break missingId;
      }

      id = R.id.checkbox_list_title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.checkbox_list_gradation_button;
      GradationButton gradationButton = (GradationButton) ViewBindings.findChildViewById(rootView, id);
      if (gradationButton == null) {
        break missingId;
      }

      id = R.id.checkbox_list_check_box4;
      CheckBox checkBox4 = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox4 == null) {
        break missingId;
      }

      id = R.id.checkbox_list_check_box5;
      CheckBox checkBox5 = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox5 == null) {
        break missingId;
      }

      id = R.id.checkbox_list_nav_bar;
      NavBar navBar = (NavBar) ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.checkbox_list_check_box6;
      CheckBox checkBox6 = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox6 == null) {
        break missingId;
      }

      id = R.id.checkbox_list_check_box7;
      CheckBox checkBox7 = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox7 == null) {
        break missingId;
      }

      id = R.id.checkbox_list_check_box8;
      CheckBox checkBox8 = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox8 == null) {
        break missingId;
      }

      id = R.id.checkbox_list_check_box9;
      CheckBox checkBox9 = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox9 == null) {
        break missingId;
      }

      // container fills both the rootView and container slots. The checkboxes go in numeric order,
      // and the constructor redistributes them to the named fields.
      return new CheckboxListBinding(container, container, textLabel, checkBox1, checkBox2,
          textLabel2, checkBox3, titleText, gradationButton, checkBox4, checkBox5, navBar,
          checkBox6, checkBox7, checkBox8, checkBox9);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a layout that lacks a required view as a NullPointerException, not as an
    // inflation error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
