/*
 * Binds the point_tab layout and three nested area bindings. bind finds two plain views, then for
 * each of lottery_area, point_area and coupon_area it finds the child view and hands it straight
 * to that binding's own bind. The result holds a PointLotteryAreaBinding, a PointAreaBinding and a
 * PointCouponAreaBinding. Checks run top to bottom, and the first failure, here or inside a nested
 * bind, ends binding with an exception.
 */
package app.binding;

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

/**
 * Binding for the point tab of the home hub: the lottery, point and coupon areas.
 */
public final class PointTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lotteryTitle;

  @NonNull
  public final LinearLayout lotteryHeader;

  @NonNull
  public final PointLotteryAreaBinding lotteryArea;

  @NonNull
  public final PointAreaBinding pointArea;

  @NonNull
  public final PointCouponAreaBinding couponArea;

  /**
   * Private. It receives nested bindings already fully built by their own bind calls.
   */
  private PointTabBinding(@NonNull LinearLayout rootView, @NonNull TextView lotteryTitle,
      @NonNull LinearLayout lotteryHeader, @NonNull PointLotteryAreaBinding lotteryArea,
      @NonNull PointAreaBinding pointArea, @NonNull PointCouponAreaBinding couponArea) {
    this.rootView = rootView;
    this.lotteryTitle = lotteryTitle;
    this.lotteryHeader = lotteryHeader;
    this.lotteryArea = lotteryArea;
    this.pointArea = pointArea;
    this.couponArea = couponArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the point_tab root itself.
    View root = inflater.inflate(R.layout.point_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointTabBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.lottery_title;
      TextView lotteryTitle = ViewBindings.findChildViewById(rootView, id);
      if (lotteryTitle == null) {
        break missingId;
      }

      id = R.id.lottery_header;
      LinearLayout lotteryHeader = ViewBindings.findChildViewById(rootView, id);
      if (lotteryHeader == null) {
        break missingId;
      }

      id = R.id.lottery_area;
      // Only existence is checked here. The view's inner structure is checked by the nested bind
      // on the next line.
      View lotteryAreaView = ViewBindings.findChildViewById(rootView, id);
      if (lotteryAreaView == null) {
        break missingId;
      }
      // A failure inside this call throws its own NullPointerException naming an inner id such as
      // winning_ticket_list. That exception passes straight out of this block, so point_area is
      // never looked up.
      PointLotteryAreaBinding lotteryArea = PointLotteryAreaBinding.bind(lotteryAreaView);

      id = R.id.point_area;
      View pointAreaView = ViewBindings.findChildViewById(rootView, id);
      if (pointAreaView == null) {
        break missingId;
      }
      PointAreaBinding pointArea = PointAreaBinding.bind(pointAreaView);

      id = R.id.coupon_area;
      View couponAreaView = ViewBindings.findChildViewById(rootView, id);
      if (couponAreaView == null) {
        break missingId;
      }
      PointCouponAreaBinding couponArea = PointCouponAreaBinding.bind(couponAreaView);

      // Casting the root last means a root that is not a LinearLayout fails only after all three
      // nested bindings were built.
      return new PointTabBinding((LinearLayout) rootView, lotteryTitle, lotteryHeader, lotteryArea,
          pointArea, couponArea);
    }
    // Only this layout's own ids reach here. Inner missing ids were already thrown from the nested
    // bind calls.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
