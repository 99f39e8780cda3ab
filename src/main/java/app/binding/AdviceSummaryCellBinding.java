/*
 * Holds typed references to the views of the resize_text2 layout. inflate builds the view tree
 * from that layout and hands its root to bind, which finds the two LinearLayout containers and the
 * four ResizeTextView children by id. bind then wraps them with the root in one object whose
 * fields are final, and getRoot returns that root LinearLayout. bind can be called alone on a tree
 * inflated elsewhere, but it throws unless every id is present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.view.ResizeTextView;

public final class AdviceSummaryCellBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout layoutFirst;

  public final LinearLayout layoutSecond;

  public final ResizeTextView textA;

  public final ResizeTextView textB;

  public final ResizeTextView textC;

  public final ResizeTextView textD;

  private AdviceSummaryCellBinding(LinearLayout rootView, LinearLayout layoutFirst,
      LinearLayout layoutSecond, ResizeTextView textA, ResizeTextView textB,
      ResizeTextView textC, ResizeTextView textD) {
    this.rootView = rootView;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.textA = textA;
    this.textB = textB;
    this.textC = textC;
    this.textD = textD;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated with attachToParent false, so the parent only supplies layout
   * parameters. The root is then added by hand when requested, so a true flag with a null parent
   * fails at addView.
   */
  public static AdviceSummaryCellBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.resize_text2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdviceSummaryCellBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup writes its id into id before searching. On a break, id therefore names exactly
    // the view that was missing, and the views after it are never searched.
    missingId: {
      id = R.id.layoutFirst;
      LinearLayout layoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = R.id.layoutSecond;
      LinearLayout layoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecond == null) {
        break missingId;
      }

      id = R.id.text_a;
      ResizeTextView textA = ViewBindings.findChildViewById(rootView, id);
      if (textA == null) {
        break missingId;
      }

      id = R.id.text_b;
      ResizeTextView textB = ViewBindings.findChildViewById(rootView, id);
      if (textB == null) {
        break missingId;
      }

      id = R.id.text_c;
      ResizeTextView textC = ViewBindings.findChildViewById(rootView, id);
      if (textC == null) {
        break missingId;
      }

      id = R.id.text_d;
      ResizeTextView textD = ViewBindings.findChildViewById(rootView, id);
      if (textD == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AdviceSummaryCellBinding((LinearLayout) rootView, layoutFirst, layoutSecond, textA,
          textB, textC, textD);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message shows
    // a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
