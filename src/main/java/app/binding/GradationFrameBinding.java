/*
 * Inflates the gradation_frame layout and binds its FrameLayout root to a text view, a
 * GradationButton and an inner FrameLayout, all required. bind looks them up in that order and
 * either returns a fully filled binding or throws naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton;

public final class GradationFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final GradationButton nextButton;

  @NonNull
  public final FrameLayout frame;

  private GradationFrameBinding(@NonNull FrameLayout rootView, @NonNull TextView textView,
      @NonNull GradationButton gradationButton, @NonNull FrameLayout frame) {
    this.rootView = rootView;
    this.titleText = textView;
    this.nextButton = gradationButton;
    this.frame = frame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GradationFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent nothing is attached, and the root's layout_ attributes have no parent type
    // to be read against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GradationFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gradation_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GradationFrameBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // titleText is read from gradation_text, nextButton from btn_gradation and frame from
      // container_7; the field names do not follow the ids.
      id = R.id.gradation_text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.btn_gradation;
      GradationButton gradationButton = ViewBindings.findChildViewById(rootView, id);
      if (gradationButton == null) {
        break missingId;
      }

      // findChildViewById never returns rootView itself, so frame is always a descendant and never
      // the same object as the root FrameLayout.
      id = R.id.container_7;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      // The cast to FrameLayout comes last, after every child is found, so a root of another type
      // fails with ClassCastException instead of the missing-view message.
      return new GradationFrameBinding((FrameLayout) rootView, textView, gradationButton, frame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
