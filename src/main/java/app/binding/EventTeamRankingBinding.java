/*
 * Binds the event_team_ranking layout, a LinearLayout root with thirty-five required child views:
 * buttons, texts, images, linear layouts, a RecyclerView and one plain View. inflate builds the
 * tree and hands its root to bind. bind finds each child once, in the same order the fields are
 * declared, and either constructs the binding or throws an exception naming the first id that was
 * absent. No lookup is repeated after construction, so the fields stay tied to the tree they came
 * from, and a new tree needs a new call to bind. This class sets no content on any view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;

/**
 * Binding for the event team ranking screen.
 */
public final class EventTeamRankingBinding implements ViewBinding {
  /**
   * The root keeps its concrete LinearLayout type so getRoot can return it without a cast. bind
   * supplies it by casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and assigned once in the constructor, so each keeps pointing at
   * the view from the tree bind searched, even if that tree is later detached.
   */
  @NonNull
  public final Button backButton;

  @NonNull
  public final ImageView teamImageView;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final TextView eventEndedLabel;

  @NonNull
  public final TextView imageUrlText;

  @NonNull
  public final LinearLayout entryPeriodLayout;

  @NonNull
  public final TextView entryPeriodText;

  @NonNull
  public final TextView eventPeriodText;

  @NonNull
  public final TextView linkUrlText;

  @NonNull
  public final TextView iconUrlText;

  @NonNull
  public final Button teamInfoButton;

  @NonNull
  public final Button teamInfoLinkButton;

  @NonNull
  public final Button teamSearchButton;

  @NonNull
  public final Button createTeamButton;

  @NonNull
  public final TextView updatedAtText;

  @NonNull
  public final TextView groupCountText;

  @NonNull
  public final TextView groupTotalText;

  @NonNull
  public final LinearLayout myTeamLayout;

  @NonNull
  public final TextView myTeamMessageText;

  @NonNull
  public final TextView myTeamNameText;

  @NonNull
  public final TextView myTeamAverageStepText;

  @NonNull
  public final TextView myTeamRankText;

  /**
   * This field is typed as a plain View, so any widget class under my_team_rank_badge passes bind.
   * Callers that need a subtype must cast it themselves.
   */
  @NonNull
  public final View myTeamRankBadge;

  @NonNull
  public final Button myTeamDetailButton;

  @NonNull
  public final LinearLayout totalStepsLayout;

  @NonNull
  public final TextView totalStepsText;

  @NonNull
  public final LinearLayout stepTargetLayout;

  @NonNull
  public final TextView targetLabelText;

  @NonNull
  public final ImageView targetIcon;

  @NonNull
  public final LinearLayout rankingTitleLayout;

  @NonNull
  public final LinearLayout rankingContentLayout;

  /**
   * The binding sets no adapter or layout manager on this RecyclerView, so callers must supply
   * both before any item appears.
   */
  @NonNull
  public final RecyclerView rankingList;

  @NonNull
  public final Button rankingDetailButton;

  @NonNull
  public final LinearLayout allRankingLayout;

  @NonNull
  public final TextView showAllText;

