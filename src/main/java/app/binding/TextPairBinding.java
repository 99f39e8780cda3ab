/*
 * Binds the text_pair layout, rooted at a ConstraintLayout, to two texts, two Space views and a
 * back button. Both inflate overloads end in bind, which checks the five children in order. It
 * either builds the instance or throws a NullPointerException naming the first child missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import jp.co.lorlenix.kenkoappli.R;

public final class TextPairBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final Space spacerEnd;

  @NonNull
  public final Space spacerStart;

  /**
   * Texts and spacers come in same-typed pairs, so bind must pass first before second and end
   * before start; swapping either pair would compile yet bind each id to the other field.
   */
  private TextPairBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TextView firstText, @NonNull final TextView secondText,
      @NonNull final Space spacerEnd, @NonNull final Space spacerStart,
      @NonNull final ImageButton backButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.firstText = firstText;
    this.secondText = secondText;
    this.spacerEnd = spacerEnd;
    this.spacerStart = spacerStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextPairBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextPairBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Attach is false so the parent only supplies layout parameters; addView below needs a
    // non-null parent when attachToParent is true.
    final View root = inflater.inflate(R.layout.text_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextPairBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      // id moves forward before each lookup; if the spacers exist but the back button does not,
      // the block exits with id equal to R.id.backButton and the message ends in id/backButton.
      id = R.id.firstText;
      final TextView firstText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondText;
      final TextView secondText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.spacerEnd;
      final Space spacerEnd = (Space) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (spacerEnd == null) {
        break missingId;
      }

      id = R.id.spacerStart;
      final Space spacerStart = (Space) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (spacerStart == null) {
        break missingId;
      }

      id = R.id.backButton;
      final ImageButton backButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      return new TextPairBinding((ConstraintLayout) rootView, firstText, secondText, spacerEnd, spacerStart, backButton);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
