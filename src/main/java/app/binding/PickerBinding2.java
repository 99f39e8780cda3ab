/*
 * Binds the picker2 layout: a title TextView, a GradationPickerTextView and a NumberPicker under a
 * LinearLayout root. The one-argument inflate() delegates with no parent and no attachment. The
 * three-argument form inflates, can add the root to the parent, and passes it to bind(). bind()
 * resolves the three children in order and throws a NullPointerException naming the first id it
 * cannot find.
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

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.GradationPickerTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PickerBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final GradationPickerTextView gradationText;

  @NonNull
  public final NumberPicker picker;

  private PickerBinding2(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull GradationPickerTextView gradationText, @NonNull NumberPicker picker) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.gradationText = gradationText;
    this.picker = picker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent and stays
    // detached, so the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is left to the addView call below, so bind() gets the picker2 root and not the
    // parent.
    View root = inflater.inflate(R.layout.picker2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerBinding2 bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported
    int id;
    missingId: {
      // These ids are named picker_title_text, picker_gradation_text and second_picker, not with a
      // picker2 prefix. A rename in the layout XML must be matched in these three lookups.
      id = R.id.picker_title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.picker_gradation_text;
      GradationPickerTextView gradationText = (GradationPickerTextView) ViewBindings.findChildViewById(rootView, id);
      if (gradationText == null) {
        break missingId;
      }

      id = R.id.second_picker;
      NumberPicker picker = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }

      // The binding is built only when all three views are non-null, which the @NonNull fields
      // rely on.
      return new PickerBinding2((LinearLayout) rootView, titleText, gradationText, picker);
    }
    // If several children are missing, the message names the first in the order title, gradation
    // text, picker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
