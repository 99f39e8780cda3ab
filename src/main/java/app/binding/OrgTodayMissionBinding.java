/*
 * Wraps the card_list layout under a CardView root: two RecyclerViews, seven TextViews and one
 * ImageView. inflate loads R.layout.card_list and passes the tree to bind. bind finds each child
 * by ID in a fixed order and throws naming the first one missing. The private constructor stores
 * most children under field names unrelated to their layout IDs. The mapping is visible only in
 * its assignments.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;

public final class OrgTodayMissionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView badgeImage;

  /**
   * Set from the view with ID footer_text.
   */
  @NonNull
  public final TextView weaklyMissionListTitle;

  /**
   * Set from the view with ID header_text.
   */
  @NonNull
  public final TextView dailyMissionListTitle;

  @NonNull
  public final TextView labelText;

  /**
   * Set from the view with ID note_text.
   */
  @NonNull
  public final TextView todayMissionNoMission;

  /**
   * Set from the RecyclerView with ID recycler_list.
   */
  @NonNull
  public final RecyclerView dailyMissionList;

  /**
   * Set from the RecyclerView with ID secondary_list.
   */
  @NonNull
  public final RecyclerView weaklyMissionList;

  @NonNull
  public final TextView subValueText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView valueText;

  /**
   * The mapping from parameters to fields: recyclerList goes to dailyMissionList, headerText to
   * dailyMissionListTitle, noteText to todayMissionNoMission, secondaryList to weaklyMissionList
   * and footerText to weaklyMissionListTitle. The rest keep their names.
   */
  private OrgTodayMissionBinding(@NonNull CardView rootView, @NonNull RecyclerView recyclerList,
      @NonNull TextView headerText, @NonNull ImageView badgeImage, @NonNull TextView labelText,
      @NonNull TextView valueText, @NonNull TextView unitText, @NonNull TextView subValueText,
      @NonNull TextView noteText, @NonNull RecyclerView secondaryList, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.dailyMissionList = recyclerList;
    this.dailyMissionListTitle = headerText;
    this.badgeImage = badgeImage;
    this.labelText = labelText;
    this.valueText = valueText;
    this.unitText = unitText;
    this.subValueText = subValueText;
    this.todayMissionNoMission = noteText;
    this.weaklyMissionList = secondaryList;
    this.weaklyMissionListTitle = footerText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrgTodayMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated is card_list, not a layout named after this class. It is inflated
    // unattached, and addView attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrgTodayMissionBinding bind(@NonNull View rootView) {
    // Each ID is written into id before its lookup, so the exception after the block reports
    // exactly the view that was not found.
    int id;
    missingId: {
      // Lookups run from recycler_list through footer_text and stop at the first null. If
      // badge_image and footer_text are both missing, badge_image is named.
      id = R.id.recycler_list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.badge_image;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.unit_text;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      id = R.id.sub_value_text;
      TextView subValueText = ViewBindings.findChildViewById(rootView, id);
      if (subValueText == null) {
        break missingId;
      }

      id = R.id.note_text;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.secondary_list;
      RecyclerView secondaryList = ViewBindings.findChildViewById(rootView, id);
      if (secondaryList == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Casting to CardView happens only after all ten lookups succeed. A root of another type
      // then fails with ClassCastException.
      return new OrgTodayMissionBinding((CardView) rootView, recyclerList, headerText, badgeImage,
          labelText, valueText, unitText, subValueText, noteText, secondaryList, footerText);
    }
    // Reached only by a break out of the labelled block. The numeric ID is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
