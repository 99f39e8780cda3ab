/*
 * Binds the org_drawer layout, whose DrawerLayout root holds a content view and an OrgDrawerView.
 * The content view is wrapped in an OrgNotificationBinding, so its parts are reached through that
 * nested binding. inflate builds the tree and calls bind, which casts the root first, then checks
 * both children and throws a NullPointerException naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.OrgDrawerView;

public final class OrgDrawerBinding implements ViewBinding {
  /**
   * The same object as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Nested binding built from the content_view child.
   */
  @NonNull
  public final OrgNotificationBinding contentBinding;

  @NonNull
  public final OrgDrawerView drawerMenu;

  @NonNull
  private final DrawerLayout rootView;

  private OrgDrawerBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull OrgNotificationBinding contentBinding, @NonNull OrgDrawerView drawerView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.contentBinding = contentBinding;
    this.drawerMenu = drawerView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrgDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrgDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.org_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrgDrawerBinding bind(@NonNull View rootView) {
    // The root itself is the drawer layout; it is exposed twice.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;
    int id;
    // Unlike the lookups, the cast above runs before any child is checked, so a root that is not a
    // DrawerLayout fails with ClassCastException before any missing-view message.
    missingId: {
      id = R.id.content_view;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }
      // The nested bind runs before drawer_menu is looked up, so anything it throws comes ahead of
      // that check.
      OrgNotificationBinding binding_contentBinding = OrgNotificationBinding.bind(contentView);

      id = R.id.drawer_menu;
      OrgDrawerView drawerView = ViewBindings.findChildViewById(rootView, id);
      if (drawerView == null) {
        break missingId;
      }

      // drawerLayout is passed twice, filling both the private root and the public drawerLayout
      // field with one object.
      return new OrgDrawerBinding(drawerLayout, drawerLayout, binding_contentBinding, drawerView);
    }
    // Reached only by a break, with id set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
