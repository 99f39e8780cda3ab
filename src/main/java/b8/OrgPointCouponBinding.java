/*
 * Binds the org_point_coupon layout: a title plus two included areas, each wrapped in its own
 * child binding. bind finds the title first, then the root of each included area by ID, and passes
 * that root to the child binding's bind. A view missing inside an area is therefore reported by
 * the child binding, with the child's ID.
 */
package b8;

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
 * Binding for the coupon and lottery card of the organization home.
 */
public final class OrgPointCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final OrgPointLotteryAreaBinding lotteryArea;

  @NonNull
  public final OrgPointCouponAreaBinding couponArea;

  private OrgPointCouponBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull OrgPointLotteryAreaBinding lotteryArea, @NonNull OrgPointCouponAreaBinding couponArea) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.lotteryArea = lotteryArea;
    this.couponArea = couponArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrgPointCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching only after inflation keeps root as the layout's root view for bind.
    View root = inflater.inflate(R.layout.org_point_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrgPointCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.lottery_area;
      View lotteryAreaView = ViewBindings.findChildViewById(rootView, id);
      if (lotteryAreaView == null) {
        break missingId;
      }
      // The included area's own bind runs here and throws by itself if any of its required views
      // is absent, so this binding is never built half-filled.
      OrgPointLotteryAreaBinding lotteryArea = OrgPointLotteryAreaBinding.bind(lotteryAreaView);

      id = R.id.coupon_area;
      View couponAreaView = ViewBindings.findChildViewById(rootView, id);
      if (couponAreaView == null) {
        break missingId;
      }
      // Works the same way as the lottery area; the coupon area is bound only after the lottery
      // area succeeded.
      OrgPointCouponAreaBinding couponArea = OrgPointCouponAreaBinding.bind(couponAreaView);

      return new OrgPointCouponBinding((LinearLayout) rootView, titleText, lotteryArea, couponArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
