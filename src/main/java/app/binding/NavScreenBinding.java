/*
 * Wraps the nav_screen layout: a LinearLayout root containing a RecyclerView, a NavBar, a
 * ConstraintLayout and two TextViews. Both inflate overloads end in bind. bind finds each child in
 * a fixed order and throws with the resource name of the first one missing. The root doubles as
 * the listContainer field, so two fields refer to one view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;

public final class NavScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Holds the root view itself, the same object getRoot returns, not a child found by ID.
   */
  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final NavBar navBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  private NavScreenBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout contentLayout,
      @NonNull LinearLayout listContainer, @NonNull NavBar navBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView textOne,
      @NonNull TextView textTwo) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.listContainer = listContainer;
    this.navBar = navBar;
    this.recyclerView = recyclerView;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to take layout parameters from, and the result
    // is never attached. The caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached. When attachToParent is true, the addView below
    // attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.nav_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup. A root of another type throws ClassCastException
      // before any missing-view check can run.
      LinearLayout listContainer = (LinearLayout) rootView;

      // The order is recycler_view, nav_bar, content_layout, text_one, then text_two. If nav_bar
      // and text_two are both absent, nav_bar is the one reported.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      NavBar navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.text_one;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_two;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      // The same root object is passed twice: once as the binding root and once as listContainer.
      return new NavScreenBinding((LinearLayout) rootView, contentLayout, listContainer, navBar,
          recyclerView, textOne, textTwo);
    }
    // Runs only after a break. id holds the last ID tried, which is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
