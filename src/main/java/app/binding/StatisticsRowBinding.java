/*
 * Binds the statistics_row layout, which is inflated straight into a parent the caller supplies
 * rather than under a root of its own. inflate adds the layout's children to parent and then binds
 * parent itself, so getRoot returns that container and not a new view. bind then finds the header
 * view and five value texts among parent's descendants. It throws a NullPointerException naming
 * the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;

public final class StatisticsRowBinding implements ViewBinding {
  /**
   * Plain View because the root is whatever parent was given to inflate, or the view given to
   * bind; no cast is made.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View headerView;

  @NonNull
  public final TextView valueText1;

  @NonNull
  public final TextView valueText2;

  @NonNull
  public final TextView valueText3;

  @NonNull
  public final TextView valueText4;

  @NonNull
  public final TextView valueText5;

  private StatisticsRowBinding(@NonNull View rootView, @NonNull View headerView,
      @NonNull TextView valueText1, @NonNull TextView valueText2, @NonNull TextView valueText3,
      @NonNull TextView valueText4, @NonNull TextView valueText5) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.valueText1 = valueText1;
    this.valueText2 = valueText2;
    this.valueText3 = valueText3;
    this.valueText4 = valueText4;
    this.valueText5 = valueText5;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticsRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so this explicit check fails early with a clear
    // message. Without a parent, the inflated children would have nowhere to go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Two-argument inflate attaches to parent because a non-null root is given. Its return value
    // is unused, since the binding is built from parent.
    inflater.inflate(R.layout.statistics_row, parent);
    return bind(parent);
  }

  @NonNull
  public static StatisticsRowBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Lookups stop at the first null. For example, if valueText1 through valueText3 exist but
    // valueText4 does not, id is R.id.valueText4 at the throw.
    missingId: {
      id = R.id.headerView;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.valueText1;
      TextView valueText1 = ViewBindings.findChildViewById(rootView, id);
      if (valueText1 == null) {
        break missingId;
      }

      id = R.id.valueText2;
      TextView valueText2 = ViewBindings.findChildViewById(rootView, id);
      if (valueText2 == null) {
        break missingId;
      }

      id = R.id.valueText3;
      TextView valueText3 = ViewBindings.findChildViewById(rootView, id);
      if (valueText3 == null) {
        break missingId;
      }

      id = R.id.valueText4;
      TextView valueText4 = ViewBindings.findChildViewById(rootView, id);
      if (valueText4 == null) {
        break missingId;
      }

      id = R.id.valueText5;
      TextView valueText5 = ViewBindings.findChildViewById(rootView, id);
      if (valueText5 == null) {
        break missingId;
      }

      // No cast is needed here, so any View passed to bind can serve as the root.
      return new StatisticsRowBinding(rootView, headerView, valueText1, valueText2, valueText3,
          valueText4, valueText5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
