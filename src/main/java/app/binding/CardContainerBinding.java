/*
 * Wraps the card_container layout, whose root is a FrameLayout, and exposes its single CardView
 * child; inflate produces the root and hands it to bind, which checks for the child and builds the
 * instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import jp.co.lorlenix.kenkoappli.R;

public final class CardContainerBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  private CardContainerBinding(@NonNull final FrameLayout rootView,
      @NonNull final CardView cardView) {
    this.rootView = rootView;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardContainerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Attach is false so the parent only supplies layout parameters; attaching happens in addView
    // below and needs a non-null parent.
    final View root = inflater.inflate(R.layout.card_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardContainerBinding bind(@NonNull final View rootView) {
    // With only one required view the check is written inline instead of with a labelled block; an
    // absent card view ends in a NullPointerException naming its id.
    final CardView cardView = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.cardView);
    if (cardView == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.cardView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CardContainerBinding((FrameLayout) rootView, cardView);
  }
}
