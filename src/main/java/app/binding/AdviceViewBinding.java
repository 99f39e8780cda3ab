/*
 * Wraps the advice_view layout: a LinearLayout root holding one required TextView. Both inflate
 * overloads inflate the layout unattached, add it to parent only when asked, and hand the root to
 * bind. bind finds advice_text and throws NullPointerException naming that ID if it is absent;
 * otherwise it casts the root and builds the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;

/**
 * Binding for one line of advice text.
 */
public final class AdviceViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adviceText;

  private AdviceViewBinding(@NonNull LinearLayout rootView, @NonNull TextView adviceText) {
    this.rootView = rootView;
    this.adviceText = adviceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.advice_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviceViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.advice_text;
      TextView adviceText = ViewBindings.findChildViewById(rootView, id);
      if (adviceText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout, even
      // after the child was found.
      return new AdviceViewBinding((LinearLayout) rootView, adviceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
