/*
 * Holds the views of the tab_list layout: an empty-state image, a ListView, a SwipeRefreshLayout,
 * two TextViews and a TabLayout from the Material Components library. inflate creates the tree,
 * with or without a parent, and hands the root to bind. bind finds the six children in a fixed
 * order and builds the holder only when all exist. The two TextViews and the TabLayout are stored
 * under field names that differ from their IDs, so the lookups in bind show which view each field
 * holds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import jp.co.lorlenix.kenkoappli.R;

public final class TabListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final ListView itemList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Holds the TextView found under R.id.tabSubtitleText.
   */
  @NonNull
  public final TextView favoriteButton;

  /**
   * Holds the TabLayout found under R.id.tabLayout.
   */
  @NonNull
  public final TabLayout middleCategoryTabs;

  /**
   * Holds the TextView found under R.id.tabTitleText.
   */
  @NonNull
  public final TextView lifestyleButton;

  /**
   * The parameters titleText and subtitleText, both TextViews, become lifestyleButton and
   * favoriteButton. Exchanging them here or in the call in bind would compile and swap the two
   * fields.
   */
  private TabListBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyImage,
      @NonNull ListView itemList, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.itemList = itemList;
    this.refreshLayout = refreshLayout;
    this.lifestyleButton = titleText;
    this.favoriteButton = subtitleText;
    this.middleCategoryTabs = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout parameters. attachToParent true
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.tab_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabListBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // A break skips the return and leaves id holding the ID that failed to resolve, which the
    // error path names.
    missingId: {
      id = R.id.emptyImage;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.itemList;
      ListView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tabTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tabSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast.
      return new TabListBinding((LinearLayout) rootView, emptyImage, itemList, refreshLayout,
          titleText, subtitleText, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
