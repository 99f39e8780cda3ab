/*
 * Holds typed references to the views of the org_point_lottery_area layout, whose root must be a
 * LinearLayout. Instances come only from bind, reached directly or through inflate, and
 * OrgPointCouponBinding also calls bind on the included lottery area. bind resolves every required
 * child in declaration order and returns a binding only when all are present. Otherwise it throws
 * a NullPointerException naming the first missing ID. All fields are final, so a binding stays
 * tied to the views it was built from.
 */
package b8;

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
 * Binding for the lottery part of the coupon card: last and this week's stamps, the deadline, the notice and the lottery button.
 */
public final class OrgPointLotteryAreaBinding implements ViewBinding {
  /**
   * The view that bind received; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lastWeekHeaderText;

  @NonNull
  public final TextView lastWeekTermText;

  @NonNull
  public final TextView lastWeekStampNumText;

  @NonNull
  public final TextView thisWeekHeaderText;

  @NonNull
  public final LinearLayout thisWeekStampArea;

  @NonNull
  public final TextView thisWeekTermText;

  @NonNull
  public final TextView thisWeekStampNumText;

  @NonNull
  public final LinearLayout deadlineArea;

  @NonNull
  public final TextView deadlineText;

  @NonNull
  public final LinearLayout lotteryAvailableAreaContainer;

  @NonNull
  public final Button lotteryButton;

  @NonNull
  public final LinearLayout nextTicketAreaContainer;

  @NonNull
  public final TextView lotteryNoticeLabel;

  @NonNull
  public final TextView lotteryNoticeMessageText;

  @NonNull
  public final TextView lotteryEmptyLabel;

  /**
   * Private: bind is the only caller, and it has checked every argument for null first.
   */
  private OrgPointLotteryAreaBinding(@NonNull LinearLayout rootView, @NonNull TextView lastWeekHeaderText, @NonNull TextView lastWeekTermText, @NonNull TextView lastWeekStampNumText, @NonNull TextView thisWeekHeaderText, @NonNull LinearLayout thisWeekStampArea, @NonNull TextView thisWeekTermText, @NonNull TextView thisWeekStampNumText, @NonNull LinearLayout deadlineArea, @NonNull TextView deadlineText, @NonNull LinearLayout lotteryAvailableAreaContainer, @NonNull Button lotteryButton, @NonNull LinearLayout nextTicketAreaContainer, @NonNull TextView lotteryNoticeLabel, @NonNull TextView lotteryNoticeMessageText, @NonNull TextView lotteryEmptyLabel) {
    this.rootView = rootView;
    this.lastWeekHeaderText = lastWeekHeaderText;
    this.lastWeekTermText = lastWeekTermText;
    this.lastWeekStampNumText = lastWeekStampNumText;
    this.thisWeekHeaderText = thisWeekHeaderText;
    this.thisWeekStampArea = thisWeekStampArea;
    this.thisWeekTermText = thisWeekTermText;
    this.thisWeekStampNumText = thisWeekStampNumText;
    this.deadlineArea = deadlineArea;
    this.deadlineText = deadlineText;
    this.lotteryAvailableAreaContainer = lotteryAvailableAreaContainer;
    this.lotteryButton = lotteryButton;
    this.nextTicketAreaContainer = nextTicketAreaContainer;
    this.lotteryNoticeLabel = lotteryNoticeLabel;
    this.lotteryNoticeMessageText = lotteryNoticeMessageText;
    this.lotteryEmptyLabel = lotteryEmptyLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrgPointLotteryAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout parameters be resolved against it, while attach false
    // keeps root as the layout's own root; with attachToParent true, a null parent causes a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.org_point_lottery_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrgPointLotteryAreaBinding bind(@NonNull View rootView) {
    // Declared outside the block so the code after it can still read the ID that failed.
    int id;
    // The labeled block lets every lookup leave with one break to the shared error path instead of
    // repeating the throw.
    missingId: {
      id = R.id.last_week_header_text;
      TextView lastWeekHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (lastWeekHeaderText == null) {
        break missingId;
      }

      id = R.id.last_week_term_text;
      TextView lastWeekTermText = ViewBindings.findChildViewById(rootView, id);
      if (lastWeekTermText == null) {
        break missingId;
      }

      id = R.id.last_week_stamp_num_text;
      TextView lastWeekStampNumText = ViewBindings.findChildViewById(rootView, id);
      if (lastWeekStampNumText == null) {
        break missingId;
      }

      id = R.id.this_week_header_text;
      TextView thisWeekHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (thisWeekHeaderText == null) {
        break missingId;
      }

      id = R.id.this_week_stamp_area;
      // The result is cast to the declared type at assignment, so a view of another class with
      // this ID throws ClassCastException here rather than being treated as missing.
      LinearLayout thisWeekStampArea = ViewBindings.findChildViewById(rootView, id);
      if (thisWeekStampArea == null) {
        break missingId;
      }

      id = R.id.this_week_term_text;
      TextView thisWeekTermText = ViewBindings.findChildViewById(rootView, id);
      if (thisWeekTermText == null) {
        break missingId;
      }

      id = R.id.this_week_stamp_num_text;
      TextView thisWeekStampNumText = ViewBindings.findChildViewById(rootView, id);
      if (thisWeekStampNumText == null) {
        break missingId;
      }

      id = R.id.deadline_area;
      LinearLayout deadlineArea = ViewBindings.findChildViewById(rootView, id);
      if (deadlineArea == null) {
        break missingId;
      }

      id = R.id.deadline_text;
      TextView deadlineText = ViewBindings.findChildViewById(rootView, id);
      if (deadlineText == null) {
        break missingId;
      }

      id = R.id.lottery_available_area_container;
      LinearLayout lotteryAvailableAreaContainer = ViewBindings.findChildViewById(rootView, id);
      if (lotteryAvailableAreaContainer == null) {
        break missingId;
      }

      id = R.id.lottery_button;
      // This view must be a Button or a subclass, for the same reason. The lookups run in this
      // fixed order, so when several views are absent, only the first one is reported.
      Button lotteryButton = ViewBindings.findChildViewById(rootView, id);
      if (lotteryButton == null) {
        break missingId;
      }

      id = R.id.next_ticket_area_container;
      LinearLayout nextTicketAreaContainer = ViewBindings.findChildViewById(rootView, id);
      if (nextTicketAreaContainer == null) {
        break missingId;
      }

      id = R.id.lottery_notice_label;
      TextView lotteryNoticeLabel = ViewBindings.findChildViewById(rootView, id);
      if (lotteryNoticeLabel == null) {
        break missingId;
      }

      id = R.id.lottery_notice_message_text;
      TextView lotteryNoticeMessageText = ViewBindings.findChildViewById(rootView, id);
      if (lotteryNoticeMessageText == null) {
        break missingId;
      }

      id = R.id.lottery_empty_label;
      TextView lotteryEmptyLabel = ViewBindings.findChildViewById(rootView, id);
      if (lotteryEmptyLabel == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast fails with ClassCastException for a root
      // that is not a LinearLayout.
      return new OrgPointLotteryAreaBinding((LinearLayout) rootView, lastWeekHeaderText, lastWeekTermText, lastWeekStampNumText, thisWeekHeaderText, thisWeekStampArea, thisWeekTermText, thisWeekStampNumText, deadlineArea, deadlineText, lotteryAvailableAreaContainer, lotteryButton, nextTicketAreaContainer, lotteryNoticeLabel, lotteryNoticeMessageText, lotteryEmptyLabel);
    }
    // For example, a layout without lottery_empty_label passes every earlier lookup, breaks at the
    // last one, and reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException even though no null was dereferenced,
    // and the message carries the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
