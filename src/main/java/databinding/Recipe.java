/*
 * Binds the event_team_detail layout to typed references for its fifteen child views, including
 * the NavBar and GradationButton widgets and two RecyclerViews. inflate builds the tree,
 * optionally attaches it, and passes it to bind. bind resolves the views one by one in field order
 * and calls the private constructor only when every lookup has succeeded, so all public fields are
 * non-null for the holder's life. A failed lookup ends in a NullPointerException naming the first
 * missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;

/**
 * Binding for the event team detail screen: the team's figures, its member and approval-waiting lists, and the join, invite, cancel and leave actions.
 */
public final class Recipe implements ViewBinding {
  /**
   * Private; getRoot is the only way to reach it, typed as LinearLayout because bind casts the
   * inflated root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavBar headerView;

  @NonNull
  public final TextView teamNameText;

  @NonNull
  public final TextView averageStepText;

  @NonNull
  public final TextView rankingText;

  @NonNull
  public final TextView groupCountText;

  @NonNull
  public final TextView memberCountText;

  @NonNull
  public final LinearLayout memberLayout;

  @NonNull
  public final RecyclerView memberRecyclerView;

  @NonNull
  public final LinearLayout approvalWaitingLayout;

  @NonNull
  public final RecyclerView approvalWaitingRecyclerView;

  @NonNull
  public final LinearLayout applyingLayout;

  @NonNull
  public final TextView cancelApplyText;

  @NonNull
  public final GradationButton joinButton;

  @NonNull
  public final Button inviteLinkButton;

  @NonNull
  public final TextView leaveTeamText;

  /**
   * Private, so instances come only from bind. The argument order matches both the field order and
   * the lookup order there.
   */
  private Recipe(@NonNull LinearLayout rootView, @NonNull NavBar headerView, @NonNull TextView teamNameText, @NonNull TextView averageStepText, @NonNull TextView rankingText, @NonNull TextView groupCountText, @NonNull TextView memberCountText, @NonNull LinearLayout memberLayout, @NonNull RecyclerView memberRecyclerView, @NonNull LinearLayout approvalWaitingLayout, @NonNull RecyclerView approvalWaitingRecyclerView, @NonNull LinearLayout applyingLayout, @NonNull TextView cancelApplyText, @NonNull GradationButton joinButton, @NonNull Button inviteLinkButton, @NonNull TextView leaveTeamText) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.teamNameText = teamNameText;
    this.averageStepText = averageStepText;
    this.rankingText = rankingText;
    this.groupCountText = groupCountText;
    this.memberCountText = memberCountText;
    this.memberLayout = memberLayout;
    this.memberRecyclerView = memberRecyclerView;
    this.approvalWaitingLayout = approvalWaitingLayout;
    this.approvalWaitingRecyclerView = approvalWaitingRecyclerView;
    this.applyingLayout = applyingLayout;
    this.cancelApplyText = cancelApplyText;
    this.joinButton = joinButton;
    this.inviteLinkButton = inviteLinkButton;
    this.leaveTeamText = leaveTeamText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Recipe inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Recipe inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is event_team_detail. The parent is supplied only for LayoutParams
    // generation, and attachToParent true needs it non-null because addView is called on it.
    View root = inflater.inflate(R.layout.event_team_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Recipe bind(@NonNull View rootView) {
    // id always holds the most recent lookup target, so when the block is left by a break it
    // identifies exactly the view that was not found.
    int id;
    // A labeled block instead of nested ifs: any break skips the return and lands on the error
    // code below, so lookups after the missing one never run.
    missingId: {
      id = R.id.header_view;
      // findChildViewById is generic, so the result is cast to NavBar at this assignment. A view
      // of another class under header_view throws ClassCastException, not the missing-view error.
      NavBar headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.team_name_text;
      TextView teamNameText = ViewBindings.findChildViewById(rootView, id);
      if (teamNameText == null) {
        break missingId;
      }

      id = R.id.average_step_text;
      TextView averageStepText = ViewBindings.findChildViewById(rootView, id);
      if (averageStepText == null) {
        break missingId;
      }

      id = R.id.ranking_text;
      TextView rankingText = ViewBindings.findChildViewById(rootView, id);
      if (rankingText == null) {
        break missingId;
      }

      id = R.id.group_count_text;
      TextView groupCountText = ViewBindings.findChildViewById(rootView, id);
      if (groupCountText == null) {
        break missingId;
      }

      id = R.id.member_count_text;
      TextView memberCountText = ViewBindings.findChildViewById(rootView, id);
      if (memberCountText == null) {
        break missingId;
      }

      id = R.id.member_layout;
      LinearLayout memberLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberLayout == null) {
        break missingId;
      }

      id = R.id.member_recycler_view;
      RecyclerView memberRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (memberRecyclerView == null) {
        break missingId;
      }

      id = R.id.approval_waiting_layout;
      LinearLayout approvalWaitingLayout = ViewBindings.findChildViewById(rootView, id);
      if (approvalWaitingLayout == null) {
        break missingId;
      }

      id = R.id.approval_waiting_recycler_view;
      RecyclerView approvalWaitingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (approvalWaitingRecyclerView == null) {
        break missingId;
      }

      id = R.id.applying_layout;
      LinearLayout applyingLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyingLayout == null) {
        break missingId;
      }

      id = R.id.cancel_apply_text;
      TextView cancelApplyText = ViewBindings.findChildViewById(rootView, id);
      if (cancelApplyText == null) {
        break missingId;
      }

      id = R.id.join_button;
      // The same typed lookup applies to GradationButton; the join_button id must belong to that
      // class in the layout.
      GradationButton joinButton = ViewBindings.findChildViewById(rootView, id);
      if (joinButton == null) {
        break missingId;
      }

      id = R.id.invite_link_button;
      Button inviteLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteLinkButton == null) {
        break missingId;
      }

      id = R.id.leave_team_text;
      TextView leaveTeamText = ViewBindings.findChildViewById(rootView, id);
      if (leaveTeamText == null) {
        break missingId;
      }

      // Fifteen non-null views plus the root. The cast fails with ClassCastException if the
      // layout's root is not a LinearLayout.
      return new Recipe((LinearLayout) rootView, headerView, teamNameText, averageStepText, rankingText, groupCountText, memberCountText, memberLayout, memberRecyclerView, approvalWaitingLayout, approvalWaitingRecyclerView, applyingLayout, cancelApplyText, joinButton, inviteLinkButton, leaveTeamText);
    }
    // Example: with team_name_text and average_step_text both absent, the block exits at
    // team_name_text and the message names only that id. ranking_text and the later views are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
