/*
 * Holds final references to the six named child views of the challenge_item layout, so callers
 * reach them without lookups of their own. inflate builds the view tree and passes it to bind.
 * bind searches for each child by ID in a fixed order and constructs the binding only once every
 * one is found. The first absent view stops the search and throws a NullPointerException naming
 * its ID. Nothing here changes after construction.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;

/**
 * Binding for one challenge row: name, lottery tickets, achievement count and icon, and the two backgrounds that show the achieved state.
 */
public final class ChallengeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View leftBackground;

  @NonNull
  public final View rightBackground;

  @NonNull
  public final TextView challengeName;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView lotteryCount;

  @NonNull
  public final ImageView challengeLotteryTicketAchievementsIcon;

  private ChallengeItemBinding(@NonNull LinearLayout rootView, @NonNull View leftBackground, @NonNull View rightBackground, @NonNull TextView challengeName, @NonNull TextView countText, @NonNull TextView lotteryCount, @NonNull ImageView challengeLotteryTicketAchievementsIcon) {
    this.rootView = rootView;
    this.leftBackground = leftBackground;
    this.rightBackground = rightBackground;
    this.challengeName = challengeName;
    this.countText = countText;
    this.lotteryCount = lotteryCount;
    this.challengeLotteryTicketAchievementsIcon = challengeLotteryTicketAchievementsIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form exists here. The layout is inflated with attach false and added
   * by hand afterwards, so bind always gets the layout's own root rather than the parent. Passing
   * true with a null parent throws at addView.
   */
  @NonNull
  public static ChallengeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.challenge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengeItemBinding bind(@NonNull View rootView) {
    // Tracks the ID being searched, so after a break it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.left_background;
      // findChildViewById searches the views under rootView; a null result here, or in any later
      // step, skips the remaining lookups.
      View leftBackground = ViewBindings.findChildViewById(rootView, id);
      if (leftBackground == null) {
        break missingId;
      }

      id = R.id.right_background;
      View rightBackground = ViewBindings.findChildViewById(rootView, id);
      if (rightBackground == null) {
        break missingId;
      }

      id = R.id.challenge_name;
      TextView challengeName = ViewBindings.findChildViewById(rootView, id);
      if (challengeName == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.lottery_count;
      TextView lotteryCount = ViewBindings.findChildViewById(rootView, id);
      if (lotteryCount == null) {
        break missingId;
      }

      id = R.id.challenge_lottery_ticket_achievements_icon;
      ImageView challengeLotteryTicketAchievementsIcon = ViewBindings.findChildViewById(rootView, id);
      if (challengeLotteryTicketAchievementsIcon == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException even though
      // all children were found.
      return new ChallengeItemBinding((LinearLayout) rootView, leftBackground, rightBackground, challengeName, countText, lotteryCount, challengeLotteryTicketAchievementsIcon);
    }
    // Reached only through a break. getResourceName turns the int ID into package:type/name text,
    // so a missing count_text gives a message ending in id/count_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
