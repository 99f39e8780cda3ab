/*
 * Gives typed access to the three grids, two header texts and three linear-layout rows of the grid
 * layout. inflate creates R.layout.grid, attaches it to the parent only when asked and passes the
 * root to bind. bind checks each required child in turn and throws on the first missing one,
 * naming it by its resource name. A complete pass wraps the views and the LinearLayout root in an
 * immutable binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;

public final class GridBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the root to be a LinearLayout and fails with
   * ClassCastException otherwise.
   */
  @androidx.annotation.NonNull
  private final android.widget.LinearLayout rootView;

  @androidx.annotation.NonNull
  public final androidx.gridlayout.widget.GridLayout grid1;

  @androidx.annotation.NonNull
  public final android.widget.TextView headerText1;

  @androidx.annotation.NonNull
  public final androidx.gridlayout.widget.GridLayout grid2;

  @androidx.annotation.NonNull
  public final android.widget.TextView headerText2;

  @androidx.annotation.NonNull
  public final androidx.gridlayout.widget.GridLayout grid3;

  /**
   * buttonWithGridText, gridLayoutNormal2 and gridLayoutUnderlined2 are LinearLayout containers
   * found in the layout, not GridLayout instances.
   */
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout buttonWithGridText;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout gridLayoutNormal2;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout gridLayoutUnderlined2;

  /**
   * Private so that instances come only from bind, whose null checks guarantee that every argument
   * is present.
   */
  private GridBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
      @androidx.annotation.NonNull androidx.gridlayout.widget.GridLayout grid1,
      @androidx.annotation.NonNull android.widget.TextView headerText1,
      @androidx.annotation.NonNull androidx.gridlayout.widget.GridLayout grid2,
      @androidx.annotation.NonNull android.widget.TextView headerText2,
      @androidx.annotation.NonNull androidx.gridlayout.widget.GridLayout grid3,
      @androidx.annotation.NonNull android.widget.LinearLayout buttonWithGridText,
      @androidx.annotation.NonNull android.widget.LinearLayout gridLayoutNormal2,
      @androidx.annotation.NonNull android.widget.LinearLayout gridLayoutUnderlined2) {
    this.rootView = rootView;
    this.grid1 = grid1;
    this.headerText1 = headerText1;
    this.grid2 = grid2;
    this.headerText2 = headerText2;
    this.grid3 = grid3;
    this.buttonWithGridText = buttonWithGridText;
    this.gridLayoutNormal2 = gridLayoutNormal2;
    this.gridLayoutUnderlined2 = gridLayoutUnderlined2;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static GridBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout parameters. addView
    // then attaches the view on request, and it throws NullPointerException if parent is null
    // while attachToParent is true.
    View root = inflater.inflate(R.layout.grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static GridBinding bind(@androidx.annotation.NonNull View rootView) {
    // Updated before each lookup so the failure path below reports exactly the id whose lookup
    // returned null.
    int id;
    // Breaking out of this block is the only way to reach the throw, and the return inside it runs
    // only after all eight views were found. The checks run grid1, headerText1, grid2,
    // headerText2, grid3 and then the three row layouts, and the first absence in that order is
    // the one reported.
    missingId: {
      id = R.id.grid_grid1;
      // Searches the descendants of rootView. A view of the wrong type under this id throws
      // ClassCastException at the cast rather than counting as missing.
      androidx.gridlayout.widget.GridLayout grid1 = (androidx.gridlayout.widget.GridLayout) ViewBindings.findChildViewById(rootView, R.id.grid_grid1);
      if (grid1 == null) {
        break missingId;
      }

      id = R.id.grid_header_text1;
      android.widget.TextView headerText1 = (android.widget.TextView) ViewBindings.findChildViewById(rootView, R.id.grid_header_text1);
      if (headerText1 == null) {
        break missingId;
      }

      id = R.id.grid_grid2;
      androidx.gridlayout.widget.GridLayout grid2 = (androidx.gridlayout.widget.GridLayout) ViewBindings.findChildViewById(rootView, R.id.grid_grid2);
      if (grid2 == null) {
        break missingId;
      }

      id = R.id.grid_header_text2;
      android.widget.TextView headerText2 = (android.widget.TextView) ViewBindings.findChildViewById(rootView, R.id.grid_header_text2);
      if (headerText2 == null) {
        break missingId;
      }

      id = R.id.grid_grid3;
      androidx.gridlayout.widget.GridLayout grid3 = (androidx.gridlayout.widget.GridLayout) ViewBindings.findChildViewById(rootView, R.id.grid_grid3);
      if (grid3 == null) {
        break missingId;
      }

      id = R.id.grid_button_with_grid_text;
      android.widget.LinearLayout buttonWithGridText = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, R.id.grid_button_with_grid_text);
      if (buttonWithGridText == null) {
        break missingId;
      }

      id = R.id.grid_grid_layout_normal2;
      android.widget.LinearLayout gridLayoutNormal2 = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, R.id.grid_grid_layout_normal2);
      if (gridLayoutNormal2 == null) {
        break missingId;
      }

      id = R.id.grid_grid_layout_underlined2;
      android.widget.LinearLayout gridLayoutUnderlined2 = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, R.id.grid_grid_layout_underlined2);
      if (gridLayoutUnderlined2 == null) {
        break missingId;
      }

      return new GridBinding((android.widget.LinearLayout) rootView, grid1, headerText1, grid2,
          headerText2, grid3, buttonWithGridText, gridLayoutNormal2, gridLayoutUnderlined2);
    }
    // Resolves the numeric id to its resource entry name so the exception message shows which
    // layout id is absent instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
