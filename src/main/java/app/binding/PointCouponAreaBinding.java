/*
 * Maps the inflated point_coupon_area layout onto typed fields. inflate builds the view tree and
 * always hands its root to bind, which finds seventeen child views by id and passes them, with the
 * root, to the private constructor. The result is either a complete binding with every field
 * non-null, or an exception thrown before any object exists. Lookups run in a fixed order, so the
 * error names the first missing id. Each call builds a fresh binding over the given views, and
 * nothing is kept between calls.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;

/**
 * Binding for the coupon exchange area of the point tab.
 */
public final class PointCouponAreaBinding implements ViewBinding {
  /**
   * The same view object handed to bind. It is kept private and exposed only through getRoot,
   * whose return type is narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView couponTitle;

  @NonNull
  public final TextView usePointTitle;

  @NonNull
  public final LinearLayout currentPeriodArea;

  @NonNull
  public final TextView currentPeriodText;

  @NonNull
  public final LinearLayout currentTicketArea;

  @NonNull
  public final TextView currentTicketCount;

  @NonNull
  public final LinearLayout lastWeekArea;

  @NonNull
  public final TextView lastWeekPeriodText;

  @NonNull
  public final TextView lastWeekTicketCount;

  @NonNull
  public final TextView exchangeEntriesText;

  @NonNull
  public final Button exchangeButton;

  @NonNull
  public final TextView expireSoonLabel;

  @NonNull
  public final LinearLayout expiryMessageArea;

  @NonNull
  public final TextView expiryMessageText;

  @NonNull
  public final View exchangeOverlay;

  @NonNull
  public final View blockingOverlay;

  @NonNull
  public final TextView overlayMessage;

  /**
   * Private, so bind is the only way to build an instance. Every argument has been checked for
   * null before this runs, which is what keeps the NonNull public fields true.
   */
  private PointCouponAreaBinding(@NonNull LinearLayout rootView, @NonNull TextView couponTitle,
      @NonNull TextView usePointTitle, @NonNull LinearLayout currentPeriodArea,
      @NonNull TextView currentPeriodText, @NonNull LinearLayout currentTicketArea,
      @NonNull TextView currentTicketCount, @NonNull LinearLayout lastWeekArea,
      @NonNull TextView lastWeekPeriodText, @NonNull TextView lastWeekTicketCount,
      @NonNull TextView exchangeEntriesText, @NonNull Button exchangeButton,
      @NonNull TextView expireSoonLabel, @NonNull LinearLayout expiryMessageArea,
      @NonNull TextView expiryMessageText, @NonNull View exchangeOverlay,
      @NonNull View blockingOverlay, @NonNull TextView overlayMessage) {
    this.rootView = rootView;
    this.couponTitle = couponTitle;
    this.usePointTitle = usePointTitle;
    this.currentPeriodArea = currentPeriodArea;
    this.currentPeriodText = currentPeriodText;
    this.currentTicketArea = currentTicketArea;
    this.currentTicketCount = currentTicketCount;
    this.lastWeekArea = lastWeekArea;
    this.lastWeekPeriodText = lastWeekPeriodText;
    this.lastWeekTicketCount = lastWeekTicketCount;
    this.exchangeEntriesText = exchangeEntriesText;
    this.exchangeButton = exchangeButton;
    this.expireSoonLabel = expireSoonLabel;
    this.expiryMessageArea = expiryMessageArea;
    this.expiryMessageText = expiryMessageText;
    this.exchangeOverlay = exchangeOverlay;
    this.blockingOverlay = blockingOverlay;
    this.overlayMessage = overlayMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointCouponAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no container to create LayoutParams from, so the root's
    // layout_ attributes are not applied until a later addView supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointCouponAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent. The parent, when given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.point_coupon_area, parent, false);
    // Attaching by hand means bind receives the layout root in both cases. Asking to attach with a
    // null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointCouponAreaBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // findChildViewById searches the children of rootView and their descendants, not rootView
    // itself. It returns null when the root is not a ViewGroup, so in that case coupon_title is
    // the id reported.
    missingId: {
      id = R.id.coupon_title;
      TextView couponTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponTitle == null) {
        break missingId;
      }

      id = R.id.use_point_title;
      TextView usePointTitle = ViewBindings.findChildViewById(rootView, id);
      if (usePointTitle == null) {
        break missingId;
      }

      id = R.id.current_period_area;
      LinearLayout currentPeriodArea = ViewBindings.findChildViewById(rootView, id);
      if (currentPeriodArea == null) {
        break missingId;
      }

      id = R.id.current_period_text;
      TextView currentPeriodText = ViewBindings.findChildViewById(rootView, id);
      if (currentPeriodText == null) {
        break missingId;
      }

      id = R.id.current_ticket_area;
      LinearLayout currentTicketArea = ViewBindings.findChildViewById(rootView, id);
      if (currentTicketArea == null) {
        break missingId;
      }

      id = R.id.current_ticket_count;
      TextView currentTicketCount = ViewBindings.findChildViewById(rootView, id);
      if (currentTicketCount == null) {
        break missingId;
      }

      id = R.id.last_week_area;
      LinearLayout lastWeekArea = ViewBindings.findChildViewById(rootView, id);
      if (lastWeekArea == null) {
        break missingId;
      }

      id = R.id.last_week_period_text;
      TextView lastWeekPeriodText = ViewBindings.findChildViewById(rootView, id);
      if (lastWeekPeriodText == null) {
        break missingId;
      }

      id = R.id.last_week_ticket_count;
      TextView lastWeekTicketCount = ViewBindings.findChildViewById(rootView, id);
      if (lastWeekTicketCount == null) {
        break missingId;
      }

      id = R.id.exchange_entries_text;
      TextView exchangeEntriesText = ViewBindings.findChildViewById(rootView, id);
      if (exchangeEntriesText == null) {
        break missingId;
      }

      id = R.id.exchange_button;
      // The assignment into a typed local casts the result. A view under exchange_button that is
      // not a Button throws ClassCastException here instead of reaching the missing-view error.
      Button exchangeButton = ViewBindings.findChildViewById(rootView, id);
      if (exchangeButton == null) {
        break missingId;
      }

      id = R.id.expire_soon_label;
      TextView expireSoonLabel = ViewBindings.findChildViewById(rootView, id);
      if (expireSoonLabel == null) {
        break missingId;
      }

      id = R.id.expiry_message_area;
      LinearLayout expiryMessageArea = ViewBindings.findChildViewById(rootView, id);
      if (expiryMessageArea == null) {
        break missingId;
      }

      id = R.id.expiry_message_text;
      TextView expiryMessageText = ViewBindings.findChildViewById(rootView, id);
      if (expiryMessageText == null) {
        break missingId;
      }

      // Both overlays are typed only as View, so any widget class under these ids is accepted.
      id = R.id.exchange_overlay;
      View exchangeOverlay = ViewBindings.findChildViewById(rootView, id);
      if (exchangeOverlay == null) {
        break missingId;
      }

      id = R.id.blocking_overlay;
      View blockingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (blockingOverlay == null) {
        break missingId;
      }

      id = R.id.overlay_message;
      TextView overlayMessage = ViewBindings.findChildViewById(rootView, id);
      if (overlayMessage == null) {
        break missingId;
      }

      // The root is cast only after all seventeen lookups pass. A ViewGroup root that is not a
      // LinearLayout therefore fails here with ClassCastException rather than with the
      // missing-view error.
      return new PointCouponAreaBinding((LinearLayout) rootView, couponTitle, usePointTitle,
          currentPeriodArea, currentPeriodText, currentTicketArea, currentTicketCount, lastWeekArea,
          lastWeekPeriodText, lastWeekTicketCount, exchangeEntriesText, exchangeButton,
          expireSoonLabel, expiryMessageArea, expiryMessageText, exchangeOverlay, blockingOverlay,
          overlayMessage);
    }
    // Reached only through a break. getResourceName turns the integer id into a name of the form
    // package:type/entry, so if only last_week_area were absent the message would end in
    // ":id/last_week_area". An id these resources do not know would make this line throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
