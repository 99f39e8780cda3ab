/*
 * Binds the graph_card layout: a LinearLayout root with a content LinearLayout, a menu
 * ImageButton, a LineGraphView chart and five TextViews for date, value, unit, status and comment.
 * inflate creates the layout, attaches it to the parent only on request and delegates to bind.
 * bind resolves the eight children in lookup order and either returns the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.graphmodule.view.LineGraphView;

/**
 * ビュー参照の事前解決に使うバインディングです。
 */
public final class GraphCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout must place LineGraphView or a subclass under chart_view, or the lookup's implicit
   * cast fails with ClassCastException.
   */
  @NonNull
  public final LineGraphView chartView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView commentText;

  /**
   * Argument order matches the lookup order in bind, which differs from the field declaration
   * order.
   */
  private GraphCardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull ImageButton menuButton, @NonNull LineGraphView chartView,
      @NonNull TextView dateText, @NonNull TextView valueText, @NonNull TextView unitText,
      @NonNull TextView statusText, @NonNull TextView commentText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.menuButton = menuButton;
    this.chartView = chartView;
    this.dateText = dateText;
    this.valueText = valueText;
    this.unitText = unitText;
    this.statusText = statusText;
    this.commentText = commentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GraphCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only for layout params. If attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.graph_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GraphCardBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.menu_button;
      ImageButton menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.chart_view;
      // Checked after menu_button, so a layout lacking both menu_button and chart_view reports
      // menu_button.
      LineGraphView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.unit_text;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.comment_text;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs only once all eight children are found.
      return new GraphCardBinding((LinearLayout) rootView, contentLayout, menuButton, chartView,
          dateText, valueText, unitText, statusText, commentText);
    }
    // id still holds the failing lookup's id here, because each step assigns id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
