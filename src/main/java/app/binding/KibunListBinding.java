/*
 * Binds the kibun_list layout, rooted at a LinearLayout, to a title, a content RelativeLayout, a
 * description and a custom recycler view. bind checks the four children in the order title,
 * content, description, list. The first one missing ends the call with a NullPointerException
 * carrying its resource name; otherwise the instance is built once and its fields stay fixed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeSearchKibunListRecyclerView;

public final class KibunListBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final OikenRecipeSearchKibunListRecyclerView kibunList;

  @NonNull
  public final TextView titleText;

  /**
   * titleText and descriptionText are both TextView, so passing them in the wrong order would
   * compile but put the title view in the description field; bind's call matches this order.
   */
  private KibunListBinding(@NonNull final LinearLayout rootView,
      @NonNull final TextView titleText, @NonNull final RelativeLayout contentLayout,
      @NonNull final TextView descriptionText,
      @NonNull final OikenRecipeSearchKibunListRecyclerView kibunList) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.descriptionText = descriptionText;
    this.kibunList = kibunList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KibunListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflated with attach false so the parent gives layout parameters only; addView below needs a
    // non-null parent when attaching.
    final View root = inflater.inflate(R.layout.kibun_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KibunListBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      // The title is found under id kibunTitleText, not titleText.
      id = R.id.kibunTitleText;
      final TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      final RelativeLayout contentLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      final TextView descriptionText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.kibunList;
      final OikenRecipeSearchKibunListRecyclerView kibunList = (OikenRecipeSearchKibunListRecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (kibunList == null) {
        break missingId;
      }

      // The cast to LinearLayout comes only after all four lookups succeed, so a root of another
      // type throws ClassCastException rather than the missing-view exception.
      return new KibunListBinding((LinearLayout) rootView, titleText, contentLayout,
          descriptionText, kibunList);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
