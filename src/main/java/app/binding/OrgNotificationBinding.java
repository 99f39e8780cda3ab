/*
 * Binds a ConstraintLayout root that holds an OrgNotificationView, a material TabLayout, a
 * FrameLayout and a ViewPager2. There is no inflate method, so bind takes an already inflated
 * tree. It looks up notification_view, tab_layout, content_frame and view_pager in that order and
 * throws NullPointerException naming the first id missing. The fields notificationView and banner
 * hold the same view object.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.OrgNotificationView;

public final class OrgNotificationBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final OrgNotificationView notificationView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Assigned from the same constructor argument as notificationView. Both names point to the view
   * with id notification_view, so changes made through one show through the other.
   */
  @NonNull
  public final OrgNotificationView banner;

  /**
   * Parameters follow bind's lookup order rather than the field order, and bind passes them by
   * position.
   */
  private OrgNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull OrgNotificationView notificationView, @NonNull TabLayout tabLayout,
      @NonNull FrameLayout contentFrame, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.notificationView = notificationView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.banner = notificationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrgNotificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.notification_view;
      OrgNotificationView notificationView = (OrgNotificationView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (notificationView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Only four views are passed. The fifth field, banner, is filled inside the constructor from
      // notificationView.
      return new OrgNotificationBinding((ConstraintLayout) rootView, notificationView, tabLayout,
          contentFrame, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
