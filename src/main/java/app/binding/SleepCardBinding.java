/*
 * Holds the hours, minutes and duration texts and the show button of R.layout.sleep_card, whose
 * root is a LinearLayout. The one-argument inflate delegates to the three-argument form with no
 * parent, which inflates and passes the root to bind. bind checks the four ids in order and only
 * then builds the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;

/**
 * Binding for the sleep card of the home hub.
 */
public final class SleepCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hoursText;

  @NonNull
  public final TextView minutesText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final Button showButton;

  private SleepCardBinding(@NonNull LinearLayout rootView, @NonNull TextView hoursText,
      @NonNull TextView minutesText, @NonNull TextView durationText, @NonNull Button showButton) {
    this.rootView = rootView;
    this.hoursText = hoursText;
    this.minutesText = minutesText;
    this.durationText = durationText;
    this.showButton = showButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params from the XML are not applied and the view is left
   * unattached.
   */
  @NonNull
  public static SleepCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SleepCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sleep_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SleepCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // The four lookups run in the order hours_text, minutes_text, duration_text, show_button. If
    // both minutes_text and show_button are absent, only minutes_text is reported, because the
    // block is left at the first null.
    missingId: {
      id = R.id.hours_text;
      TextView hoursText = ViewBindings.findChildViewById(rootView, id);
      if (hoursText == null) {
        break missingId;
      }

      id = R.id.minutes_text;
      TextView minutesText = ViewBindings.findChildViewById(rootView, id);
      if (minutesText == null) {
        break missingId;
      }

      id = R.id.duration_text;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.show_button;
      Button showButton = ViewBindings.findChildViewById(rootView, id);
      if (showButton == null) {
        break missingId;
      }

      // rootView is cast only here, after every lookup has passed, so a missing child is reported
      // before a wrong root type is.
      return new SleepCardBinding((LinearLayout) rootView, hoursText, minutesText, durationText,
          showButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
