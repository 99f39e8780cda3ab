/*
 * Wraps an already inflated row whose root is a LinearLayout. bind finds the title, the number
 * field and the unit by id and fails on the first one that is absent. The constructor then fills
 * three more fields that point at those same views. With no inflate method, the binding is built
 * only through bind on a view inflated elsewhere.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;

/**
 * Binding of a risk check input row (title, number field, unit), included by DoubleItemBinding,
 * IncludeLayoutBinding and SectionListBinding.
 */
public final class RiskCheckInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView riskCheckEditTitle;

  @NonNull
  public final EditText riskCheckEditText;

  @NonNull
  public final TextView riskCheckEditUnit;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final EditText editInput;

  @NonNull
  public final EditText inputView;

  private RiskCheckInputBinding(@NonNull LinearLayout rootView,
      @NonNull TextView riskCheckEditTitle, @NonNull EditText riskCheckEditText,
      @NonNull TextView riskCheckEditUnit) {
    this.rootView = rootView;
    this.riskCheckEditTitle = riskCheckEditTitle;
    this.riskCheckEditText = riskCheckEditText;
    this.riskCheckEditUnit = riskCheckEditUnit;
    // The last three assignments add aliases, not new views: txtLabel is riskCheckEditTitle, and
    // editInput and inputView are both riskCheckEditText. Setting text or a listener through any
    // of these names acts on the same widget.
    this.txtLabel = riskCheckEditTitle;
    this.editInput = riskCheckEditText;
    this.inputView = riskCheckEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RiskCheckInputBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. If, say, the title exists but riskCheckEditText does not, id
    // still holds riskCheckEditText when the block is left, and that name goes into the exception.
    missingId: {
      id = R.id.riskCheckEditTitle;
      TextView riskCheckEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (riskCheckEditTitle == null) {
        break missingId;
      }

      id = R.id.riskCheckEditText;
      EditText riskCheckEditText = ViewBindings.findChildViewById(rootView, id);
      if (riskCheckEditText == null) {
        break missingId;
      }

      id = R.id.riskCheckEditUnit;
      TextView riskCheckEditUnit = ViewBindings.findChildViewById(rootView, id);
      if (riskCheckEditUnit == null) {
        break missingId;
      }

      return new RiskCheckInputBinding((LinearLayout) rootView, riskCheckEditTitle,
          riskCheckEditText, riskCheckEditUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
