/*
 * Binds R.layout.point_report, a LinearLayout root holding a report view and a navigation bar.
 * inflate builds the tree and passes its root to bind. bind looks up the report view first and the
 * nav bar second. The first one missing aborts with a NullPointerException naming its ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.news.view.PointReportView;

public final class PointReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PointReportView reportView;

  @NonNull
  public final NavBar navBar;

  private PointReportBinding(@NonNull LinearLayout rootView, @NonNull PointReportView reportView,
      @NonNull NavBar navBar) {
    this.rootView = rootView;
    this.reportView = reportView;
    this.navBar = navBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root. The addView below is done by hand
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.point_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointReportBinding bind(@NonNull View rootView) {
    // id keeps the ID of the view looked up last, so a missing one can be named.
    int id;
    missingId: {
      id = R.id.report_view;
      PointReportView reportView = (PointReportView) ViewBindings.findChildViewById(rootView, id);
      if (reportView == null) {
        break missingId;
      }

      // If report_view was found but this view is not, the error names point_report_nav_bar.
      id = R.id.point_report_nav_bar;
      NavBar navBar = (NavBar) ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new PointReportBinding((LinearLayout) rootView, reportView, navBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
