/*
 * Binds the point_lottery_area layout to typed fields. inflate creates the tree and always
 * finishes through bind, which looks up ten child views by id in a fixed order and only then
 * constructs the binding. Three section and list pairs of LinearLayouts, a warning text, an
 * empty-state text and two plain View overlays are all required. A single absent one aborts
 * binding with an exception naming it. PointTabBinding calls this bind on the view it finds under
 * lottery_area, so that view must pass the same checks.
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
 * Binding for the lottery area of the point tab: winning tickets and usable and expired coupons.
 */
public final class PointLotteryAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout winningTicketSection;

  @NonNull
  public final LinearLayout winningTicketList;

  @NonNull
  public final LinearLayout usableCouponSection;

  @NonNull
  public final LinearLayout usableCouponList;

  @NonNull
  public final LinearLayout expiredCouponSection;

  @NonNull
  public final LinearLayout expiredCouponList;

  @NonNull
  public final TextView expiryWarning;

  @NonNull
  public final View expiryWarningOverlay;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final View emptyOverlay;

  /**
   * Only bind calls this, after checking every view, so no field can be null.
   */
  private PointLotteryAreaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout winningTicketSection, @NonNull LinearLayout winningTicketList,
      @NonNull LinearLayout usableCouponSection, @NonNull LinearLayout usableCouponList,
      @NonNull LinearLayout expiredCouponSection, @NonNull LinearLayout expiredCouponList,
      @NonNull TextView expiryWarning, @NonNull View expiryWarningOverlay,
      @NonNull TextView emptyView, @NonNull View emptyOverlay) {
    this.rootView = rootView;
    this.winningTicketSection = winningTicketSection;
    this.winningTicketList = winningTicketList;
    this.usableCouponSection = usableCouponSection;
    this.usableCouponList = usableCouponList;
    this.expiredCouponSection = expiredCouponSection;
    this.expiredCouponList = expiredCouponList;
    this.expiryWarning = expiryWarning;
    this.expiryWarningOverlay = expiryWarningOverlay;
    this.emptyView = emptyView;
    this.emptyOverlay = emptyOverlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointLotteryAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointLotteryAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root, not the parent, is returned and passed to bind.
    View root = inflater.inflate(R.layout.point_lottery_area, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointLotteryAreaBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups go section then list for winning tickets, usable coupons and expired coupons, then
    // the warning and empty views. If usable_coupon_list were absent, id would hold
    // R.id.usable_coupon_list at the break and no later lookup would run.
    missingId: {
      id = R.id.winning_ticket_section;
      LinearLayout winningTicketSection = ViewBindings.findChildViewById(rootView, id);
      if (winningTicketSection == null) {
        break missingId;
      }

      id = R.id.winning_ticket_list;
      LinearLayout winningTicketList = ViewBindings.findChildViewById(rootView, id);
      if (winningTicketList == null) {
        break missingId;
      }

      id = R.id.usable_coupon_section;
      LinearLayout usableCouponSection = ViewBindings.findChildViewById(rootView, id);
      if (usableCouponSection == null) {
        break missingId;
      }

      id = R.id.usable_coupon_list;
      LinearLayout usableCouponList = ViewBindings.findChildViewById(rootView, id);
      if (usableCouponList == null) {
        break missingId;
      }

      id = R.id.expired_coupon_section;
      LinearLayout expiredCouponSection = ViewBindings.findChildViewById(rootView, id);
      if (expiredCouponSection == null) {
        break missingId;
      }

      id = R.id.expired_coupon_list;
      LinearLayout expiredCouponList = ViewBindings.findChildViewById(rootView, id);
      if (expiredCouponList == null) {
        break missingId;
      }

      id = R.id.expiry_warning;
      TextView expiryWarning = ViewBindings.findChildViewById(rootView, id);
      if (expiryWarning == null) {
        break missingId;
      }

      id = R.id.expiry_warning_overlay;
      // Declared as View, so this id may be any widget type. The TextView lookups instead throw
      // ClassCastException when the found view is not a TextView.
      View expiryWarningOverlay = ViewBindings.findChildViewById(rootView, id);
      if (expiryWarningOverlay == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.empty_overlay;
      View emptyOverlay = ViewBindings.findChildViewById(rootView, id);
      if (emptyOverlay == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, so a wrong root type shows up as ClassCastException only
      // when all ten children exist.
      return new PointLotteryAreaBinding((LinearLayout) rootView, winningTicketSection,
          winningTicketList, usableCouponSection, usableCouponList, expiredCouponSection,
          expiredCouponList, expiryWarning, expiryWarningOverlay, emptyView, emptyOverlay);
    }
    // The int id becomes a package:type/entry name, so the message reads "Missing required view
    // with ID: " followed by a name ending in ":id/usable_coupon_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
