/*
 * Binds an already inflated view whose ConstraintLayout root contains a horizontal scroll view, a
 * content LinearLayout and two Space views. There is no inflate method, so callers must obtain the
 * root themselves and pass it to bind. bind looks up content_layout, space_start, scroll_view and
 * space_end in that order and throws a NullPointerException naming the first missing one.
 */
package app.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;

public final class ScrollableLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Space spaceStart;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final Space spaceEnd;

  private ScrollableLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull Space spaceStart,
      @NonNull HorizontalScrollView scrollView, @NonNull Space spaceEnd) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.spaceStart = spaceStart;
    this.scrollView = scrollView;
    this.spaceEnd = spaceEnd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout. The cast happens while building the result, after all
   * four children are found, and a wrong type throws ClassCastException there.
   */
  @NonNull
  public static ScrollableLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Both spacers are bound as plain Space views; nothing in this class sizes or positions
      // them.
      id = R.id.space_start;
      Space spaceStart = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spaceStart == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      HorizontalScrollView scrollView = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.space_end;
      Space spaceEnd = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spaceEnd == null) {
        break missingId;
      }

      return new ScrollableLayoutBinding((ConstraintLayout) rootView, contentLayout, spaceStart,
          scrollView, spaceEnd);
    }
    // id holds the first id whose lookup returned null, for example R.id.scroll_view when only
    // that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
