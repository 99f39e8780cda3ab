/*
 * Inflates or binds the two_text_row layout, a LinearLayout with a label TextView and a value
 * TextView. The one-argument inflate forwards with no parent and no attach. The three-argument one
 * inflates, optionally attaches and calls bind. bind finds label_view then value_view_2 and throws
 * an error naming the first one that is missing.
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

public final class TwoTextRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView valueView;

  /**
   * Both children are TextViews, so the order of labelView and valueView in bind's call is the
   * only thing keeping them apart.
   */
  private TwoTextRowBinding(@NonNull LinearLayout rootView, @NonNull TextView labelView,
      @NonNull TextView valueView) {
    this.rootView = rootView;
    this.labelView = labelView;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTextRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTextRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives correct layout params. The addView below
    // attaches only when attachToParent is true.
    View root = inflater.inflate(R.layout.two_text_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTextRowBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // A null lookup breaks out with id still set, so a missing label is reported before the value
    // is even checked.
    missingId: {
      id = R.id.label_view;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.value_view_2;
      TextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root throws ClassCastException here.
      return new TwoTextRowBinding((LinearLayout) rootView, labelView, valueView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
