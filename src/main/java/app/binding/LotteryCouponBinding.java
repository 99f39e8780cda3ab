/*
 * Inflates or binds R.layout.lottery_coupon, exposing a LotteryCouponCard, a LinearLayout and a
 * Button beneath a LinearLayout root. inflate builds the tree and calls bind. bind looks up the
 * three children in the order coupon_card, content_layout, action_button, and stops at the first
 * missing one, naming it in a NullPointerException. The LotteryCouponCard is found like any other
 * view, so its own contents are not bound here.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.view.LotteryCouponCard;

/**
 * Binding for the lottery win detail: the coupon card and the note shown near its expiry.
 */
public final class LotteryCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LotteryCouponCard couponCard;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Button actionButton;

  private LotteryCouponBinding(@NonNull LinearLayout rootView,
      @NonNull LotteryCouponCard couponCard, @NonNull LinearLayout contentLayout,
      @NonNull Button actionButton) {
    this.rootView = rootView;
    this.couponCard = couponCard;
    this.contentLayout = contentLayout;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LotteryCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LotteryCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView below attaches it when asked, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.lottery_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LotteryCouponBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.coupon_card;
      // The assignment casts to LotteryCouponCard, so a coupon_card of a different view type
      // throws ClassCastException here.
      LotteryCouponCard couponCard = ViewBindings.findChildViewById(rootView, id);
      if (couponCard == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Reached only after coupon_card and content_layout were both found. For example, if this
      // lookup fails, the message names action_button.
      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      return new LotteryCouponBinding((LinearLayout) rootView, couponCard, contentLayout,
          actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
