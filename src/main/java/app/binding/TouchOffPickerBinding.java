/*
 * Binds R.layout.touch_off_picker, whose root holds a title, a picker text view and a
 * NumberPicker. bind finds the three children in that order and throws a NullPointerException
 * naming the first missing ID. Otherwise it stores them together with the root for callers to
 * read.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.GradationPickerTextView;
import jp.co.lorlenix.kenkoappli.presentation.view.bodygram.view.BodyGramTouchOffView;

/**
 * The root of this layout is the custom BodyGramTouchOffView itself, so getRoot() returns it typed as
 * that view.
 */
public final class TouchOffPickerBinding implements ViewBinding {
  @NonNull
  private final BodyGramTouchOffView rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final GradationPickerTextView pickerText;

  @NonNull
  public final NumberPicker picker;

  /**
   * Called only from bind, once all three children have been found.
   */
  private TouchOffPickerBinding(@NonNull BodyGramTouchOffView rootView,
      @NonNull TextView titleText, @NonNull GradationPickerTextView pickerText,
      @NonNull NumberPicker picker) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.pickerText = pickerText;
    this.picker = picker;
  }

  @Override
  @NonNull
  public BodyGramTouchOffView getRoot() {
    return rootView;
  }

  @NonNull
  public static TouchOffPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root because attachToRoot is false. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.touch_off_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TouchOffPickerBinding bind(@NonNull View rootView) {
    // id keeps the ID of the view looked up last, so a missing one can be named.
    int id;
    missingId: {
      id = R.id.touch_off_title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.picker_text;
      GradationPickerTextView pickerText = (GradationPickerTextView) ViewBindings.findChildViewById(rootView, id);
      if (pickerText == null) {
        break missingId;
      }

      id = R.id.touch_off_number_picker;
      NumberPicker picker = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root of any other class.
      return new TouchOffPickerBinding((BodyGramTouchOffView) rootView, titleText, pickerText,
          picker);
    }
    // Example: if touch_off_title_text and picker_text are found but touch_off_number_picker is
    // not, that ID's resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
