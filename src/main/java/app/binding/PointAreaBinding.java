/*
 * Binds the point_area layout. inflate creates the tree unattached, adds it to a parent only when
 * asked, and passes its root to bind. bind looks up twenty-two required descendants one by one, in
 * the order the constructor takes them, and stores each in a public final field beside the root. A
 * missing view ends the lookups at once and is reported by resource name in a
 * NullPointerException, while a view of the wrong type fails with ClassCastException. The binding
 * only holds references and sets nothing on the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton;

/**
 * Binding for the point area of the point tab: this year's and last year's points.
 */
public final class PointAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout pointInfoArea;

  @NonNull
  public final TextView currentPointText;

  @NonNull
  public final LinearLayout pointNoteArea;

  @NonNull
  public final TextView grantInfoLink;

  @NonNull
  public final TextView historyLink;

  @NonNull
  public final GradationButton pointSiteButton;

  @NonNull
  public final LinearLayout qolPointDetailArea;

  @NonNull
  public final LinearLayout currentYearArea;

  @NonNull
  public final TextView currentYearPeriodText;

  @NonNull
  public final TextView currentYearEarnedPoint;

  @NonNull
  public final TextView currentYearMaxPoint;

  @NonNull
  public final TextView currentYearMaxReached;

  @NonNull
  public final TextView currentYearRemainPoint;

  @NonNull
  public final TextView currentYearExpireDate;

  @NonNull
  public final TextView lastYearPeriodText;

  @NonNull
  public final TextView lastYearEarnedPoint;

  @NonNull
  public final TextView lastYearMaxPoint;

  @NonNull
  public final TextView lastYearMaxReached;

  @NonNull
  public final TextView lastYearRemainPoint;

  @NonNull
  public final TextView lastYearExpireDate;

  /**
   * Typed as plain View, so any kind of view under detail_blocking_overlay satisfies the lookup;
   * only its presence is checked.
   */
  @NonNull
  public final View detailBlockingOverlay;

  @NonNull
  public final View pointBlockingOverlay;

  /**
   * Takes twenty-three parameters: the root first, then the children in lookup order. Most are
   * TextView, so swapping, say, currentYearMaxPoint and lastYearMaxPoint still compiles and binds
   * a current-year field to the last-year view.
   */
  private PointAreaBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout pointInfoArea,
      @NonNull TextView currentPointText, @NonNull LinearLayout pointNoteArea,
      @NonNull TextView grantInfoLink, @NonNull TextView historyLink,
      @NonNull GradationButton pointSiteButton, @NonNull LinearLayout qolPointDetailArea,
      @NonNull LinearLayout currentYearArea, @NonNull TextView currentYearPeriodText,
      @NonNull TextView currentYearEarnedPoint, @NonNull TextView currentYearMaxPoint,
      @NonNull TextView currentYearMaxReached, @NonNull TextView currentYearRemainPoint,
      @NonNull TextView currentYearExpireDate, @NonNull TextView lastYearPeriodText,
      @NonNull TextView lastYearEarnedPoint, @NonNull TextView lastYearMaxPoint,
      @NonNull TextView lastYearMaxReached, @NonNull TextView lastYearRemainPoint,
      @NonNull TextView lastYearExpireDate, @NonNull View detailBlockingOverlay,
      @NonNull View pointBlockingOverlay) {
    this.rootView = rootView;
    this.pointInfoArea = pointInfoArea;
    this.currentPointText = currentPointText;
    this.pointNoteArea = pointNoteArea;
    this.grantInfoLink = grantInfoLink;
    this.historyLink = historyLink;
    this.pointSiteButton = pointSiteButton;
    this.qolPointDetailArea = qolPointDetailArea;
    this.currentYearArea = currentYearArea;
    this.currentYearPeriodText = currentYearPeriodText;
    this.currentYearEarnedPoint = currentYearEarnedPoint;
    this.currentYearMaxPoint = currentYearMaxPoint;
    this.currentYearMaxReached = currentYearMaxReached;
    this.currentYearRemainPoint = currentYearRemainPoint;
    this.currentYearExpireDate = currentYearExpireDate;
    this.lastYearPeriodText = lastYearPeriodText;
    this.lastYearEarnedPoint = lastYearEarnedPoint;
    this.lastYearMaxPoint = lastYearMaxPoint;
    this.lastYearMaxReached = lastYearMaxReached;
    this.lastYearRemainPoint = lastYearRemainPoint;
    this.lastYearExpireDate = lastYearExpireDate;
    this.detailBlockingOverlay = detailBlockingOverlay;
    this.pointBlockingOverlay = pointBlockingOverlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was cast in bind, not a looked-up child.
    return rootView;
  }

  @NonNull
  public static PointAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params, and the
    // attach step is skipped because attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout root; with true and a non-null parent,
    // inflate would return the parent, not the layout root.
    View root = inflater.inflate(R.layout.point_area, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; a null parent with attachToParent true throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointAreaBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // findChildViewById searches below rootView, so an ID set on the root LinearLayout itself is
      // never found here and always ends in the throw.
      id = R.id.point_info_area;
      // The generic result is cast on assignment, so a view under point_info_area that is not a
      // LinearLayout throws ClassCastException rather than the missing-view error.
      LinearLayout pointInfoArea = ViewBindings.findChildViewById(rootView, id);
      if (pointInfoArea == null) {
        break missingId;
      }

      id = R.id.current_point_text;
      TextView currentPointText = ViewBindings.findChildViewById(rootView, id);
      if (currentPointText == null) {
        break missingId;
      }

      id = R.id.point_note_area;
      LinearLayout pointNoteArea = ViewBindings.findChildViewById(rootView, id);
      if (pointNoteArea == null) {
        break missingId;
      }

      id = R.id.grant_info_link;
      TextView grantInfoLink = ViewBindings.findChildViewById(rootView, id);
      if (grantInfoLink == null) {
        break missingId;
      }

      id = R.id.history_link;
      TextView historyLink = ViewBindings.findChildViewById(rootView, id);
      if (historyLink == null) {
        break missingId;
      }

      id = R.id.point_site_button;
      // Any view under point_site_button that is not a GradationButton or a subclass of it throws
      // ClassCastException here.
      GradationButton pointSiteButton = ViewBindings.findChildViewById(rootView, id);
      if (pointSiteButton == null) {
        break missingId;
      }

      id = R.id.qol_point_detail_area;
      LinearLayout qolPointDetailArea = ViewBindings.findChildViewById(rootView, id);
      if (qolPointDetailArea == null) {
        break missingId;
      }

      id = R.id.current_year_area;
      // Every lookup starts from rootView, not from enclosing areas such as this one, so each ID
      // only has to sit somewhere below the root. If an ID appears twice below the root, the first
      // match in depth-first child order is taken.
      LinearLayout currentYearArea = ViewBindings.findChildViewById(rootView, id);
      if (currentYearArea == null) {
        break missingId;
      }

      id = R.id.current_year_period_text;
      TextView currentYearPeriodText = ViewBindings.findChildViewById(rootView, id);
      if (currentYearPeriodText == null) {
        break missingId;
      }

      id = R.id.current_year_earned_point;
      TextView currentYearEarnedPoint = ViewBindings.findChildViewById(rootView, id);
      if (currentYearEarnedPoint == null) {
        break missingId;
      }

      id = R.id.current_year_max_point;
      TextView currentYearMaxPoint = ViewBindings.findChildViewById(rootView, id);
      if (currentYearMaxPoint == null) {
        break missingId;
      }

      id = R.id.current_year_max_reached;
      TextView currentYearMaxReached = ViewBindings.findChildViewById(rootView, id);
      if (currentYearMaxReached == null) {
        break missingId;
      }

      id = R.id.current_year_remain_point;
      TextView currentYearRemainPoint = ViewBindings.findChildViewById(rootView, id);
      if (currentYearRemainPoint == null) {
        break missingId;
      }

      id = R.id.current_year_expire_date;
      TextView currentYearExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (currentYearExpireDate == null) {
        break missingId;
      }

      // The last-year lookups mirror the current-year ones in the same order, and their IDs differ
      // only by prefix, so a copied lookup must have its prefix changed or it binds a current-year
      // view instead.
      id = R.id.last_year_period_text;
      TextView lastYearPeriodText = ViewBindings.findChildViewById(rootView, id);
      if (lastYearPeriodText == null) {
        break missingId;
      }

      id = R.id.last_year_earned_point;
      TextView lastYearEarnedPoint = ViewBindings.findChildViewById(rootView, id);
      if (lastYearEarnedPoint == null) {
        break missingId;
      }

      id = R.id.last_year_max_point;
      TextView lastYearMaxPoint = ViewBindings.findChildViewById(rootView, id);
      if (lastYearMaxPoint == null) {
        break missingId;
      }

      id = R.id.last_year_max_reached;
      TextView lastYearMaxReached = ViewBindings.findChildViewById(rootView, id);
      if (lastYearMaxReached == null) {
        break missingId;
      }

      id = R.id.last_year_remain_point;
      TextView lastYearRemainPoint = ViewBindings.findChildViewById(rootView, id);
      if (lastYearRemainPoint == null) {
        break missingId;
      }

      id = R.id.last_year_expire_date;
      TextView lastYearExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (lastYearExpireDate == null) {
        break missingId;
      }

      id = R.id.detail_blocking_overlay;
      View detailBlockingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (detailBlockingOverlay == null) {
        break missingId;
      }

      // This is the last of the twenty-two lookups; the constructor is reached only if it
      // succeeds.
      id = R.id.point_blocking_overlay;
      View pointBlockingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (pointBlockingOverlay == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout, and only
      // after all twenty-two lookups have passed.
      return new PointAreaBinding((LinearLayout) rootView, pointInfoArea, currentPointText,
          pointNoteArea, grantInfoLink, historyLink, pointSiteButton, qolPointDetailArea,
          currentYearArea, currentYearPeriodText, currentYearEarnedPoint, currentYearMaxPoint,
          currentYearMaxReached, currentYearRemainPoint, currentYearExpireDate, lastYearPeriodText,
          lastYearEarnedPoint, lastYearMaxPoint, lastYearMaxReached, lastYearRemainPoint,
          lastYearExpireDate, detailBlockingOverlay, pointBlockingOverlay);
    }
    // Reached only by a break, with id left at the failed lookup. Example: if history_link and
    // last_year_expire_date are both missing, the break comes at the fifth lookup and the message
    // names only id/history_link.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
