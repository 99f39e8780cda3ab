/*
 * Provides typed references into the frame_recycler layout: a FrameLayout root with a
 * RelativeLayout, a title text and a RecyclerView. inflate produces the tree and defers to bind,
 * which resolves the three children in order. bind returns a binding when all three are present.
 * The first absent child causes a NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;

public final class FrameRecyclerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView titleText;

  /**
   * The RecyclerView is found under frame_recycler_recycler_view; FrameRecyclerListBinding looks
   * up the same ID constant in its own layout.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private FrameRecyclerBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView titleText,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.relativeLayout = relativeLayout;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here; the view is not added yet.
    View root = inflater.inflate(R.layout.frame_recycler, parent, false);
    // Attaching calls addView on parent directly, so parent must be non-null whenever the flag is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameRecyclerBinding bind(@NonNull View rootView) {
    // id holds the ID of whichever lookup ran last, and it is read only after a break.
    int id;
    missingId: {
      // The order is relative layout, title, then recycler view; the first gap in this sequence is
      // the one reported.
      id = R.id.frame_recycler_relative_layout;
      RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.frame_recycler_title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.frame_recycler_recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout; this cast runs only after the three children are found.
      return new FrameRecyclerBinding((FrameLayout) rootView, relativeLayout, titleText,
          recyclerView);
    }
    // getResourceName turns the failing ID into its package:type/entry name for the message.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
