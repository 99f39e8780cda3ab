/*
 * Binds R.layout.sleep_setting, whose root must be a ConstraintLayout, to twenty-three typed
 * children. These are six SleepSettingButtons, five SleepSettingSwitches and five TextView titles,
 * plus a SleepSettingTextView, a battery view, an icon, a NavBar, a FrameLayout, a Button and a
 * ConstraintLayout Group. inflate builds the tree, and bind resolves every child by id in
 * declaration order. bind creates the binding only when all are present and otherwise throws for
 * the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.SleepSettingBatteryView;
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.SleepSettingButton;
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.SleepSettingSwitch;
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.SleepSettingTextView;

/**
 * A view binding for the layout file R.layout.sleep_setting.
 */
public final class RecordSleepSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Six fields share the SleepSettingButton type, and the constructor takes them by position. The
   * names and argument order in bind are the only link between each field and its layout id.
   */
  @NonNull
  public final SleepSettingButton firstButton;

  @NonNull
  public final TextView firstTitle;

  @NonNull
  public final SleepSettingButton secondButton;

  /**
   * Five fields share the SleepSettingSwitch type, so the same positional matching applies to
   * them.
   */
  @NonNull
  public final SleepSettingSwitch firstSwitch;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SleepSettingBatteryView batteryView;

  @NonNull
  public final SleepSettingSwitch secondSwitch;

  @NonNull
  public final TextView secondTitle;

  @NonNull
  public final SleepSettingTextView textView;

  @NonNull
  public final SleepSettingButton thirdButton;

  @NonNull
  public final SleepSettingButton fourthButton;

  @NonNull
  public final SleepSettingSwitch thirdSwitch;

  @NonNull
  public final TextView thirdTitle;

  @NonNull
  public final NavBar navBar;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final SleepSettingSwitch fourthSwitch;

  @NonNull
  public final SleepSettingButton fifthButton;

  @NonNull
  public final SleepSettingSwitch fifthSwitch;

  /**
   * Group is a ConstraintLayout helper that changes the visibility of the views it references. It
   * is still looked up by id like any other child, so the layout must contain R.id.group.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final TextView sixthTitle;

  @NonNull
  public final TextView seventhTitle;

  @NonNull
  public final SleepSettingButton sixthButton;

  /**
   * Twenty-four positional parameters, many with repeated types. A swap among same-typed arguments
   * in bind compiles and binds the wrong views without any error.
   */
  private RecordSleepSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull SleepSettingButton firstButton, @NonNull TextView firstTitle,
      @NonNull SleepSettingButton secondButton, @NonNull SleepSettingSwitch firstSwitch,
      @NonNull ImageView icon, @NonNull SleepSettingBatteryView batteryView,
      @NonNull SleepSettingSwitch secondSwitch, @NonNull TextView secondTitle,
      @NonNull SleepSettingTextView textView, @NonNull SleepSettingButton thirdButton,
      @NonNull SleepSettingButton fourthButton, @NonNull SleepSettingSwitch thirdSwitch,
      @NonNull TextView thirdTitle, @NonNull NavBar navBar, @NonNull FrameLayout contentLayout,
      @NonNull Button actionButton, @NonNull SleepSettingSwitch fourthSwitch,
      @NonNull SleepSettingButton fifthButton, @NonNull SleepSettingSwitch fifthSwitch,
      @NonNull Group group, @NonNull TextView sixthTitle, @NonNull TextView seventhTitle,
      @NonNull SleepSettingButton sixthButton) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.firstTitle = firstTitle;
    this.secondButton = secondButton;
    this.firstSwitch = firstSwitch;
    this.icon = icon;
    this.batteryView = batteryView;
    this.secondSwitch = secondSwitch;
    this.secondTitle = secondTitle;
    this.textView = textView;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.thirdSwitch = thirdSwitch;
    this.thirdTitle = thirdTitle;
    this.navBar = navBar;
    this.contentLayout = contentLayout;
    this.actionButton = actionButton;
    this.fourthSwitch = fourthSwitch;
    this.fifthButton = fifthButton;
    this.fifthSwitch = fifthSwitch;
    this.group = group;
    this.sixthTitle = sixthTitle;
    this.seventhTitle = seventhTitle;
    this.sixthButton = sixthButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordSleepSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordSleepSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. inflate returns the ConstraintLayout root for bind,
    // and addView attaches it only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.sleep_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordSleepSettingBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named.
    int id;
    missingId: {
      // Lookups follow the field order. That order fixes which id is reported when several views
      // are missing at once.
      id = R.id.firstButton;
      SleepSettingButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.firstTitle;
      TextView firstTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstTitle == null) {
        break missingId;
      }

      id = R.id.secondButton;
      SleepSettingButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.firstSwitch;
      SleepSettingSwitch firstSwitch = ViewBindings.findChildViewById(rootView, id);
      if (firstSwitch == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.batteryView;
      SleepSettingBatteryView batteryView = ViewBindings.findChildViewById(rootView, id);
      if (batteryView == null) {
        break missingId;
      }

      id = R.id.secondSwitch;
      SleepSettingSwitch secondSwitch = ViewBindings.findChildViewById(rootView, id);
      if (secondSwitch == null) {
        break missingId;
      }

      id = R.id.secondTitle;
      TextView secondTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondTitle == null) {
        break missingId;
      }

      id = R.id.textView;
      SleepSettingTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.thirdButton;
      SleepSettingButton thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = R.id.fourthButton;
      SleepSettingButton fourthButton = ViewBindings.findChildViewById(rootView, id);
      if (fourthButton == null) {
        break missingId;
      }

      id = R.id.thirdSwitch;
      SleepSettingSwitch thirdSwitch = ViewBindings.findChildViewById(rootView, id);
      if (thirdSwitch == null) {
        break missingId;
      }

      id = R.id.thirdTitle;
      TextView thirdTitle = ViewBindings.findChildViewById(rootView, id);
      if (thirdTitle == null) {
        break missingId;
      }

      id = R.id.navBar;
      NavBar navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      // Only the declared class is checked. A view with this id that is not a FrameLayout fails
      // the assignment with ClassCastException instead of reaching the missing-view path.
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.fourthSwitch;
      SleepSettingSwitch fourthSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fourthSwitch == null) {
        break missingId;
      }

      id = R.id.fifthButton;
      SleepSettingButton fifthButton = ViewBindings.findChildViewById(rootView, id);
      if (fifthButton == null) {
        break missingId;
      }

      id = R.id.fifthSwitch;
      SleepSettingSwitch fifthSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fifthSwitch == null) {
        break missingId;
      }

      id = R.id.group;
      // The Group must exist under the root like the visible views; a layout without R.id.group
      // makes the whole bind fail.
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.sixthTitle;
      TextView sixthTitle = ViewBindings.findChildViewById(rootView, id);
      if (sixthTitle == null) {
        break missingId;
      }

      id = R.id.seventhTitle;
      TextView seventhTitle = ViewBindings.findChildViewById(rootView, id);
      if (seventhTitle == null) {
        break missingId;
      }

      id = R.id.sixthButton;
      SleepSettingButton sixthButton = ViewBindings.findChildViewById(rootView, id);
      if (sixthButton == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other class throws ClassCastException after
      // all twenty-three lookups succeed.
      return new RecordSleepSettingBinding((ConstraintLayout) rootView, firstButton, firstTitle,
          secondButton, firstSwitch, icon, batteryView, secondSwitch, secondTitle, textView,
          thirdButton, fourthButton, thirdSwitch, thirdTitle, navBar, contentLayout, actionButton,
          fourthSwitch, fifthButton, fifthSwitch, group, sixthTitle, seventhTitle, sixthButton);
    }
    // Example: if every view through navBar is found but contentLayout is not, fourteen lookups
    // have succeeded and id holds R.id.contentLayout, which the message names. The remaining eight
    // lookups, from actionButton to sixthButton, never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
