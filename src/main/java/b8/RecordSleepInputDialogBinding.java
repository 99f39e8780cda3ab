/*
 * Holds typed references to the views of the record_sleep_input_dialog layout under a LinearLayout
 * root: app custom views NavBar, RecordInputTextView and GradationButton, plus a FrameLayout. Both
 * inflate overloads end in bind. bind resolves each required child by ID in a fixed order and
 * either returns a complete binding or throws a NullPointerException naming the first missing ID.
 */
package b8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.RecordInputTextView;

/**
 * Binding for the sleep record input dialog: the start and end inputs, the picker they open, and the save button.
 */
public final class RecordSleepInputDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavBar navBar;

  @NonNull
  public final RecordInputTextView startDateInput;

  @NonNull
  public final RecordInputTextView endDateInput;

  @NonNull
  public final FrameLayout pickerContainer;

  @NonNull
  public final GradationButton saveButton;

  private RecordSleepInputDialogBinding(@NonNull LinearLayout rootView, @NonNull NavBar navBar, @NonNull RecordInputTextView startDateInput, @NonNull RecordInputTextView endDateInput, @NonNull FrameLayout pickerContainer, @NonNull GradationButton saveButton) {
    this.rootView = rootView;
    this.navBar = navBar;
    this.startDateInput = startDateInput;
    this.endDateInput = endDateInput;
    this.pickerContainer = pickerContainer;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordSleepInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordSleepInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root; with attachToParent true, a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.record_sleep_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordSleepInputDialogBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup, read after a break to name the missing view.
    int id;
    missingId: {
      id = R.id.nav_bar;
      NavBar navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.start_date_input;
      // Cast at assignment: a view of another class at this ID throws ClassCastException instead
      // of counting as missing.
      RecordInputTextView startDateInput = ViewBindings.findChildViewById(rootView, id);
      if (startDateInput == null) {
        break missingId;
      }

      id = R.id.end_date_input;
      RecordInputTextView endDateInput = ViewBindings.findChildViewById(rootView, id);
      if (endDateInput == null) {
        break missingId;
      }

      id = R.id.picker_container;
      FrameLayout pickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (pickerContainer == null) {
        break missingId;
      }

      id = R.id.save_button;
      GradationButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new RecordSleepInputDialogBinding((LinearLayout) rootView, navBar, startDateInput, endDateInput, pickerContainer, saveButton);
    }
    // For example, a layout without save_button passes the earlier lookups and reports a resource
    // name ending in id/save_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
