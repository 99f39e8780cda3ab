/*
 * Binds the constraint_four_view layout, whose ConstraintLayout root contains a title and subtitle
 * text, a FrameLayout container and a nested ConstraintLayout. Both inflate overloads lead to
 * bind, which looks up the four children in order. bind builds the binding only when all four are
 * present. If one is absent, it throws a NullPointerException carrying that view's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;

public final class ConstraintFourViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested layout found by ID. It is distinct from rootView, even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private ConstraintFourViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout frameContainer,
      @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.frameContainer = frameContainer;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The one-argument form passes no parent, so the inflated root gets no layout params from a
   * container and is never attached.
   */
  @NonNull
  public static ConstraintFourViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintFourViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this step; any attaching happens in the next
    // statement.
    View root = inflater.inflate(R.layout.constraint_four_view, parent, false);
    // Attaching requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintFourViewBinding bind(@NonNull View rootView) {
    // id tracks the most recent lookup, so the error path reports the view that broke out of the
    // block.
    int id;
    missingId: {
      // The order is title, subtitle, frame, then content layout. If, for example, the subtitle
      // and content layout are both missing, only the subtitle is named.
      id = R.id.constraint_four_view_title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.constraint_four_view_subtitle_text;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.constraint_four_view_frame_container;
      FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.constraint_four_view_content_layout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root cast happens after all lookups, so the root must be a ConstraintLayout or this
      // line throws ClassCastException.
      return new ConstraintFourViewBinding((ConstraintLayout) rootView, contentLayout,
          frameContainer, subtitleText, titleText);
    }
    // Only a break reaches here. getResourceName turns the failing ID into its package:type/entry
    // name for the message.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
