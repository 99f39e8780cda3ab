/*
 * Binds the rank detail screen: a ScrollView root holding six custom section views and one
 * included medal layout. inflate with only an inflater passes no parent and no attach, while the
 * three-argument inflate creates the root and calls bind. bind looks up each section by id in a
 * fixed order and wraps the medal layout through MedalInfoBinding.bind. It throws
 * NullPointerException naming the first missing id. The root is exposed through getRoot() and also
 * through the scrollView field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.rankDetail.view.RankDetailMedalLastMonthInfoView;
import jp.co.lorlenix.kenkoappli.presentation.view.rankDetail.view.RankDetailMedalTotalView;
import jp.co.lorlenix.kenkoappli.presentation.view.rankDetail.view.RankDetailNavibarView;
import jp.co.lorlenix.kenkoappli.presentation.view.rankDetail.view.RankDetailProfileView;
import jp.co.lorlenix.kenkoappli.presentation.view.rankDetail.view.RankDetailRankHistoryView;
import jp.co.lorlenix.kenkoappli.presentation.view.rankDetail.view.RankDetailRankNextMonthInfoView;

/**
 * ランク詳細画面のView群
 */
public final class RankDetailBinding implements ViewBinding {
  
  @NonNull
  private final ScrollView rootView;
  
  /** ランク詳細前月メダル数表示部の{@link View} */
  @NonNull
  public final RankDetailMedalLastMonthInfoView medalLastMonthInfo;
  
  /** ランク詳細メダル数表示部の{@link View} */
  @NonNull
  public final RankDetailMedalTotalView medalTotal;
  
  /** ランク詳細プロフィール表示部の{@link View} */
  @NonNull
  public final RankDetailProfileView profile;
  
  /** ランク詳細全体部分の{@link View} */
  @NonNull
  public final ScrollView scrollView;
  
  /** ランク詳細ナビゲーションバー部分の{@link View} */
  @NonNull
  public final RankDetailNavibarView navibar;
  
  /** ランク詳細メダル部分の{@link View} */
  @NonNull
  public final MedalInfoBinding medalInfo;
  
  /** ランク履歴表示部の{@link View} */
  @NonNull
  public final RankDetailRankHistoryView rankHistory;
  
  /** 来月以降のランク表示部の{@link View} */
  @NonNull
  public final RankDetailRankNextMonthInfoView rankNextMonthInfo;
  
  private RankDetailBinding(@NonNull ScrollView rootView,
      @NonNull RankDetailMedalLastMonthInfoView medalLastMonthInfo,
      @NonNull RankDetailMedalTotalView medalTotal,
      @NonNull RankDetailProfileView profile, @NonNull ScrollView scrollView,
      @NonNull RankDetailNavibarView navibar, @NonNull MedalInfoBinding medalInfo,
      @NonNull RankDetailRankHistoryView rankHistory,
      @NonNull RankDetailRankNextMonthInfoView rankNextMonthInfo) {
    this.rootView = rootView;
    this.medalLastMonthInfo = medalLastMonthInfo;
    this.medalTotal = medalTotal;
    this.profile = profile;
    this.scrollView = scrollView;
    this.navibar = navibar;
    this.medalInfo = medalInfo;
    this.rankHistory = rankHistory;
    this.rankNextMonthInfo = rankNextMonthInfo;
  }
  
  @NonNull
  @Override
  public ScrollView getRoot() {
    return rootView;
  }
  
  /**
   * Without a parent, the root's layout attributes are not turned into layout params until the
   * caller adds the root somewhere.
   */
  @NonNull
  public static RankDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static RankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rank_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static RankDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId:
    {
      id = R.id.medalLastMonthInfo;
      // Each lookup casts to the expected custom class. A view with the right id but another class
      // throws ClassCastException instead of reaching the missing-view path.
      RankDetailMedalLastMonthInfoView medalLastMonthInfo =
          (RankDetailMedalLastMonthInfoView) ViewBindings.findChildViewById(rootView, id);
      if (medalLastMonthInfo == null) {
        break missingId;
      }
      
      id = R.id.medalTotal;
      RankDetailMedalTotalView medalTotal = (RankDetailMedalTotalView) ViewBindings.findChildViewById(rootView, id);
      if (medalTotal == null) {
        break missingId;
      }
      
      id = R.id.profile;
      RankDetailProfileView profile = (RankDetailProfileView) ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }
      
      // scrollView is not looked up by id; it is the root itself, so it and getRoot() return the
      // same object. If the root is not a ScrollView, this cast throws before navibar and the
      // later sections are checked.
      ScrollView scrollView = (ScrollView) rootView;
      
      id = R.id.navibar;
      RankDetailNavibarView navibar = (RankDetailNavibarView) ViewBindings.findChildViewById(rootView, id);
      if (navibar == null) {
        break missingId;
      }
      
      id = R.id.medalInfo;
      View medalInfo = ViewBindings.findChildViewById(rootView, id);
      if (medalInfo == null) {
        break missingId;
      }
      // The medal layout is found as a plain View and then wrapped, and MedalInfoBinding.bind
      // looks up its own image and two texts. If one of those is missing, the NullPointerException
      // comes from MedalInfoBinding and names that inner id, not R.id.medalInfo.
      MedalInfoBinding binding_medalInfo = MedalInfoBinding.bind(medalInfo);
      
      id = R.id.rankHistory;
      RankDetailRankHistoryView rankHistory = (RankDetailRankHistoryView) ViewBindings.findChildViewById(rootView, id);
      if (rankHistory == null) {
        break missingId;
      }
      
      id = R.id.rankNextMonthInfo;
      RankDetailRankNextMonthInfoView rankNextMonthInfo =
          (RankDetailRankNextMonthInfoView) ViewBindings.findChildViewById(rootView, id);
      if (rankNextMonthInfo == null) {
        break missingId;
      }
      
      return new RankDetailBinding((ScrollView) rootView, medalLastMonthInfo, medalTotal, profile,
          scrollView, navibar, binding_medalInfo, rankHistory, rankNextMonthInfo);
    }
    // The message names the lookup that failed. For example, if profile is found but navibar is
    // not, it reports the resource name of R.id.navibar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
