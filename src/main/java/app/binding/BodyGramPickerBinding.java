/*
 * Wraps the body_gram_picker layout so callers reach its picker text, two labels, two
 * NumberPickers and FrameLayout through typed final fields instead of repeated id look-ups.
 * inflate builds the view tree and hands its root to bind. bind resolves each child by id and
 * either returns a binding with every field set or throws. Callers may also call bind directly on
 * a view that already holds this layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.GradationPickerTextView;
import jp.co.lorlenix.kenkoappli.presentation.view.bodygram.view.BodyGramTouchOffView;

public final class BodyGramPickerBinding implements ViewBinding {
  @NonNull
  private final BodyGramTouchOffView rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final NumberPicker numberPickerFirst;

  @NonNull
  public final NumberPicker numberPickerSecond;

  @NonNull
  public final GradationPickerTextView pickerText;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  /**
   * Private, so instances come only from bind after every child has been found; the parameters
   * follow bind's look-up order, not the field order.
   */
  private BodyGramPickerBinding(@NonNull BodyGramTouchOffView rootView,
      @NonNull GradationPickerTextView pickerText, @NonNull TextView textFirst,
      @NonNull TextView textSecond, @NonNull NumberPicker numberPickerFirst,
      @NonNull NumberPicker numberPickerSecond, @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.pickerText = pickerText;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.numberPickerFirst = numberPickerFirst;
    this.numberPickerSecond = numberPickerSecond;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public BodyGramTouchOffView getRoot() {
    return rootView;
  }

  @NonNull
  public static BodyGramPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets that parent's layout parameters; false keeps
    // inflate returning the layout root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.body_gram_picker, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodyGramPickerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.picker_text;
      GradationPickerTextView pickerText = (GradationPickerTextView) ViewBindings.findChildViewById(rootView, id);
      if (pickerText == null) {
        break missingId;
      }

      id = R.id.body_gram_text_first;
      TextView textFirst = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.body_gram_text_second;
      TextView textSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.number_picker_first;
      NumberPicker numberPickerFirst = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (numberPickerFirst == null) {
        break missingId;
      }

      id = R.id.number_picker_second;
      NumberPicker numberPickerSecond = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (numberPickerSecond == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a BodyGramTouchOffView, so bind
      // accepts only views whose top element is of that type.
      return new BodyGramPickerBinding((BodyGramTouchOffView) rootView, pickerText, textFirst,
          textSecond, numberPickerFirst, numberPickerSecond, frameLayout);
    }
    // Control reaches here only through a break, and id still holds the look-up that failed; for
    // example, if body_gram_text_second is absent, id was set to it just before the null check, so
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
