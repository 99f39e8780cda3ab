/*
 * Holds the views of the rank_history layout: an icon, a content ConstraintLayout, a CardView and
 * four RankDetailRankHistoryRankContentView children. inflate builds the tree from the layout and
 * passes the root to bind, which resolves the seven children by ID in the order icon, content,
 * four, one, three, two, card. The private constructor is called only when every lookup succeeds,
 * so no field of a built holder is null. The first missing child ends bind with a
 * NullPointerException naming its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.rankDetail.view.RankDetailRankHistoryRankContentView;

public final class RankHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Holds the ImageView found under R.id.rankIconImage.
   */
  @NonNull
  public final ImageView iconImage;

  /**
   * The four rank views share one type and are looked up in the order four, one, three, two, not
   * numeric order. The field name, not the position, tells which one is meant.
   */
  @NonNull
  public final RankDetailRankHistoryRankContentView rankFourView;

  @NonNull
  public final RankDetailRankHistoryRankContentView rankOneView;

  @NonNull
  public final RankDetailRankHistoryRankContentView rankThreeView;

  @NonNull
  public final RankDetailRankHistoryRankContentView rankTwoView;

  /**
   * Parameters follow the lookup order in bind. Four of them have the same type, so a reordered
   * argument list compiles and quietly assigns the wrong rank view to a field.
   */
  private RankHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage,
      @NonNull ConstraintLayout contentLayout,
      @NonNull RankDetailRankHistoryRankContentView rankFourView,
      @NonNull RankDetailRankHistoryRankContentView rankOneView,
      @NonNull RankDetailRankHistoryRankContentView rankThreeView,
      @NonNull RankDetailRankHistoryRankContentView rankTwoView, @NonNull CardView cardView) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.rankFourView = rankFourView;
    this.rankOneView = rankOneView;
    this.rankThreeView = rankThreeView;
    this.rankTwoView = rankTwoView;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root the parent's layout parameters. The
    // explicit addView below then attaches it only on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.rank_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankHistoryBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // A break here skips the return and leaves id holding the ID that could not be found.
    missingId: {
      id = R.id.rankIconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.rankFourView;
      RankDetailRankHistoryRankContentView rankFourView = ViewBindings.findChildViewById(rootView, id);
      if (rankFourView == null) {
        break missingId;
      }

      id = R.id.rankOneView;
      RankDetailRankHistoryRankContentView rankOneView = ViewBindings.findChildViewById(rootView, id);
      if (rankOneView == null) {
        break missingId;
      }

      id = R.id.rankThreeView;
      RankDetailRankHistoryRankContentView rankThreeView = ViewBindings.findChildViewById(rootView, id);
      if (rankThreeView == null) {
        break missingId;
      }

      id = R.id.rankTwoView;
      RankDetailRankHistoryRankContentView rankTwoView = ViewBindings.findChildViewById(rootView, id);
      if (rankTwoView == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The root of rank_history must be a LinearLayout for this cast to succeed; the CardView is
      // one of the children, not the root.
      return new RankHistoryBinding((LinearLayout) rootView, iconImage, contentLayout,
          rankFourView, rankOneView, rankThreeView, rankTwoView, cardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
