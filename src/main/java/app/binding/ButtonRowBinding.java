/*
 * Wraps the button_row layout so callers get its RelativeLayout root plus the icon ImageView and
 * the action Button as typed fields. Both inflate overloads create the view tree and pass it to
 * bind. bind looks up the two children and builds the binding. bind can also be called directly on
 * a tree that is already inflated, for example one added through an include.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;

public final class ButtonRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final Button actionButton;

  private ButtonRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconView,
      @NonNull Button actionButton) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // that parent without adding the root to it. The root is attached separately below, and only
    // when asked.
    View root = inflater.inflate(R.layout.button_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonRowBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Any lookup that returns null breaks out of this block and skips the constructor. Control
    // falls to the error path with id still holding the view that failed.
    missingId: {
      id = R.id.icon_view_3;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.submit_button_2;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type throws
      // ClassCastException even when both children were found.
      return new ButtonRowBinding((RelativeLayout) rootView, iconView, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
