/*
 * Binds the gradation_button3 layout, a FrameLayout root holding a title TextView, an inner
 * FrameLayout and a GradationButton. Both inflate overloads go through bind, which checks the
 * three children in turn and throws a NullPointerException naming the first one missing.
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

public final class WithdrawalDoneBinding implements ViewBinding {
  @NonNull
  public final GradationButton actionButton;

  /**
   * Holds the FrameLayout found under id container_7.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView titleText;

  /**
   * Private; getRoot returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  private WithdrawalDoneBinding(@NonNull FrameLayout rootView,
      @NonNull GradationButton actionButton, @NonNull FrameLayout contentFrame,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.contentFrame = contentFrame;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawalDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawalDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params; attaching is done by the next step if asked.
    View root = inflater.inflate(R.layout.gradation_button3, parent, false);
    // true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawalDoneBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    // Lookups run title_text_8, container_7, action_button_3; the message names the first absent
    // one in that order.
    missingId: {
      id = R.id.title_text_8;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.container_7;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.action_button_3;
      GradationButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all three lookups succeed, and arguments are
      // reordered to the constructor's order.
      return new WithdrawalDoneBinding((FrameLayout) rootView, actionButton, contentFrame,
          titleText);
    }
    // Reached only through a break, with id still naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