  /**
   * The thirty-six parameters are matched by position, and many share the TextView, Button or
   * LinearLayout types. A reordering still compiles but silently stores views in the wrong fields.
   */
  private EventTeamRankingBinding(@NonNull LinearLayout rootView, @NonNull Button backButton,
      @NonNull ImageView teamImageView, @NonNull TextView categoryText,
      @NonNull TextView eventEndedLabel, @NonNull TextView imageUrlText,
      @NonNull LinearLayout entryPeriodLayout, @NonNull TextView entryPeriodText,
      @NonNull TextView eventPeriodText, @NonNull TextView linkUrlText,
      @NonNull TextView iconUrlText, @NonNull Button teamInfoButton,
      @NonNull Button teamInfoLinkButton, @NonNull Button teamSearchButton,
      @NonNull Button createTeamButton, @NonNull TextView updatedAtText,
      @NonNull TextView groupCountText, @NonNull TextView groupTotalText,
      @NonNull LinearLayout myTeamLayout, @NonNull TextView myTeamMessageText,
      @NonNull TextView myTeamNameText, @NonNull TextView myTeamAverageStepText,
      @NonNull TextView myTeamRankText, @NonNull View myTeamRankBadge,
      @NonNull Button myTeamDetailButton, @NonNull LinearLayout totalStepsLayout,
      @NonNull TextView totalStepsText, @NonNull LinearLayout stepTargetLayout,
      @NonNull TextView targetLabelText, @NonNull ImageView targetIcon,
      @NonNull LinearLayout rankingTitleLayout, @NonNull LinearLayout rankingContentLayout,
      @NonNull RecyclerView rankingList, @NonNull Button rankingDetailButton,
      @NonNull LinearLayout allRankingLayout, @NonNull TextView showAllText) {
    // The assignments mirror the parameter list one to one. Adding a view therefore means adding a
    // field, a parameter, an assignment, a lookup in bind and a constructor argument, each in a
    // matching position.
    this.rootView = rootView;
    this.backButton = backButton;
    this.teamImageView = teamImageView;
    this.categoryText = categoryText;
    this.eventEndedLabel = eventEndedLabel;
    this.imageUrlText = imageUrlText;
    this.entryPeriodLayout = entryPeriodLayout;
    this.entryPeriodText = entryPeriodText;
    this.eventPeriodText = eventPeriodText;
    this.linkUrlText = linkUrlText;
    this.iconUrlText = iconUrlText;
    this.teamInfoButton = teamInfoButton;
    this.teamInfoLinkButton = teamInfoLinkButton;
    this.teamSearchButton = teamSearchButton;
    this.createTeamButton = createTeamButton;
    this.updatedAtText = updatedAtText;
    this.groupCountText = groupCountText;
    this.groupTotalText = groupTotalText;
    this.myTeamLayout = myTeamLayout;
    this.myTeamMessageText = myTeamMessageText;
    this.myTeamNameText = myTeamNameText;
    this.myTeamAverageStepText = myTeamAverageStepText;
    this.myTeamRankText = myTeamRankText;
    this.myTeamRankBadge = myTeamRankBadge;
    this.myTeamDetailButton = myTeamDetailButton;
    this.totalStepsLayout = totalStepsLayout;
    this.totalStepsText = totalStepsText;
    this.stepTargetLayout = stepTargetLayout;
    this.targetLabelText = targetLabelText;
    this.targetIcon = targetIcon;
    this.rankingTitleLayout = rankingTitleLayout;
    this.rankingContentLayout = rankingContentLayout;
    this.rankingList = rankingList;
    this.rankingDetailButton = rankingDetailButton;
    this.allRankingLayout = allRankingLayout;
    this.showAllText = showAllText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This returns the same instance on every call. Attaching it to a parent or window is up to
    // the caller unless inflate was asked to attach it.
    return rootView;
  }

  @NonNull
  public static EventTeamRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes have no parent type to build params
    // from, and the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventTeamRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout's own root. Passing true would make it
    // return parent, and bind would then search from parent instead.
    View root = inflater.inflate(R.layout.event_team_ranking, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, because addView is called on it
      // after inflation has already finished.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventTeamRankingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Each lookup stores its id before searching, and any null result breaks out of this block
    // past the return. Code after the block therefore runs only when a lookup failed, and id still
    // identifies that lookup.
    missingId: {
      id = R.id.back_button;
      // The generic return type is inferred from the declared local. A view of another class under
      // this id throws ClassCastException here instead of reaching the null check.
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Each lookup walks the root's descendants again, so bind performs up to thirty-five
      // searches. It runs once per tree, and the fields are reused after that.
      id = R.id.team_image_view;
      ImageView teamImageView = ViewBindings.findChildViewById(rootView, id);
      if (teamImageView == null) {
        break missingId;
      }

      id = R.id.category_text;
      TextView categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      id = R.id.event_ended_label;
      TextView eventEndedLabel = ViewBindings.findChildViewById(rootView, id);
      if (eventEndedLabel == null) {
        break missingId;
      }

      id = R.id.image_url_text;
      TextView imageUrlText = ViewBindings.findChildViewById(rootView, id);
      if (imageUrlText == null) {
        break missingId;
      }

      id = R.id.entry_period_layout;
      LinearLayout entryPeriodLayout = ViewBindings.findChildViewById(rootView, id);
      if (entryPeriodLayout == null) {
        break missingId;
      }

      id = R.id.entry_period_text;
      TextView entryPeriodText = ViewBindings.findChildViewById(rootView, id);
      if (entryPeriodText == null) {
        break missingId;
      }

      id = R.id.event_period_text;
      TextView eventPeriodText = ViewBindings.findChildViewById(rootView, id);
      if (eventPeriodText == null) {
        break missingId;
      }

      id = R.id.link_url_text;
      TextView linkUrlText = ViewBindings.findChildViewById(rootView, id);
      if (linkUrlText == null) {
        break missingId;
      }

      id = R.id.icon_url_text;
      TextView iconUrlText = ViewBindings.findChildViewById(rootView, id);
      if (iconUrlText == null) {
        break missingId;
      }

      // None of these four buttons is optional. A layout variant lacking any one of them, such as
      // create_team_button, makes bind throw outright.
      id = R.id.team_info_button;
      Button teamInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (teamInfoButton == null) {
        break missingId;
      }

      id = R.id.team_info_link_button;
      Button teamInfoLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (teamInfoLinkButton == null) {
        break missingId;
      }

      id = R.id.team_search_button;
      Button teamSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (teamSearchButton == null) {
        break missingId;
      }

      id = R.id.create_team_button;
      Button createTeamButton = ViewBindings.findChildViewById(rootView, id);
      if (createTeamButton == null) {
        break missingId;
      }

      id = R.id.updated_at_text;
      TextView updatedAtText = ViewBindings.findChildViewById(rootView, id);
      if (updatedAtText == null) {
        break missingId;
      }

      id = R.id.group_count_text;
      TextView groupCountText = ViewBindings.findChildViewById(rootView, id);
      if (groupCountText == null) {
        break missingId;
      }

      id = R.id.group_total_text;
      TextView groupTotalText = ViewBindings.findChildViewById(rootView, id);
      if (groupTotalText == null) {
        break missingId;
      }

      // Each lookup here starts from the root, not from myTeamLayout. The binding therefore does
      // not prove that the texts found next are nested inside this container.
      id = R.id.my_team_layout;
      LinearLayout myTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (myTeamLayout == null) {
        break missingId;
      }

      id = R.id.my_team_message_text;
      TextView myTeamMessageText = ViewBindings.findChildViewById(rootView, id);
      if (myTeamMessageText == null) {
        break missingId;
      }

      id = R.id.my_team_name_text;
      TextView myTeamNameText = ViewBindings.findChildViewById(rootView, id);
      if (myTeamNameText == null) {
        break missingId;
      }

      id = R.id.my_team_average_step_text;
      TextView myTeamAverageStepText = ViewBindings.findChildViewById(rootView, id);
      if (myTeamAverageStepText == null) {
        break missingId;
      }

      id = R.id.my_team_rank_text;
      TextView myTeamRankText = ViewBindings.findChildViewById(rootView, id);
      if (myTeamRankText == null) {
        break missingId;
      }

      id = R.id.my_team_rank_badge;
      // The local is declared as View, so T is View and no cast can fail. Only the presence of the
      // id is checked.
      View myTeamRankBadge = ViewBindings.findChildViewById(rootView, id);
      if (myTeamRankBadge == null) {
        break missingId;
      }

      id = R.id.my_team_detail_button;
      Button myTeamDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (myTeamDetailButton == null) {
        break missingId;
      }

      id = R.id.total_steps_layout;
      LinearLayout totalStepsLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalStepsLayout == null) {
        break missingId;
      }

      id = R.id.total_steps_text;
      TextView totalStepsText = ViewBindings.findChildViewById(rootView, id);
      if (totalStepsText == null) {
        break missingId;
      }

      id = R.id.step_target_layout;
      LinearLayout stepTargetLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepTargetLayout == null) {
        break missingId;
      }

