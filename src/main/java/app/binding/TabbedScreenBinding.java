/*
 * Binds the tabbed_screen layout: a ScrollView root with a header image, a tab bar, a navigation
 * bar, a content frame and an overlay view. inflate creates and optionally attaches the tree. bind
 * then finds the five children by id and returns a binding only when all are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;

public final class TabbedScreenBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Found under the id content_layout.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView headerImage;

  /**
   * Found under the id tabbedNavBar.
   */
  @NonNull
  public final NavBar navBar;

  @NonNull
  public final View overlay;

  @NonNull
  public final TabLayout tabs;

  /**
   * Parameters follow bind's lookup order, which differs from the order the fields are declared.
   */
  private TabbedScreenBinding(@NonNull ScrollView rootView, @NonNull ImageView headerImage,
      @NonNull TabLayout tabs, @NonNull NavBar navBar, @NonNull FrameLayout contentFrame,
      @NonNull View overlay) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.headerImage = headerImage;
    this.navBar = navBar;
    this.overlay = overlay;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabbedScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabbedScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only supplies layout params. With true it must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.tabbed_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabbedScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: a tree with headerImage and tabs but no tabbedNavBar stops at the third lookup and
    // reports that id, and content_layout and overlay are never searched.
    missingId: {
      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tabbedNavBar;
      NavBar navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.content_layout;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      // rootView must be a ScrollView, or this cast throws ClassCastException.
      return new TabbedScreenBinding((ScrollView) rootView, headerImage, tabs, navBar,
          contentFrame, overlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
