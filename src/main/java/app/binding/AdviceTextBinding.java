/*
 * Gives typed access to the root LinearLayout of the advice_text layout and eight required views
 * inside it: two LinearLayout containers and six ResizeTextView children. inflate builds the view
 * tree from that layout and hands its root to bind, which looks up each child by id. bind either
 * returns a binding with every field set or throws naming the first id it could not find. All
 * fields are final, so a binding keeps pointing at the same views for its whole life.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.view.ResizeTextView;

public final class AdviceTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final ResizeTextView textAdvice1;

  @NonNull
  public final ResizeTextView textAdvice2;

  @NonNull
  public final ResizeTextView textAdvice3;

  @NonNull
  public final ResizeTextView textAdvice4;

  @NonNull
  public final ResizeTextView textAdvice5;

  @NonNull
  public final ResizeTextView textAdvice6;

  private AdviceTextBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutFirst,
      @NonNull LinearLayout layoutSecond, @NonNull ResizeTextView textAdvice1,
      @NonNull ResizeTextView textAdvice2, @NonNull ResizeTextView textAdvice3,
      @NonNull ResizeTextView textAdvice4, @NonNull ResizeTextView textAdvice5,
      @NonNull ResizeTextView textAdvice6) {
    this.rootView = rootView;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.textAdvice1 = textAdvice1;
    this.textAdvice2 = textAdvice2;
    this.textAdvice3 = textAdvice3;
    this.textAdvice4 = textAdvice4;
    this.textAdvice5 = textAdvice5;
    this.textAdvice6 = textAdvice6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviceTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, so the call returns the layout's
    // own root rather than parent, and that root is what bind expects and casts. When
    // attachToParent is true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.advice_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviceTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the missing view can be reported by name.
    int id;
    // The lookups run in a fixed order and leave the block on the first null, so reaching the
    // return means all eight views were found. For example, if layoutSecond and textAdvice4 are
    // both absent, the block stops at layoutSecond and the exception names only that id.
    missingId: {
      id = R.id.layoutFirst;
      LinearLayout layoutFirst = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = R.id.layoutSecond;
      LinearLayout layoutSecond = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSecond == null) {
        break missingId;
      }

      id = R.id.textAdvice1;
      ResizeTextView textAdvice1 = (ResizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (textAdvice1 == null) {
        break missingId;
      }

      id = R.id.textAdvice2;
      ResizeTextView textAdvice2 = (ResizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (textAdvice2 == null) {
        break missingId;
      }

      id = R.id.textAdvice3;
      ResizeTextView textAdvice3 = (ResizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (textAdvice3 == null) {
        break missingId;
      }

      id = R.id.textAdvice4;
      ResizeTextView textAdvice4 = (ResizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (textAdvice4 == null) {
        break missingId;
      }

      id = R.id.textAdvice5;
      ResizeTextView textAdvice5 = (ResizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (textAdvice5 == null) {
        break missingId;
      }

      id = R.id.textAdvice6;
      ResizeTextView textAdvice6 = (ResizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (textAdvice6 == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; any other root type fails here with
      // ClassCastException instead of the missing-view error.
      return new AdviceTextBinding((LinearLayout) rootView, layoutFirst, layoutSecond, textAdvice1,
          textAdvice2, textAdvice3, textAdvice4, textAdvice5, textAdvice6);
    }
    // Only a break reaches this point, so id is always the id of the lookup that failed, and
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
