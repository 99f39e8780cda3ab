/*
 * Holds typed references to the views of the org_point_coupon_area layout, whose root is a
 * LinearLayout. inflate creates the layout without attaching it, optionally adds it to the parent,
 * then hands it to bind. bind looks up each required child by ID in a fixed order and builds the
 * binding only if all are found. The first missing view stops the lookup and ends in a
 * NullPointerException that names that view's resource.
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
 * Binding for the coupon part of the coupon card: the expiring notice and the usable, past and winning ticket lists with their headers.
 */
public final class OrgPointCouponAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView expiringNoticeLabel;

  @NonNull
  public final TextView usableCouponHeader;

  @NonNull
  public final LinearLayout usableCouponContainer;

  @NonNull
  public final TextView pastCouponHeader;

  @NonNull
  public final LinearLayout pastCouponContainer;

  @NonNull
  public final TextView winningTicketHeader;

  @NonNull
  public final LinearLayout winningTicketContainer;

  @NonNull
  public final TextView couponEmptyLabel;

  /**
   * Private, so instances come only from bind, which has checked every argument for null first.
   */
  private OrgPointCouponAreaBinding(@NonNull LinearLayout rootView, @NonNull TextView expiringNoticeLabel, @NonNull TextView usableCouponHeader, @NonNull LinearLayout usableCouponContainer, @NonNull TextView pastCouponHeader, @NonNull LinearLayout pastCouponContainer, @NonNull TextView winningTicketHeader, @NonNull LinearLayout winningTicketContainer, @NonNull TextView couponEmptyLabel) {
    this.rootView = rootView;
    this.expiringNoticeLabel = expiringNoticeLabel;
    this.usableCouponHeader = usableCouponHeader;
    this.usableCouponContainer = usableCouponContainer;
    this.pastCouponHeader = pastCouponHeader;
    this.pastCouponContainer = pastCouponContainer;
    this.winningTicketHeader = winningTicketHeader;
    this.winningTicketContainer = winningTicketContainer;
    this.couponEmptyLabel = couponEmptyLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrgPointCouponAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards returns the layout's own root
    // rather than the parent, which bind needs; with attachToParent true the parent must not be
    // null.
    View root = inflater.inflate(R.layout.org_point_coupon_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrgPointCouponAreaBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the view that was missing.
    int id;
    // Each failed lookup leaves this labeled block with break, skipping the constructor and
    // falling through to the error below.
    missingId: {
      id = R.id.expiring_notice_label;
      TextView expiringNoticeLabel = ViewBindings.findChildViewById(rootView, id);
      if (expiringNoticeLabel == null) {
        break missingId;
      }

      id = R.id.usable_coupon_header;
      TextView usableCouponHeader = ViewBindings.findChildViewById(rootView, id);
      if (usableCouponHeader == null) {
        break missingId;
      }

      id = R.id.usable_coupon_container;
      LinearLayout usableCouponContainer = ViewBindings.findChildViewById(rootView, id);
      if (usableCouponContainer == null) {
        break missingId;
      }

      id = R.id.past_coupon_header;
      TextView pastCouponHeader = ViewBindings.findChildViewById(rootView, id);
      if (pastCouponHeader == null) {
        break missingId;
      }

      id = R.id.past_coupon_container;
      LinearLayout pastCouponContainer = ViewBindings.findChildViewById(rootView, id);
      if (pastCouponContainer == null) {
        break missingId;
      }

      id = R.id.winning_ticket_header;
      TextView winningTicketHeader = ViewBindings.findChildViewById(rootView, id);
      if (winningTicketHeader == null) {
        break missingId;
      }

      id = R.id.winning_ticket_container;
      LinearLayout winningTicketContainer = ViewBindings.findChildViewById(rootView, id);
      if (winningTicketContainer == null) {
        break missingId;
      }

      id = R.id.coupon_empty_label;
      TextView couponEmptyLabel = ViewBindings.findChildViewById(rootView, id);
      if (couponEmptyLabel == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout, so binding a view of another type throws
      // ClassCastException even when every child was found.
      return new OrgPointCouponAreaBinding((LinearLayout) rootView, expiringNoticeLabel, usableCouponHeader, usableCouponContainer, pastCouponHeader, pastCouponContainer, winningTicketHeader, winningTicketContainer, couponEmptyLabel);
    }
    // getResourceName turns the numeric ID into a full resource name for the message, such as one
    // ending in id/coupon_empty_label when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
