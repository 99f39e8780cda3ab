/*
 * Inflates or binds R.layout.included_card, pairing a nested CardTitleBinding with a TextView.
 * inflate hands the new tree to bind. bind finds the card_content child, passes it to
 * CardTitleBinding.bind for its inner lookups, then finds title_text. The instance keeps the
 * nested binding, not the card_content view itself.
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
 * Binding for the points a recipe gives: the card title and the result text.
 */
public final class IncludedCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Result of CardTitleBinding.bind on the card_content child; the child view itself is not
   * stored.
   */
  @NonNull
  public final CardTitleBinding cardContent;

  @NonNull
  public final TextView titleText;

  private IncludedCardBinding(@NonNull LinearLayout rootView, @NonNull CardTitleBinding cardContent,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cardContent = cardContent;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludedCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflate call, so parent gives layout params only. addView
    // below does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.included_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludedCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.card_content;
      View cardContentView = ViewBindings.findChildViewById(rootView, id);
      if (cardContentView == null) {
        break missingId;
      }
      // Runs before title_text is looked up, so any exception from the nested bind ends this
      // method first.
      CardTitleBinding cardContent = CardTitleBinding.bind(cardContentView);

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new IncludedCardBinding((LinearLayout) rootView, cardContent, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
