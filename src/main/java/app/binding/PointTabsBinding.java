/*
 * Binds the point_tabs layout: a ConstraintLayout root with two custom tab views, two
 * FrameLayouts, an ImageView and two TextViews. inflate builds the tree and passes it to bind.
 * bind searches point_tab, organizations_tab, left_frame, right_frame, title_text, icon and
 * subtitle_text in that order. It builds the binding when all seven exist and otherwise throws
 * NullPointerException with the first missing id's resource name. There is no one-argument
 * inflate, so callers always pass a parent, which may be null when attachToParent is false.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.point.OrganizationsPointTabView;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.point.QOlismPointTabView;

/**
 * 健康ポイントのタブ
 */
public final class PointTabsBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout leftFrame;

  /**
   * bind casts to this custom tab type, so the element with id organizations_tab must be that
   * class or a subclass, or a ClassCastException follows.
   */
  @NonNull
  public final OrganizationsPointTabView organizationsTab;

  /**
   * Filled from id point_tab with the same cast rule: a different view class under that id throws
   * ClassCastException.
   */
  @NonNull
  public final QOlismPointTabView pointTab;

  @NonNull
  public final FrameLayout rightFrame;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * The two FrameLayout and two TextView parameters share types, so bind's positional call must
   * keep leftFrame before rightFrame and titleText before subtitleText. A swap would compile and
   * silently exchange the views.
   */
  private PointTabsBinding(@NonNull ConstraintLayout rootView,
      @NonNull QOlismPointTabView pointTab, @NonNull OrganizationsPointTabView organizationsTab,
      @NonNull FrameLayout leftFrame, @NonNull FrameLayout rightFrame,
      @NonNull TextView titleText, @NonNull ImageView icon, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.pointTab = pointTab;
    this.organizationsTab = organizationsTab;
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.titleText = titleText;
    this.icon = icon;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached, with parent supplying only layout params. Attaching happens below.
    View root = inflater.inflate(R.layout.point_tabs, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return PointTabsBinding.bind(root);
  }

  @NonNull
  public static PointTabsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.point_tab;
      QOlismPointTabView pointTab = (QOlismPointTabView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pointTab == null) {
        break missingId;
      }

      id = R.id.organizations_tab;
      OrganizationsPointTabView organizationsTab = (OrganizationsPointTabView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (organizationsTab == null) {
        break missingId;
      }

      id = R.id.left_frame;
      FrameLayout leftFrame = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (leftFrame == null) {
        break missingId;
      }

      id = R.id.right_frame;
      FrameLayout rightFrame = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rightFrame == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The root cast is checked only here, after all seven children were found.
      return new PointTabsBinding((ConstraintLayout) rootView, pointTab, organizationsTab,
          leftFrame, rightFrame, titleText, icon, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
