/*
 * Binds the record_input layout, exposing date, time and note labels, a RecordInputTextView and a
 * require label. bind checks that all five children exist before building the binding. The
 * constructor, however, receives only four of them and finds the fifth again itself with
 * findViewById.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.RecordInputTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NumericInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final RecordInputTextView recordInput;

  @NonNull
  public final TextView noteText;

  /**
   * Set by the constructor through findViewById on the root. The view bind found under the same id
   * is only null-checked and not passed in.
   */
  @NonNull
  public final TextView requireText;

  private NumericInputBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateText,
      @NonNull TextView timeText, @NonNull RecordInputTextView recordInput,
      @NonNull TextView noteText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.timeText = timeText;
    this.recordInput = recordInput;
    this.noteText = noteText;
    this.requireText = rootView.findViewById(R.id.require_text);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumericInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumericInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.record_input, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumericInputBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    // The lookups run date, time, record input, note, then require text, and the first one that
    // returns null decides which id is reported.
    missingId: {
      id = R.id.date_text;
      TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.record_input;
      RecordInputTextView recordInput = (RecordInputTextView) ViewBindings.findChildViewById(rootView, id);
      if (recordInput == null) {
        break missingId;
      }

      id = R.id.noteText;
      TextView noteText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.require_text;
      TextView requireText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (requireText == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and runs only after all five lookups succeeded.
      return new NumericInputBinding((ConstraintLayout) rootView, dateText, timeText, recordInput,
          noteText);
    }
    // Example: if date_text and time_text exist but record_input does not, id still holds
    // R.id.record_input. The message names it, and the note and require lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
