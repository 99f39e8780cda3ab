/*
 * Wraps the risk_gauge layout: a LinearLayout root holding a container LinearLayout, five
 * RiskGaugeView instances, a ConstraintLayout Guideline and a title TextView. inflate creates the
 * tree and defers to bind. bind resolves each child by ID in a fixed order and throws on the first
 * absent one. Fields are final and match their layout IDs one to one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.graph.RiskGaugeView;

public final class RiskGaugeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout gaugeContainer;

  @NonNull
  public final RiskGaugeView gaugeFive;

  @NonNull
  public final RiskGaugeView gaugeFour;

  @NonNull
  public final RiskGaugeView gaugeOne;

  @NonNull
  public final RiskGaugeView gaugeThree;

  @NonNull
  public final RiskGaugeView gaugeTwo;

  /**
   * A Guideline is looked up and required like any other child. If the layout lacks it, bind fails
   * even though it draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView titleText;

  private RiskGaugeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout gaugeContainer,
      @NonNull RiskGaugeView gaugeFive, @NonNull RiskGaugeView gaugeFour,
      @NonNull RiskGaugeView gaugeOne, @NonNull RiskGaugeView gaugeThree,
      @NonNull RiskGaugeView gaugeTwo, @NonNull Guideline guideline,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.gaugeContainer = gaugeContainer;
    this.gaugeFive = gaugeFive;
    this.gaugeFour = gaugeFour;
    this.gaugeOne = gaugeOne;
    this.gaugeThree = gaugeThree;
    this.gaugeTwo = gaugeTwo;
    this.guideline = guideline;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RiskGaugeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached. When attachToParent is true, the root is then added with
    // addView, so parent must not be null.
    View root = inflater.inflate(R.layout.risk_gauge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiskGaugeBinding bind(@NonNull View rootView) {
    // id keeps the most recent ID tried. After a break it is the ID whose lookup came back null.
    int id;
    missingId: {
      // The order is container, then gauges five, four, one, three, two, then guideline and
      // title_text. It is not numeric: with gauge_one and gauge_four both missing, gauge_four is
      // reported because it is searched first.
      id = R.id.gauge_container;
      LinearLayout gaugeContainer = ViewBindings.findChildViewById(rootView, id);
      if (gaugeContainer == null) {
        break missingId;
      }

      id = R.id.gauge_five;
      RiskGaugeView gaugeFive = ViewBindings.findChildViewById(rootView, id);
      if (gaugeFive == null) {
        break missingId;
      }

      id = R.id.gauge_four;
      RiskGaugeView gaugeFour = ViewBindings.findChildViewById(rootView, id);
      if (gaugeFour == null) {
        break missingId;
      }

      id = R.id.gauge_one;
      RiskGaugeView gaugeOne = ViewBindings.findChildViewById(rootView, id);
      if (gaugeOne == null) {
        break missingId;
      }

      id = R.id.gauge_three;
      RiskGaugeView gaugeThree = ViewBindings.findChildViewById(rootView, id);
      if (gaugeThree == null) {
        break missingId;
      }

      id = R.id.gauge_two;
      RiskGaugeView gaugeTwo = ViewBindings.findChildViewById(rootView, id);
      if (gaugeTwo == null) {
        break missingId;
      }

      id = R.id.guideline;
      // findChildViewById is generic, so the result is typed by the local variable. A view of a
      // different class under this ID would fail at this assignment.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight children are found.
      return new RiskGaugeBinding((LinearLayout) rootView, gaugeContainer, gaugeFive, gaugeFour,
          gaugeOne, gaugeThree, gaugeTwo, guideline, titleText);
    }
    // Builds the message from the resource name of the ID in id, then throws NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
