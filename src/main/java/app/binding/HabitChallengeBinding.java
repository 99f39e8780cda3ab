/*
 * Binds the habit_challenge layout, whose root must be a CardView, to twenty-five required
 * descendant views drawn from its clap_ and challenge_ ids plus two Guidelines and a footer.
 * inflate inflates the layout, optionally adds it to a parent and delegates to bind. bind checks
 * the children in a fixed order, stops at the first absent one and throws a NullPointerException
 * naming it, so any returned binding has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.home.OrgHabitChallengeArrowView;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.home.OrgHabitChallengeProgress;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.home.OrgHabitChallengeRankView;

public final class HabitChallengeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds R.id.challenge_rank_box, the first view bind checks; a layout without it fails before
   * any other lookup.
   */
  @NonNull
  public final LinearLayout challengeRankBox;

  /**
   * clapIconStart and clapIconEnd are Guidelines, which are views too, so a layout lacking either
   * still fails to bind.
   */
  @NonNull
  public final Guideline clapIconEnd;

  @NonNull
  public final Guideline clapIconStart;

  /**
   * firstText holds R.id.clap_description and firstImage holds R.id.clap_appli_icon.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final ImageView firstImage;

  /**
   * Holds R.id.arrowUpLeft; arrowView2 below has the same type but comes from
   * R.id.challenge_progressArrowUpLeft, so the two are easy to swap.
   */
  @NonNull
  public final OrgHabitChallengeArrowView arrowView;

  /**
   * image2 through image5 hold challenge_icon_first through challenge_icon_fourth, so each number
   * runs one above the id's ordinal.
   */
  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image5;

  /**
   * text2 to text4 hold challenge_name_first to challenge_name_third; text5 and text6 hold
   * challenge_number_first and challenge_number_second.
   */
  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  /**
   * Kept under its id name; in lookup and constructor order it sits between
   * challenge_number_second and challenge_number_third.
   */
  @NonNull
  public final TextView challengeNumberSymbol;

  /**
   * text7 holds challenge_number_third and text8 holds challenge_number_unit.
   */
  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView text8;

  /**
   * progressView holds R.id.challenge_progress_bar, cardView2 R.id.challenge_progress_cardview and
   * rankView R.id.challenge_progress_frame.
   */
  @NonNull
  public final OrgHabitChallengeProgress progressView;

  /**
   * A CardView found by id beneath the root, so it is always a different object from the root
   * CardView.
   */
  @NonNull
  public final CardView cardView2;

  @NonNull
  public final OrgHabitChallengeRankView rankView;

  @NonNull
  public final OrgHabitChallengeArrowView arrowView2;

  /**
   * Holds R.id.challenge_top_button.
   */
  @NonNull
  public final GradationButton gradationButton;

  /**
   * Holds R.id.clap_label; despite its number it is the second-to-last view bound.
   */
  @NonNull
  public final TextView text1;

  /**
   * challengeFooter is the last lookup, so it is reached only when every other view was found.
   */
  @NonNull
  public final LinearLayout challengeFooter;

  /**
   * Parameters follow the lookup order in bind rather than the field order; since many share a
   * type, a view added or moved must go to the same position in this signature and in the call at
   * the end of bind, or the compiler will accept a silent mix-up.
   */
  private HabitChallengeBinding(@NonNull CardView rootView,
      @NonNull LinearLayout challengeRankBox, @NonNull Guideline clapIconEnd,
      @NonNull Guideline clapIconStart, @NonNull TextView clapDescription,
      @NonNull ImageView clapAppliIcon, @NonNull OrgHabitChallengeArrowView arrowUpLeft,
      @NonNull ImageView challengeIconFirst, @NonNull ImageView challengeIconSecond,
      @NonNull ImageView challengeIconThird, @NonNull ImageView challengeIconFourth,
      @NonNull TextView challengeNameFirst, @NonNull TextView challengeNameSecond,
      @NonNull TextView challengeNameThird, @NonNull TextView challengeNumberFirst,
      @NonNull TextView challengeNumberSecond, @NonNull TextView challengeNumberSymbol,
      @NonNull TextView challengeNumberThird, @NonNull TextView challengeNumberUnit,
      @NonNull OrgHabitChallengeProgress challengeProgressBar,
      @NonNull CardView challengeProgressCardview,
      @NonNull OrgHabitChallengeRankView challengeProgressFrame,
      @NonNull OrgHabitChallengeArrowView challengeProgressArrowUpLeft,
      @NonNull GradationButton challengeTopButton, @NonNull TextView clapLabel,
      @NonNull LinearLayout challengeFooter) {
    this.rootView = rootView;
    this.challengeRankBox = challengeRankBox;
    this.clapIconEnd = clapIconEnd;
    this.clapIconStart = clapIconStart;
    this.firstText = clapDescription;
    this.firstImage = clapAppliIcon;
    this.arrowView = arrowUpLeft;
    this.image2 = challengeIconFirst;
    this.image3 = challengeIconSecond;
    this.image4 = challengeIconThird;
    this.image5 = challengeIconFourth;
    this.text2 = challengeNameFirst;
    this.text3 = challengeNameSecond;
    this.text4 = challengeNameThird;
    this.text5 = challengeNumberFirst;
    this.text6 = challengeNumberSecond;
    this.challengeNumberSymbol = challengeNumberSymbol;
    this.text7 = challengeNumberThird;
    this.text8 = challengeNumberUnit;
    this.progressView = challengeProgressBar;
    this.cardView2 = challengeProgressCardview;
    this.rankView = challengeProgressFrame;
    this.arrowView2 = challengeProgressArrowUpLeft;
    this.gradationButton = challengeTopButton;
    this.text1 = clapLabel;
    this.challengeFooter = challengeFooter;
  }

  /**
   * Returns the CardView root, narrowing the View return type of ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HabitChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the card rather than the parent, while the parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.habit_challenge, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HabitChallengeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup stores its id first; for example, if challenge_icon_third is absent, the first
      // eight lookups succeed, id is left at R.id.challenge_icon_third and the message ends in
      // id/challenge_icon_third.
      id = R.id.challenge_rank_box;
      LinearLayout challengeRankBox = ViewBindings.findChildViewById(rootView, id);
      if (challengeRankBox == null) {
        break missingId;
      }

      id = R.id.clapIconEnd;
      Guideline clapIconEnd = ViewBindings.findChildViewById(rootView, id);
      if (clapIconEnd == null) {
        break missingId;
      }

      id = R.id.clapIconStart;
      Guideline clapIconStart = ViewBindings.findChildViewById(rootView, id);
      if (clapIconStart == null) {
        break missingId;
      }

      id = R.id.clap_description;
      TextView clapDescription = ViewBindings.findChildViewById(rootView, id);
      if (clapDescription == null) {
        break missingId;
      }

      id = R.id.clap_appli_icon;
      ImageView clapAppliIcon = ViewBindings.findChildViewById(rootView, id);
      if (clapAppliIcon == null) {
        break missingId;
      }

      id = R.id.arrowUpLeft;
      OrgHabitChallengeArrowView arrowUpLeft = ViewBindings.findChildViewById(rootView, id);
      if (arrowUpLeft == null) {
        break missingId;
      }

      id = R.id.challenge_icon_first;
      ImageView challengeIconFirst = ViewBindings.findChildViewById(rootView, id);
      if (challengeIconFirst == null) {
        break missingId;
      }

      id = R.id.challenge_icon_second;
      ImageView challengeIconSecond = ViewBindings.findChildViewById(rootView, id);
      if (challengeIconSecond == null) {
        break missingId;
      }

      id = R.id.challenge_icon_third;
      ImageView challengeIconThird = ViewBindings.findChildViewById(rootView, id);
      if (challengeIconThird == null) {
        break missingId;
      }

      id = R.id.challenge_icon_fourth;
      ImageView challengeIconFourth = ViewBindings.findChildViewById(rootView, id);
      if (challengeIconFourth == null) {
        break missingId;
      }

      id = R.id.challenge_name_first;
      TextView challengeNameFirst = ViewBindings.findChildViewById(rootView, id);
      if (challengeNameFirst == null) {
        break missingId;
      }

      id = R.id.challenge_name_second;
      TextView challengeNameSecond = ViewBindings.findChildViewById(rootView, id);
      if (challengeNameSecond == null) {
        break missingId;
      }

      id = R.id.challenge_name_third;
      TextView challengeNameThird = ViewBindings.findChildViewById(rootView, id);
      if (challengeNameThird == null) {
        break missingId;
      }

      id = R.id.challenge_number_first;
      TextView challengeNumberFirst = ViewBindings.findChildViewById(rootView, id);
      if (challengeNumberFirst == null) {
        break missingId;
      }

      id = R.id.challenge_number_second;
      TextView challengeNumberSecond = ViewBindings.findChildViewById(rootView, id);
      if (challengeNumberSecond == null) {
        break missingId;
      }

      id = R.id.challenge_number_symbol;
      TextView challengeNumberSymbol = ViewBindings.findChildViewById(rootView, id);
      if (challengeNumberSymbol == null) {
        break missingId;
      }

      id = R.id.challenge_number_third;
      TextView challengeNumberThird = ViewBindings.findChildViewById(rootView, id);
      if (challengeNumberThird == null) {
        break missingId;
      }

      id = R.id.challenge_number_unit;
      TextView challengeNumberUnit = ViewBindings.findChildViewById(rootView, id);
      if (challengeNumberUnit == null) {
        break missingId;
      }

      id = R.id.challenge_progress_bar;
      OrgHabitChallengeProgress challengeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (challengeProgressBar == null) {
        break missingId;
      }

      id = R.id.challenge_progress_cardview;
      CardView challengeProgressCardview = ViewBindings.findChildViewById(rootView, id);
      if (challengeProgressCardview == null) {
        break missingId;
      }

      id = R.id.challenge_progress_frame;
      OrgHabitChallengeRankView challengeProgressFrame = ViewBindings.findChildViewById(rootView, id);
      if (challengeProgressFrame == null) {
        break missingId;
      }

      id = R.id.challenge_progressArrowUpLeft;
      OrgHabitChallengeArrowView challengeProgressArrowUpLeft = ViewBindings.findChildViewById(rootView, id);
      if (challengeProgressArrowUpLeft == null) {
        break missingId;
      }

      id = R.id.challenge_top_button;
      GradationButton challengeTopButton = ViewBindings.findChildViewById(rootView, id);
      if (challengeTopButton == null) {
        break missingId;
      }

      id = R.id.clap_label;
      TextView clapLabel = ViewBindings.findChildViewById(rootView, id);
      if (clapLabel == null) {
        break missingId;
      }

      id = R.id.challenge_footer;
      LinearLayout challengeFooter = ViewBindings.findChildViewById(rootView, id);
      if (challengeFooter == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView, and only after all
      // twenty-five lookups have succeeded.
      return new HabitChallengeBinding((CardView) rootView, challengeRankBox, clapIconEnd,
          clapIconStart, clapDescription, clapAppliIcon, arrowUpLeft, challengeIconFirst,
          challengeIconSecond, challengeIconThird, challengeIconFourth, challengeNameFirst,
          challengeNameSecond, challengeNameThird, challengeNumberFirst, challengeNumberSecond,
          challengeNumberSymbol, challengeNumberThird, challengeNumberUnit, challengeProgressBar,
          challengeProgressCardview, challengeProgressFrame, challengeProgressArrowUpLeft,
          challengeTopButton, clapLabel, challengeFooter);
    }
    // getResourceName converts the stored numeric id to its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
