/*
 * Holds typed references to the two text views of R.layout.risk_check_footer, whose root is a
 * LinearLayout. Both inflate overloads end in bind. bind finds each child by id in a fixed order,
 * stops at the first one that is absent and reports it by resource name.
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
 * Binding for the risk-check footer that shows the user's age and gender.
 */
public final class RiskCheckFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ageValueText;

  @NonNull
  public final TextView genderValueText;

  private RiskCheckFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView ageValueText,
      @NonNull TextView genderValueText) {
    this.rootView = rootView;
    this.ageValueText = ageValueText;
    this.genderValueText = genderValueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RiskCheckFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the returned view is the layout root itself, then adds it
   * to parent by hand. Passing attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static RiskCheckFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.risk_check_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiskCheckFooterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // A root that is not a ViewGroup has no children to search, so the first lookup returns null
    // and the error names age_value_text.
    missingId: {
      id = R.id.age_value_text;
      TextView ageValueText = ViewBindings.findChildViewById(rootView, id);
      if (ageValueText == null) {
        break missingId;
      }

      id = R.id.gender_value_text;
      TextView genderValueText = ViewBindings.findChildViewById(rootView, id);
      if (genderValueText == null) {
        break missingId;
      }

      // If the root is a ViewGroup of another type, this cast throws ClassCastException instead of
      // the missing-view error, since it runs only after both lookups succeed.
      return new RiskCheckFooterBinding((LinearLayout) rootView, ageValueText, genderValueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
