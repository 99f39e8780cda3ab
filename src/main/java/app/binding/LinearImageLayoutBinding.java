/*
 * Binds an already inflated tree with a LinearLayout root to two LinearLayout children,
 * columnSection and columnContainer. bind is the only way to get an instance, and it returns only
 * once both children are found.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;

/**
 * Binding of the column section included by SectionCardsBinding: the section and the container
 * that column views are added to.
 */
public final class LinearImageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout columnSection;

  @NonNull
  public final LinearLayout columnContainer;

  private LinearImageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout columnSection, @NonNull LinearLayout columnContainer) {
    this.rootView = rootView;
    this.columnSection = columnSection;
    this.columnContainer = columnContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearImageLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.columnSection;
      LinearLayout columnSection = ViewBindings.findChildViewById(rootView, id);
      if (columnSection == null) {
        break missingId;
      }

      // Looked up only if columnSection was found; if this one is missing, the error names
      // R.id.columnContainer.
      id = R.id.columnContainer;
      LinearLayout columnContainer = ViewBindings.findChildViewById(rootView, id);
      if (columnContainer == null) {
        break missingId;
      }

      // Both children are present; the root cast throws ClassCastException for any root that is
      // not a LinearLayout.
      return new LinearImageLayoutBinding((LinearLayout) rootView, columnSection, columnContainer);
    }
    // getResourceName turns the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
