/*
 * Binds the risk_gauge_view layout to its seven named children, among them a ResultCircleView and
 * a LinearLayout with ID data_container. inflate builds the tree and calls bind, which finds each
 * child by ID beneath the root in a fixed order. bind throws a NullPointerException naming the
 * first missing ID, or otherwise returns a binding whose fields stay fixed.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.graph.ResultCircleView;

/**
 * Binding for one risk gauge: disease name, the gauge's three labels and circle, and the no-data text.
 */
public final class RiskGaugeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout dataContainer;

  @NonNull
  public final TextView lowestLabel;

  @NonNull
  public final TextView middleLabel;

  @NonNull
  public final TextView highestLabel;

  @NonNull
  public final ResultCircleView circleView;

  @NonNull
  public final TextView noDataText;

  private RiskGaugeViewBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull LinearLayout dataContainer, @NonNull TextView lowestLabel, @NonNull TextView middleLabel, @NonNull TextView highestLabel, @NonNull ResultCircleView circleView, @NonNull TextView noDataText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.dataContainer = dataContainer;
    this.lowestLabel = lowestLabel;
    this.middleLabel = middleLabel;
    this.highestLabel = highestLabel;
    this.circleView = circleView;
    this.noDataText = noDataText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No one-argument overload exists. A true attachToParent needs a non-null parent, because the
   * root is added by hand after inflating with attach false.
   */
  @NonNull
  public static RiskGaugeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.risk_gauge_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiskGaugeViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // title_text is also looked up for rank_next_month_card. Each lookup searches only under the
      // given root, so the same ID in another layout does not interfere.
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Bound as LinearLayout, so data_container must be of that class, or the typed assignment
      // throws ClassCastException.
      id = R.id.data_container;
      LinearLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.lowest_label;
      TextView lowestLabel = ViewBindings.findChildViewById(rootView, id);
      if (lowestLabel == null) {
        break missingId;
      }

      id = R.id.middle_label;
      TextView middleLabel = ViewBindings.findChildViewById(rootView, id);
      if (middleLabel == null) {
        break missingId;
      }

      id = R.id.highest_label;
      TextView highestLabel = ViewBindings.findChildViewById(rootView, id);
      if (highestLabel == null) {
        break missingId;
      }

      id = R.id.circle_view;
      // The assignment casts the view to the custom ResultCircleView class; a view of a different
      // class under circle_view fails here.
      ResultCircleView circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.no_data_text;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      // The root of the passed view must be a LinearLayout for this cast.
      return new RiskGaugeViewBinding((LinearLayout) rootView, titleText, dataContainer, lowestLabel, middleLabel, highestLabel, circleView, noDataText);
    }
    // Reached only after a break, with id left at the failed lookup; for example, a layout without
    // no_data_text fails after six successful lookups and names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
