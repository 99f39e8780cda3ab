/*
 * Binds the label_value_unit layout. inflate builds the tree, and bind finds its three TextViews
 * by ID under the root in the order label, value, unit, throwing a NullPointerException with the
 * resource name of the first one missing. Once built, the binding only hands out these fixed
 * references and the root.
 */
package binding;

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
 * Binding for one label, value and unit row of the recipe detail.
 */
public final class LabelValueUnitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView value;

  @NonNull
  public final TextView unit;

  private LabelValueUnitBinding(@NonNull LinearLayout rootView, @NonNull TextView label, @NonNull TextView value, @NonNull TextView unit) {
    this.rootView = rootView;
    this.label = label;
    this.value = value;
    this.unit = unit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelValueUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelValueUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand below rather than by the inflater; parent must not be
    // null when attachToParent is true.
    View root = inflater.inflate(R.layout.label_value_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabelValueUnitBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks here with id pointing at that view; for example, a layout lacking unit
    // passes label and value and then reports the unit ID.
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // The root of the passed view must be a LinearLayout, or this cast throws.
      return new LabelValueUnitBinding((LinearLayout) rootView, label, value, unit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
