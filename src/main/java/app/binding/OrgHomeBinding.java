/*
 * Holds typed references to the org_home layout: custom views for banners, events, missions,
 * habits, calories and steps, plus image views, dividers, spacers, a navigation bar and a nested
 * OrgCardsHomeBinding. inflate creates the tree and hands its root to bind. bind looks up each
 * child by id in a fixed order, builds the nested binding from the included view, and passes
 * everything to the private constructor. The first missing view ends bind with a
 * NullPointerException naming its resource, so a constructed binding has no null fields. The root
 * is exposed twice, through getRoot and through contentLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.OrgNavigationBar;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.home.OrgCalConsumedView;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.home.OrgCalIntakeView;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.home.OrgHabitAchievementWeekView;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.home.OrgHabitChallengeView;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.home.OrgStepCharacterView;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.home.OrgStepIndicatorView;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.home.OrgTodayMissionView;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.home.OrgTopBannerView;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.home.OrgTopEventView;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.home.OrgTopTwoBannerView;

public final class OrgHomeBinding implements ViewBinding {
  /**
   * Same object as contentLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OrgHabitChallengeView habitChallengeView;

  @NonNull
  public final OrgTodayMissionView todayMissionView;

  @NonNull
  public final OrgTopBannerView topBannerView;

  @NonNull
  public final OrgTopTwoBannerView topTwoBannerView;

  /**
   * Not looked up as a child: bind sets this to the root itself, so this field and getRoot refer
   * to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * The spacers are found and required like every other view, so removing either from the layout
   * makes bind throw.
   */
  @NonNull
  public final Space spacerStart;

  @NonNull
  public final Space spacerEnd;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final OrgCalConsumedView calConsumedView;

  @NonNull
  public final OrgCalIntakeView calIntakeView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  /**
   * divider1, divider2 and divider3 are typed as plain View, so any view class under their ids is
   * accepted.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final OrgHabitAchievementWeekView habitAchievementWeekView;

  @NonNull
  public final OrgNavigationBar navigationBar;

  @NonNull
  public final OrgStepCharacterView stepCharacterView;

  @NonNull
  public final View divider2;

  @NonNull
  public final OrgTopEventView topEventView;

  @NonNull
  public final View divider3;

  @NonNull
  public final OrgStepIndicatorView stepIndicatorView;

  /**
   * Binding for the included cards layout, built by bind from the plain View found under
   * org_home_include_binding.
   */
  @NonNull
  public final OrgCardsHomeBinding includeBinding;

  /**
   * Called only from bind once every lookup has succeeded. Argument order must match the call in
   * bind exactly: five ImageView, three View, two Space and two ConstraintLayout parameters share
   * types, so a swap would still compile but put views in the wrong fields.
   */
  private OrgHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull OrgHabitChallengeView habitChallengeView,
      @NonNull OrgTodayMissionView todayMissionView, @NonNull OrgTopBannerView topBannerView,
      @NonNull OrgTopTwoBannerView topTwoBannerView, @NonNull ConstraintLayout contentLayout,
      @NonNull Space spacerStart, @NonNull Space spacerEnd, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull OrgCalConsumedView calConsumedView,
      @NonNull OrgCalIntakeView calIntakeView, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull View divider1, @NonNull ImageView imageView5,
      @NonNull OrgHabitAchievementWeekView habitAchievementWeekView,
      @NonNull OrgNavigationBar navigationBar, @NonNull OrgStepCharacterView stepCharacterView,
      @NonNull View divider2, @NonNull OrgTopEventView topEventView, @NonNull View divider3,
      @NonNull OrgStepIndicatorView stepIndicatorView,
      @NonNull OrgCardsHomeBinding includeBinding) {
    this.rootView = rootView;
    this.habitChallengeView = habitChallengeView;
    this.todayMissionView = todayMissionView;
    this.topBannerView = topBannerView;
    this.topTwoBannerView = topTwoBannerView;
    this.contentLayout = contentLayout;
    this.spacerStart = spacerStart;
    this.spacerEnd = spacerEnd;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.calConsumedView = calConsumedView;
    this.calIntakeView = calIntakeView;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.divider1 = divider1;
    this.imageView5 = imageView5;
    this.habitAchievementWeekView = habitAchievementWeekView;
    this.navigationBar = navigationBar;
    this.stepCharacterView = stepCharacterView;
    this.divider2 = divider2;
    this.topEventView = topEventView;
    this.divider3 = divider3;
    this.stepIndicatorView = stepIndicatorView;
    this.includeBinding = includeBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument inflate exists; pass null and false to get a detached tree.
   */
  @NonNull
  public static OrgHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Detached inflation uses parent only for layout params and returns the layout's own root;
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.org_home, parent, false);
    // A null parent with attachToParent true throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrgHomeBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // id is set before each lookup, so after a break it holds the first id that failed; views
    // after it are never searched.
    missingId: {
      id = R.id.org_home_habit_challenge_view;
      OrgHabitChallengeView habitChallengeView = ViewBindings.findChildViewById(rootView, id);
      if (habitChallengeView == null) {
        break missingId;
      }

      id = R.id.org_home_today_mission_view;
      OrgTodayMissionView todayMissionView = ViewBindings.findChildViewById(rootView, id);
      if (todayMissionView == null) {
        break missingId;
      }

      id = R.id.org_home_top_banner_view;
      OrgTopBannerView topBannerView = ViewBindings.findChildViewById(rootView, id);
      if (topBannerView == null) {
        break missingId;
      }

      id = R.id.org_home_top_two_banner_view;
      OrgTopTwoBannerView topTwoBannerView = ViewBindings.findChildViewById(rootView, id);
      if (topTwoBannerView == null) {
        break missingId;
      }

      // The root is cast here, partway through the lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException before the spacers and later views are checked,
      // and none of those can produce a missing-view error.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.org_home_spacer_start;
      Space spacerStart = ViewBindings.findChildViewById(rootView, id);
      if (spacerStart == null) {
        break missingId;
      }

      id = R.id.org_home_spacer_end;
      Space spacerEnd = ViewBindings.findChildViewById(rootView, id);
      if (spacerEnd == null) {
        break missingId;
      }

      id = R.id.org_home_image_view1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.org_home_image_view2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.org_home_cal_consumed_view;
      OrgCalConsumedView calConsumedView = ViewBindings.findChildViewById(rootView, id);
      if (calConsumedView == null) {
        break missingId;
      }

      id = R.id.org_home_cal_intake_view;
      OrgCalIntakeView calIntakeView = ViewBindings.findChildViewById(rootView, id);
      if (calIntakeView == null) {
        break missingId;
      }

      id = R.id.org_home_image_view3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.org_home_image_view4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.org_home_divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.org_home_image_view5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.org_home_habit_achievement_week_view;
      // A view of another class under this id throws ClassCastException on assignment rather than
      // the missing-view error.
      OrgHabitAchievementWeekView habitAchievementWeekView = ViewBindings.findChildViewById(rootView, id);
      if (habitAchievementWeekView == null) {
        break missingId;
      }

      id = R.id.org_home_navigation_bar;
      OrgNavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.org_home_step_character_view;
      OrgStepCharacterView stepCharacterView = ViewBindings.findChildViewById(rootView, id);
      if (stepCharacterView == null) {
        break missingId;
      }

      id = R.id.org_home_divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.org_home_top_event_view;
      OrgTopEventView topEventView = ViewBindings.findChildViewById(rootView, id);
      if (topEventView == null) {
        break missingId;
      }

      id = R.id.org_home_divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.org_home_step_indicator_view;
      OrgStepIndicatorView stepIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (stepIndicatorView == null) {
        break missingId;
      }

      id = R.id.org_home_include_binding;
      // Taken as plain View because only the included root is needed to build the nested binding.
      View includeBinding = ViewBindings.findChildViewById(rootView, id);
      if (includeBinding == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this bind unchanged; this is the last
      // lookup, so no other views are skipped.
      OrgCardsHomeBinding binding_includeBinding = OrgCardsHomeBinding.bind(includeBinding);

      // The root is cast again here, so rootView and contentLayout end up as the same object.
      return new OrgHomeBinding((ConstraintLayout) rootView, habitChallengeView, todayMissionView,
          topBannerView, topTwoBannerView, contentLayout, spacerStart, spacerEnd, imageView1,
          imageView2, calConsumedView, calIntakeView, imageView3, imageView4, divider1, imageView5,
          habitAchievementWeekView, navigationBar, stepCharacterView, divider2, topEventView,
          divider3, stepIndicatorView, binding_includeBinding);
    }
    // getResourceName gives the package:type/entry name of the id that failed, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
