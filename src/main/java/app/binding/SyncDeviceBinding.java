/*
 * Binds the sync_device layout, a ScrollView holding a custom setting button, icons, frames,
 * texts, a spinner and row layouts. inflate creates the layout, attaches it on request and calls
 * bind. bind checks fifteen required children in order and throws on the first one that is absent.
 * The constructor also fetches two container views by id on its own, outside bind's checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;

public final class SyncDeviceBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ScrollView, so the layout's top view must be one.
   */
  @androidx.annotation.NonNull
  private final android.widget.ScrollView rootView;

  /**
   * syncButton is the custom setting button under sync_device_api_button, and titleText holds
   * sync_device_api_title.
   */
  @androidx.annotation.NonNull
  public final jp.co.lorlenix.kenkoappli.presentation.view.activity.view.SyncDeviceSettingButton syncButton;

  /**
   * The icon fields do not follow their ids: iconOne is sync_device_icon, iconTwo is
   * sync_device_api_icon and iconThree is sync_device_file_icon.
   */
  @androidx.annotation.NonNull
  public final android.widget.ImageView iconTwo;

  @androidx.annotation.NonNull
  public final android.widget.TextView titleText;

  @androidx.annotation.NonNull
  public final android.widget.FrameLayout displayDocumentFilePath;

  @androidx.annotation.NonNull
  public final android.widget.ImageView iconThree;

  /**
   * frameTwo is sync_device_frame_layout_line2, and frameThree is the FrameLayout under
   * sync_device_line1_icon.
   */
  @androidx.annotation.NonNull
  public final android.widget.FrameLayout frameTwo;

  @androidx.annotation.NonNull
  public final android.widget.ImageView iconOne;

  @androidx.annotation.NonNull
  public final android.widget.FrameLayout frameThree;

  /**
   * textTwo holds sync_device_line1_text, textThree holds sync_device_row2_title and spinner holds
   * sync_device_my_spinner.
   */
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

  /**
   * row2Value is a ConstraintLayout container found under sync_device_row2_value, not a text view.
   */
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout row2Value;

  /** Record screens put their summary and graph views in these two containers. */
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout summaryContainer;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout detailContainer;

  /**
   * Called only from bind, so the fifteen child arguments are known to be non-null; the two
   * containers are looked up here instead.
   */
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
    // These two are found with findViewById on the root rather than through bind's checked
    // lookups, so their absence does not raise the missing-view exception. The assignment casts to
    // LinearLayout, so a view of another type under either id throws ClassCastException here.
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
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static SyncDeviceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView below does that on request and throws
    // NullPointerException when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.sync_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static SyncDeviceBinding bind(@androidx.annotation.NonNull View rootView) {
    // Records the id under test so the failure path can name it.
    int id;
    // Each null lookup breaks to the throw, and only a pass through all fifteen checks reaches the
    // return. The order here decides which absent view is reported first.
    missingId: {
      id = R.id.sync_device_api_button;
      // The lookup is cast to the custom button type, so a plain button under this id fails with
      // ClassCastException rather than being reported as absent.
      jp.co.lorlenix.kenkoappli.presentation.view.activity.view.SyncDeviceSettingButton apiButton = (jp.co.lorlenix.kenkoappli.presentation.view.activity.view.SyncDeviceSettingButton) ViewBindings.findChildViewById(rootView, R.id.sync_device_api_button);
      if (apiButton == null) {
        break missingId;
      }

      id = R.id.sync_device_api_icon;
      android.widget.ImageView apiIcon = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, R.id.sync_device_api_icon);
      if (apiIcon == null) {
        break missingId;
      }

      id = R.id.sync_device_api_title;
      android.widget.TextView apiTitle = (android.widget.TextView) ViewBindings.findChildViewById(rootView, R.id.sync_device_api_title);
      if (apiTitle == null) {
        break missingId;
      }

      id = R.id.sync_device_display_document_file_path;
      android.widget.FrameLayout displayDocumentFilePath = (android.widget.FrameLayout) ViewBindings.findChildViewById(rootView, R.id.sync_device_display_document_file_path);
      if (displayDocumentFilePath == null) {
        break missingId;
      }

      id = R.id.sync_device_file_icon;
      android.widget.ImageView fileIcon = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, R.id.sync_device_file_icon);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.sync_device_frame_layout_line2;
      android.widget.FrameLayout frameLayoutLine2 = (android.widget.FrameLayout) ViewBindings.findChildViewById(rootView, R.id.sync_device_frame_layout_line2);
      if (frameLayoutLine2 == null) {
        break missingId;
      }

      id = R.id.sync_device_icon;
      android.widget.ImageView icon = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, R.id.sync_device_icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.sync_device_line1_icon;
      android.widget.FrameLayout line1Icon = (android.widget.FrameLayout) ViewBindings.findChildViewById(rootView, R.id.sync_device_line1_icon);
      if (line1Icon == null) {
        break missingId;
      }

      id = R.id.sync_device_line1_text;
      android.widget.TextView line1Text = (android.widget.TextView) ViewBindings.findChildViewById(rootView, R.id.sync_device_line1_text);
      if (line1Text == null) {
        break missingId;
      }

      id = R.id.sync_device_my_spinner;
      android.widget.Spinner mySpinner = (android.widget.Spinner) ViewBindings.findChildViewById(rootView, R.id.sync_device_my_spinner);
      if (mySpinner == null) {
        break missingId;
      }

      id = R.id.sync_device_null_view;
      android.widget.FrameLayout nullView = (android.widget.FrameLayout) ViewBindings.findChildViewById(rootView, R.id.sync_device_null_view);
      if (nullView == null) {
        break missingId;
      }

      id = R.id.sync_device_null_view_line2;
      android.widget.FrameLayout nullViewLine2 = (android.widget.FrameLayout) ViewBindings.findChildViewById(rootView, R.id.sync_device_null_view_line2);
      if (nullViewLine2 == null) {
        break missingId;
      }

      id = R.id.sync_device_row1_layout;
      androidx.constraintlayout.widget.ConstraintLayout row1Layout = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.sync_device_row1_layout);
      if (row1Layout == null) {
        break missingId;
      }

      id = R.id.sync_device_row2_title;
      android.widget.TextView row2Title = (android.widget.TextView) ViewBindings.findChildViewById(rootView, R.id.sync_device_row2_title);
      if (row2Title == null) {
        break missingId;
      }

      id = R.id.sync_device_row2_value;
      androidx.constraintlayout.widget.ConstraintLayout row2Value = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.sync_device_row2_value);
      if (row2Value == null) {
        break missingId;
      }

      // The constructor order maps each lookup to its field; for example, fileIcon becomes
      // iconThree and row2Title becomes textThree.
      return new SyncDeviceBinding((android.widget.ScrollView) rootView, apiButton, apiIcon,
          apiTitle, displayDocumentFilePath, fileIcon, frameLayoutLine2, icon, line1Icon, line1Text,
          mySpinner, nullView, nullViewLine2, row1Layout, row2Title, row2Value);
    }
    // Reached only through a break; it turns id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
