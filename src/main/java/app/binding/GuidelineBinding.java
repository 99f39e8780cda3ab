/*
 * Binds the guideline layout, whose root must be a ConstraintLayout. inflate creates the layout,
 * and bind finds five descendants in a fixed order. If a view is absent, bind throws a
 * NullPointerException naming the first id not found. The view found under guideline_label is
 * stored in the field oikenRecipeSearchKibunItemNameText, so callers can reach it only under that
 * name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;

public final class GuidelineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Held as a plain View, so bind applies no cast and accepts a view of any type under
   * guideline_divider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final Space spacer;

  @NonNull
  public final Guideline guideline;

  /**
   * Assigned from the constructor parameter label, which bind fills from guideline_label.
   */
  @NonNull
  public final TextView oikenRecipeSearchKibunItemNameText;

  private GuidelineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull View divider, @NonNull Space spacer, @NonNull Guideline guideline,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.divider = divider;
    this.spacer = spacer;
    this.guideline = guideline;
    this.oikenRecipeSearchKibunItemNameText = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; the view is added to parent only when attachToParent is true,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.guideline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidelineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run as icon, divider, spacer, guideline, label. If both spacer and label are
      // missing, the message names guideline_spacer because that lookup runs first.
      id = R.id.guideline_icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.guideline_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline_spacer;
      Space spacer = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.guideline_guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline_label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups succeed, so a wrong root type surfaces as
      // ClassCastException at this point.
      return new GuidelineBinding((ConstraintLayout) rootView, icon, divider, spacer, guideline,
          label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
