/*
 * Binds the triple_text_row layout, whose root must be a LinearLayout, to three TextViews. They
 * are found under the first, second and third ids and stored, in that order, as itemLabel,
 * itemValue and itemUnit. bind throws a NullPointerException naming the first of those ids that is
 * missing.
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

public final class TripleTextRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemLabel;

  @NonNull
  public final TextView itemValue;

  @NonNull
  public final TextView itemUnit;

  /**
   * Positional mapping: first becomes itemLabel, second becomes itemValue, third becomes itemUnit.
   */
  private TripleTextRowBinding(@NonNull LinearLayout rootView, @NonNull TextView first,
      @NonNull TextView second, @NonNull TextView third) {
    this.rootView = rootView;
    this.itemLabel = first;
    this.itemValue = second;
    this.itemUnit = third;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripleTextRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; attaching happens only through the addView below, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.triple_text_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripleTextRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If second and third are both missing, the message names triple_text_row_second because it
      // is checked first.
      id = R.id.triple_text_row_first;
      TextView first = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.triple_text_row_second;
      TextView second = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.triple_text_row_third;
      TextView third = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed, and the LinearLayout cast is applied here.
      return new TripleTextRowBinding((LinearLayout) rootView, first, second, third);
    }
    // id still holds the failing id, which is converted to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
