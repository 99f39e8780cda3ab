/*
 * Holds typed references to the views of the record_sleep_activity layout, whose root is a
 * LinearLayout, including the app's SyncDeviceSettingButton. The one-argument inflate passes a
 * null parent and no attach. The three-argument inflate optionally attaches the view to a parent
 * and then calls bind. bind resolves each required child by ID in order and throws a
 * NullPointerException naming the first one that is missing.
 */
package b8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.SyncDeviceSettingButton;

/**
 * Binding for the sleep record home: title, period navigation, graph type, the record and bottom containers, and the sync, manual input and organization buttons.
 */
public final class RecordSleepActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SyncDeviceSettingButton syncButton;

  @NonNull
  public final Button prevButton;

  @NonNull
  public final ImageView prevArrow;

  @NonNull
  public final TextView termText;

  @NonNull
  public final ImageView nextArrow;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Spinner graphTypeSpinner;

  @NonNull
  public final LinearLayout recordContainer;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final Button manualInputButton;

  @NonNull
  public final Button organizationButton;

  /**
   * Private: reached only from bind after all lookups, so every field is non-null.
   */
  private RecordSleepActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull SyncDeviceSettingButton syncButton, @NonNull Button prevButton, @NonNull ImageView prevArrow, @NonNull TextView termText, @NonNull ImageView nextArrow, @NonNull Button nextButton, @NonNull Spinner graphTypeSpinner, @NonNull LinearLayout recordContainer, @NonNull LinearLayout bottomContainer, @NonNull Button manualInputButton, @NonNull Button organizationButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.syncButton = syncButton;
    this.prevButton = prevButton;
    this.prevArrow = prevArrow;
    this.termText = termText;
    this.nextArrow = nextArrow;
    this.nextButton = nextButton;
    this.graphTypeSpinner = graphTypeSpinner;
    this.recordContainer = recordContainer;
    this.bottomContainer = bottomContainer;
    this.manualInputButton = manualInputButton;
    this.organizationButton = organizationButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordSleepActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters are not resolved against any parent, and
    // with attach false nothing is added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordSleepActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout's root, which bind needs; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.record_sleep_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordSleepActivityBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the missing view.
    int id;
    // Every lookup that fails leaves this labeled block with break and skips the constructor.
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.sync_button;
      // Cast at assignment, so a view of another class with this ID throws ClassCastException
      // rather than being reported as missing.
      SyncDeviceSettingButton syncButton = ViewBindings.findChildViewById(rootView, id);
      if (syncButton == null) {
        break missingId;
      }

      id = R.id.prev_button;
      Button prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = R.id.prev_arrow;
      ImageView prevArrow = ViewBindings.findChildViewById(rootView, id);
      if (prevArrow == null) {
        break missingId;
      }

      id = R.id.term_text;
      TextView termText = ViewBindings.findChildViewById(rootView, id);
      if (termText == null) {
        break missingId;
      }

      id = R.id.next_arrow;
      ImageView nextArrow = ViewBindings.findChildViewById(rootView, id);
      if (nextArrow == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.graph_type_spinner;
      // This view must be a Spinner or a subclass, for the same reason.
      Spinner graphTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (graphTypeSpinner == null) {
        break missingId;
      }

      id = R.id.record_container;
      LinearLayout recordContainer = ViewBindings.findChildViewById(rootView, id);
      if (recordContainer == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.manual_input_button;
      Button manualInputButton = ViewBindings.findChildViewById(rootView, id);
      if (manualInputButton == null) {
        break missingId;
      }

      id = R.id.organization_button;
      Button organizationButton = ViewBindings.findChildViewById(rootView, id);
      if (organizationButton == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new RecordSleepActivityBinding((LinearLayout) rootView, titleText, syncButton, prevButton, prevArrow, termText, nextArrow, nextButton, graphTypeSpinner, recordContainer, bottomContainer, manualInputButton, organizationButton);
    }
    // Turns the failing numeric ID into its resource name; for example, a layout lacking only
    // organization_button fails at the last lookup and reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with that name, never as a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
