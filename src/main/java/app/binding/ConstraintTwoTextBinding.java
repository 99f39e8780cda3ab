/*
 * Binds the constraint_two_text layout, a ConstraintLayout root with a plain View and two
 * TextViews. inflate and bind follow one path: create or receive the root, find the three
 * children, and return a binding. If any child is absent, bind throws a NullPointerException
 * naming its ID instead.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;

public final class ConstraintTwoTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is kept as a plain View, so any widget type carrying its ID is accepted.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView valueText;

  private ConstraintTwoTextBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerView,
      @NonNull TextView nameText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.nameText = nameText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintTwoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while the view stays detached; attaching is decided by the
    // flag below.
    View root = inflater.inflate(R.layout.constraint_two_text, parent, false);
    // A null parent combined with a true flag fails here, so parents are required when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintTwoTextBinding bind(@NonNull View rootView) {
    // id always reflects the latest lookup and is read only on the failure path.
    int id;
    missingId: {
      // over_lay1 is fetched without a cast, so unlike the two text lookups it cannot fail with
      // ClassCastException, only with a missing-view error.
      id = R.id.over_lay1;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.constraint_two_text_name_text;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.constraint_two_text_value_text;
      TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // Only the root needs a cast here, and it must be a ConstraintLayout.
      return new ConstraintTwoTextBinding((ConstraintLayout) rootView, dividerView, nameText,
          valueText);
    }
    // This is reached after a break and turns the failing ID into its resource name for the
    // message.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
