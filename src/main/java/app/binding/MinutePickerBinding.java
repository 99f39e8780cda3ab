/*
 * Wraps the picker layout R.layout.number_picker. inflate builds it, and bind locates a
 * NumberPicker and two TextViews by ID, stopping with a NullPointerException that names the first
 * one not found. On success the three views and the LinearLayout root are kept for callers to
 * read, and nothing else is stored.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;

/**
 * Unlike most bindings here, the root is a LinearLayout, so getRoot() returns that type.
 */
public final class MinutePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker picker;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView labelText;

  private MinutePickerBinding(@NonNull LinearLayout rootView, @NonNull NumberPicker picker,
      @NonNull TextView valueText, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.picker = picker;
    this.valueText = valueText;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinutePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinutePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate hands back the layout root. When attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.number_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinutePickerBinding bind(@NonNull View rootView) {
    // id keeps the ID of the view looked up last, so a missing one can be named.
    int id;
    missingId: {
      id = R.id.picker;
      NumberPicker picker = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a LinearLayout; any other class throws
      // ClassCastException.
      return new MinutePickerBinding((LinearLayout) rootView, picker, valueText, labelText);
    }
    // Example: if picker and value_text are found but label_text is not, id equals R.id.label_text
    // here, and that name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
