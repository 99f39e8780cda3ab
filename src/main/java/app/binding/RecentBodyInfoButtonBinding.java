/*
 * Binds the recent_body_info_button layout. inflate creates the tree, then bind finds five
 * TextViews and one ImageButton in the order title, subtitle, value, unit, date, eye, and the
 * private constructor stores them. A binding exists only when all six were found; otherwise bind
 * throws naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;

/**
 * Binding for a recent body information button: title, value, date and the eye toggle.
 */
public final class RecentBodyInfoButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final TextView valueUnitView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final ImageButton eyeButton;

  /**
   * Reachable only from bind, so every argument is already non-null.
   */
  private RecentBodyInfoButtonBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView,
      @NonNull TextView subtitleView, @NonNull TextView valueView, @NonNull TextView valueUnitView,
      @NonNull TextView dateView, @NonNull ImageButton eyeButton) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
    this.valueUnitView = valueUnitView;
    this.dateView = dateView;
    this.eyeButton = eyeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentBodyInfoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no LayoutParams from its layout_ attributes until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentBodyInfoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here, and attaching waits for the check below.
    View root = inflater.inflate(R.layout.recent_body_info_button, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentBodyInfoButtonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.subtitle_view;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.value_view;
      TextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      id = R.id.value_unit_view;
      TextView valueUnitView = ViewBindings.findChildViewById(rootView, id);
      if (valueUnitView == null) {
        break missingId;
      }

      id = R.id.date_view;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.eye_button;
      // A view under eye_button that is not an ImageButton throws ClassCastException on this
      // assignment instead of breaking out.
      ImageButton eyeButton = ViewBindings.findChildViewById(rootView, id);
      if (eyeButton == null) {
        break missingId;
      }

      // All six lookups must pass before the root is cast, so a ViewGroup root of another class
      // fails here.
      return new RecentBodyInfoButtonBinding((LinearLayout) rootView, titleView, subtitleView,
          valueView, valueUnitView, dateView, eyeButton);
    }
    // With date_view absent, id holds R.id.date_view and the message ends in ":id/date_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