      id = R.id.target_label_text;
      TextView targetLabelText = ViewBindings.findChildViewById(rootView, id);
      if (targetLabelText == null) {
        break missingId;
      }

      id = R.id.target_icon;
      ImageView targetIcon = ViewBindings.findChildViewById(rootView, id);
      if (targetIcon == null) {
        break missingId;
      }

      id = R.id.ranking_title_layout;
      LinearLayout rankingTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankingTitleLayout == null) {
        break missingId;
      }

      id = R.id.ranking_content_layout;
      LinearLayout rankingContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankingContentLayout == null) {
        break missingId;
      }

      id = R.id.ranking_list;
      // If all thirty-one earlier lookups pass and ranking_list is absent, id holds
      // R.id.ranking_list at the break and the message names it. The later ids are then never
      // checked, even if they are also missing.
      RecyclerView rankingList = ViewBindings.findChildViewById(rootView, id);
      if (rankingList == null) {
        break missingId;
      }

      id = R.id.ranking_detail_button;
      Button rankingDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (rankingDetailButton == null) {
        break missingId;
      }

      id = R.id.all_ranking_layout;
      LinearLayout allRankingLayout = ViewBindings.findChildViewById(rootView, id);
      if (allRankingLayout == null) {
        break missingId;
      }

      id = R.id.show_all_text;
      TextView showAllText = ViewBindings.findChildViewById(rootView, id);
      if (showAllText == null) {
        break missingId;
      }

      // This line is reached only when all thirty-five lookups returned non-null. The root is cast
      // only here, so a root of another class fails with ClassCastException after every child was
      // found.
      return new EventTeamRankingBinding((LinearLayout) rootView, backButton, teamImageView,
          categoryText, eventEndedLabel, imageUrlText, entryPeriodLayout, entryPeriodText,
          eventPeriodText, linkUrlText, iconUrlText, teamInfoButton, teamInfoLinkButton,
          teamSearchButton, createTeamButton, updatedAtText, groupCountText, groupTotalText,
          myTeamLayout, myTeamMessageText, myTeamNameText, myTeamAverageStepText, myTeamRankText,
          myTeamRankBadge, myTeamDetailButton, totalStepsLayout, totalStepsText, stepTargetLayout,
          targetLabelText, targetIcon, rankingTitleLayout, rankingContentLayout, rankingList,
          rankingDetailButton, allRankingLayout, showAllText);
    }
    // Because each assignment to id comes directly before its own check, the value left after a
    // break always belongs to the failed lookup, never to an earlier successful one.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, so the failing entry can be traced in the layout
    // without knowing its generated int value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
