/*
 * Binds the frame_recycler_list layout, a FrameLayout root containing a LinearLayout and a
 * RecyclerView. inflate creates and optionally attaches the tree, and bind looks up both children.
 * bind builds the binding when both are found. Otherwise it throws a NullPointerException naming
 * the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;

public final class FrameRecyclerListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The LinearLayout is a child located by ID; the root is a separate FrameLayout.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private FrameRecyclerListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameRecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and the flag below decides whether the view is
    // added.
    View root = inflater.inflate(R.layout.frame_recycler_list, parent, false);
    // A null parent here fails at addView, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameRecyclerListBinding bind(@NonNull View rootView) {
    // id is read only on the failure path, where it holds the ID of the lookup that returned null.
    int id;
    missingId: {
      id = R.id.frame_recycler_list_linear_layout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // This uses the same ID constant as FrameRecyclerBinding. The lookup is limited to views
      // under this root, so only this layout's recycler view is found.
      id = R.id.frame_recycler_recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both lookups succeed.
      return new FrameRecyclerListBinding((FrameLayout) rootView, linearLayout, recyclerView);
    }
    // The ID left in id after the break names the missing view in the exception.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
