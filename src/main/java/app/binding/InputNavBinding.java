/*
 * Binds the R.layout.input_nav layout, rooted in a LinearLayout, to a search EditText, a title
 * TextView, a NavBar and a GradationButton. inflate creates the tree, and bind looks the four
 * views up by id in field order. bind stops at the first absent view and throws an exception
 * naming its id. The one-argument inflate delegates with no parent and no attaching.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;

/**
 * A view binding for the layout file R.layout.input_nav.
 */
public final class InputNavBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final NavBar navBar;

  @NonNull
  public final GradationButton gradationButton;

  /**
   * Argument order must match the lookups in bind. titleText receives the view whose id is
   * searchInputTitle, not a view with id titleText.
   */
  private InputNavBinding(@NonNull LinearLayout rootView, @NonNull EditText searchInput,
      @NonNull TextView titleText, @NonNull NavBar navBar,
      @NonNull GradationButton gradationButton) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.titleText = titleText;
    this.navBar = navBar;
    this.gradationButton = gradationButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. inflate returns the layout root itself, and the
    // addView below attaches it only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.input_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputNavBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named.
    int id;
    missingId: {
      id = R.id.searchInput;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      // The title comes from id searchInputTitle, so renaming that id in the layout means changing
      // this line as well as the layout.
      id = R.id.searchInputTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.navBar;
      NavBar navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.gradationButton;
      GradationButton gradationButton = ViewBindings.findChildViewById(rootView, id);
      if (gradationButton == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root class throws
      // ClassCastException.
      return new InputNavBinding((LinearLayout) rootView, searchInput, titleText, navBar,
          gradationButton);
    }
    // Example: if searchInput, searchInputTitle and navBar all resolve but gradationButton does
    // not, id holds R.id.gradationButton and the exception names it. The three views already found
    // are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
