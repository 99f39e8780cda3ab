/*
 * Binds the two_text_item_relative layout, rooted at a RelativeLayout, to two required text views
 * checked in bind and a third text view looked up in the constructor. A missing required view ends
 * bind with a NullPointerException naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.lorlenix.kenkoappli.R;

public final class TwoTextItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView valueText;

  /**
   * valueText is found with findViewById over the root and its descendants; bind never checks its
   * id, so whether it is present does not decide whether binding succeeds.
   */
  private TwoTextItemBinding(@NonNull final RelativeLayout rootView,
      @NonNull final TextView firstText, @NonNull final TextView secondText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.valueText = rootView.findViewById(R.id.value_text);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTextItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.two_text_item_relative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTextItemBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      // The required ids carry an item prefix that the field names lack.
      id = R.id.itemFirstText;
      final TextView firstText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.itemSecondText;
      final TextView secondText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens after both lookups, so a root of another type throws
      // ClassCastException rather than the missing-view exception.
      return new TwoTextItemBinding((RelativeLayout) rootView, firstText, secondText);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
