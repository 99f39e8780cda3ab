/*
 * Binds the card_item_relative layout, rooted at a RelativeLayout. bind checks four children by id
 * in a fixed order and reports the first one missing with a NullPointerException. The constructor
 * then fills nine public fields: two are second names for views it already holds, and three are
 * looked up inside the constructor itself rather than in bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import jp.co.lorlenix.kenkoappli.R;

public final class CardItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView textView;

  @NonNull
  public final CardView contentLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView labelText;

  /**
   * contentLayout refers to the same object as cardView, and iconImage to the same object as
   * imageView, so a change made through either name affects one view.
   */
  private CardItemBinding(@NonNull final RelativeLayout rootView, @NonNull final Space spacer,
      @NonNull final ImageView imageView, @NonNull final TextView textView,
      @NonNull final CardView cardView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.spacer = spacer;
    this.textView = textView;
    this.contentLayout = cardView;
    this.iconImage = imageView;
    // findViewById searches the root and all its descendants; bind never checks these three ids,
    // so whether they are present does not decide whether binding succeeds.
    this.descriptionText = rootView.findViewById(R.id.description_text);
    this.footerText = rootView.findViewById(R.id.footer_text);
    this.labelText = rootView.findViewById(R.id.label_text);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.card_item_relative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = R.id.spacer;
      final Space spacer = (Space) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.imageView;
      final ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      final TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The field is named cardView but the id looked up is itemCardView.
      id = R.id.itemCardView;
      final CardView cardView = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order (spacer, image, text, card), which
      // differs from the order the fields are declared in.
      return new CardItemBinding((RelativeLayout) rootView, spacer, imageView, textView, cardView);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
