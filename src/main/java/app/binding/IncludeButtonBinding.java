/*
 * Binds the include_button layout, whose RelativeLayout root holds a nested layout, a button and a
 * button container. The nested part is exposed as an ImageButtonRowBinding, built by that class's
 * own bind, rather than as a raw view, so its children are reached through includedLayout. The
 * one-argument inflate creates a detached root, and the three-argument form may attach it to a
 * parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;

public final class IncludeButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Its type is the nested binding, not a View; it wraps the view found under included_layout.
   */
  @NonNull
  public final ImageButtonRowBinding includedLayout;

  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout container;

  private IncludeButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButtonRowBinding includedLayout, @NonNull Button button,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.includedLayout = includedLayout;
    this.button = button;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false mean the root gets no parent-derived layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeButtonBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.included_layout;
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      // Any exception from ImageButtonRowBinding.bind propagates out of this method before button
      // is looked up.
      ImageButtonRowBinding binding_includedLayout = ImageButtonRowBinding.bind(includedLayout);

      id = R.id.button;
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new IncludeButtonBinding((RelativeLayout) rootView, binding_includedLayout, button,
          container);
    }
    // id holds whichever of included_layout, button or button_container was first found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
