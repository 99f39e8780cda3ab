package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;

/**
 * Binds fifteen views under a ScrollView root. bind creates an instance only once all fifteen were
 * found, so none of the fields is null.
 */
public final class SyncDeviceBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final android.widget.ScrollView rootView;

  @androidx.annotation.NonNull
  public final jp.co.lorlenix.kenkoappli.presentation.view.activity.view.SyncDeviceSettingButton syncButton;

  @androidx.annotation.NonNull
  public final android.widget.ImageView iconTwo;

  @androidx.annotation.NonNull
  public final android.widget.TextView titleText;

  @androidx.annotation.NonNull
  public final android.widget.FrameLayout displayDocumentFilePath;

  @androidx.annotation.NonNull
  public final android.widget.ImageView iconThree;

  @androidx.annotation.NonNull
  public final android.widget.FrameLayout frameTwo;

  @androidx.annotation.NonNull
  public final android.widget.ImageView iconOne;

  @androidx.annotation.NonNull
  public final android.widget.FrameLayout frameThree;

  @androidx.annotation.NonNull
  public final android.widget.TextView textTwo;

  @androidx.annotation.NonNull
  public final android.widget.Spinner spinner;

  @androidx.annotation.NonNull
  public final android.widget.FrameLayout nullView;

  @androidx.annotation.NonNull
  public final android.widget.FrameLayout nullViewLine2;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout row1Layout;

  @androidx.annotation.NonNull
  public final android.widget.TextView textThree;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout row2Value;

  /** Record screens put their summary and graph views in these two containers. */
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout summaryContainer;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout detailContainer;

  private SyncDeviceBinding(@androidx.annotation.NonNull android.widget.ScrollView rootView,
      @androidx.annotation.NonNull jp.co.lorlenix.kenkoappli.presentation.view.activity.view.SyncDeviceSettingButton apiButton,
      @androidx.annotation.NonNull android.widget.ImageView apiIcon,
      @androidx.annotation.NonNull android.widget.TextView apiTitle,
      @androidx.annotation.NonNull android.widget.FrameLayout displayDocumentFilePath,
      @androidx.annotation.NonNull android.widget.ImageView fileIcon,
      @androidx.annotation.NonNull android.widget.FrameLayout frameLayoutLine2,
      @androidx.annotation.NonNull android.widget.ImageView icon,
      @androidx.annotation.NonNull android.widget.FrameLayout line1Icon,
      @androidx.annotation.NonNull android.widget.TextView line1Text,
      @androidx.annotation.NonNull android.widget.Spinner mySpinner,
      @androidx.annotation.NonNull android.widget.FrameLayout nullView,
      @androidx.annotation.NonNull android.widget.FrameLayout nullViewLine2,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout row1Layout,
      @androidx.annotation.NonNull android.widget.TextView row2Title,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout row2Value) {
    this.rootView = rootView;
    this.syncButton = apiButton;
    this.iconTwo = apiIcon;
    this.titleText = apiTitle;
    this.displayDocumentFilePath = displayDocumentFilePath;
    this.iconThree = fileIcon;
    this.frameTwo = frameLayoutLine2;
    this.iconOne = icon;
    this.frameThree = line1Icon;
    this.textTwo = line1Text;
    this.spinner = mySpinner;
    this.nullView = nullView;
    this.nullViewLine2 = nullViewLine2;
    this.row1Layout = row1Layout;
    this.textThree = row2Title;
    this.row2Value = row2Value;
    this.summaryContainer = rootView.findViewById(jp.co.lorlenix.kenkoappli.R.id.sync_device_summary_container);
    this.detailContainer = rootView.findViewById(jp.co.lorlenix.kenkoappli.R.id.sync_device_detail_container);
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.ScrollView getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static SyncDeviceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static SyncDeviceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the addView below does the attaching. A true flag therefore needs
    // a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(2131492899, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static SyncDeviceBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup. The first null result breaks out with id naming
    // that view, and no later lookup runs.
    missingId: {
      id = 2131296703;
      // apiButton must be a SyncDeviceSettingButton. Any other class under this id throws
      // ClassCastException instead of reaching the missing-id path.
      jp.co.lorlenix.kenkoappli.presentation.view.activity.view.SyncDeviceSettingButton apiButton = (jp.co.lorlenix.kenkoappli.presentation.view.activity.view.SyncDeviceSettingButton) ViewBindings.findChildViewById(rootView, 2131296703);
      if (apiButton == null) {
        break missingId;
      }

      id = 2131296705;
      android.widget.ImageView apiIcon = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, 2131296705);
      if (apiIcon == null) {
        break missingId;
      }

      id = 2131296706;
      android.widget.TextView apiTitle = (android.widget.TextView) ViewBindings.findChildViewById(rootView, 2131296706);
      if (apiTitle == null) {
        break missingId;
      }

      id = 2131296708;
      // displayDocumentFilePath is a FrameLayout, not a text view. Its cast must match the layout
      // like every other one here.
      android.widget.FrameLayout displayDocumentFilePath = (android.widget.FrameLayout) ViewBindings.findChildViewById(rootView, 2131296708);
      if (displayDocumentFilePath == null) {
        break missingId;
      }

      id = 2131296710;
      android.widget.ImageView fileIcon = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, 2131296710);
      if (fileIcon == null) {
        break missingId;
      }

      id = 2131296711;
      android.widget.FrameLayout frameLayoutLine2 = (android.widget.FrameLayout) ViewBindings.findChildViewById(rootView, 2131296711);
      if (frameLayoutLine2 == null) {
        break missingId;
      }

      id = 2131296713;
      android.widget.ImageView icon = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, 2131296713);
      if (icon == null) {
        break missingId;
      }

      id = 2131296714;
      android.widget.FrameLayout line1Icon = (android.widget.FrameLayout) ViewBindings.findChildViewById(rootView, 2131296714);
      if (line1Icon == null) {
        break missingId;
      }

      id = 2131296715;
      android.widget.TextView line1Text = (android.widget.TextView) ViewBindings.findChildViewById(rootView, 2131296715);
      if (line1Text == null) {
        break missingId;
      }

      id = 2131296716;
      android.widget.Spinner mySpinner = (android.widget.Spinner) ViewBindings.findChildViewById(rootView, 2131296716);
      if (mySpinner == null) {
        break missingId;
      }

      id = 2131296726;
      // Despite its name, nullView is a required FrameLayout. If it is absent, bind throws like it
      // does for any other view.
      android.widget.FrameLayout nullView = (android.widget.FrameLayout) ViewBindings.findChildViewById(rootView, 2131296726);
      if (nullView == null) {
        break missingId;
      }

      id = 2131296727;
      android.widget.FrameLayout nullViewLine2 = (android.widget.FrameLayout) ViewBindings.findChildViewById(rootView, 2131296727);
      if (nullViewLine2 == null) {
        break missingId;
      }

      id = 2131296728;
      androidx.constraintlayout.widget.ConstraintLayout row1Layout = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131296728);
      if (row1Layout == null) {
        break missingId;
      }

      id = 2131296729;
      android.widget.TextView row2Title = (android.widget.TextView) ViewBindings.findChildViewById(rootView, 2131296729);
      if (row2Title == null) {
        break missingId;
      }

      id = 2131296730;
      androidx.constraintlayout.widget.ConstraintLayout row2Value = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131296730);
      if (row2Value == null) {
        break missingId;
      }

      // The root must be a ScrollView. Any other root throws ClassCastException here, after all
      // children were found.
      return new SyncDeviceBinding((android.widget.ScrollView) rootView, apiButton, apiIcon,
          apiTitle, displayDocumentFilePath, fileIcon, frameLayoutLine2, icon, line1Icon, line1Text,
          mySpinner, nullView, nullViewLine2, row1Layout, row2Title, row2Value);
    }
    // Reached only by a break. getResourceName turns the recorded id into its name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
