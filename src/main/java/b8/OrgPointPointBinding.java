/*
 * Holds typed references to the views of the org_point_point layout, with a LinearLayout as root,
 * including a GradationButton from the app's custom views. inflate builds the layout detached,
 * optionally adds it to a parent and delegates to bind. bind resolves each required child by ID in
 * a fixed order and either returns a complete binding or throws a NullPointerException naming the
 * first ID it could not find.
 */
package b8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton;

/**
 * Binding for the point card of the organization home: total, latest and report points, and the links to the point detail, the point site and the azure contents.
 */
public final class OrgPointPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView totalPointText;

  @NonNull
  public final TextView latestDateText;

  @NonNull
  public final TextView latestPointText;

  @NonNull
  public final TextView reportPointText;

  @NonNull
  public final Button pointDetailButton;

  @NonNull
  public final Button azureContentsButton;

  @NonNull
  public final TextView changePointLabel;

  @NonNull
  public final TextView changePointSummary;

  @NonNull
  public final ImageView changePointImage;

  /**
   * Typed as GradationButton, so the view with this ID must be that class or a subclass, not just
   * any Button.
   */
  @NonNull
  public final GradationButton changePointButton;

  /**
   * Only bind calls this, after every view has been found, which keeps all public fields non-null.
   */
  private OrgPointPointBinding(@NonNull LinearLayout rootView, @NonNull TextView totalPointText, @NonNull TextView latestDateText, @NonNull TextView latestPointText, @NonNull TextView reportPointText, @NonNull Button pointDetailButton, @NonNull Button azureContentsButton, @NonNull TextView changePointLabel, @NonNull TextView changePointSummary, @NonNull ImageView changePointImage, @NonNull GradationButton changePointButton) {
    this.rootView = rootView;
    this.totalPointText = totalPointText;
    this.latestDateText = latestDateText;
    this.latestPointText = latestPointText;
    this.reportPointText = reportPointText;
    this.pointDetailButton = pointDetailButton;
    this.azureContentsButton = azureContentsButton;
    this.changePointLabel = changePointLabel;
    this.changePointSummary = changePointSummary;
    this.changePointImage = changePointImage;
    this.changePointButton = changePointButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrgPointPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the layout root; attaching is done separately
    // below when asked.
    View root = inflater.inflate(R.layout.org_point_point, parent, false);
    // With attachToParent true, parent must be non-null despite its Nullable annotation, or
    // addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrgPointPointBinding bind(@NonNull View rootView) {
    // Updated before each lookup so it names the view that failed when the block is left.
    int id;
    missingId: {
      id = R.id.total_point_text;
      TextView totalPointText = ViewBindings.findChildViewById(rootView, id);
      if (totalPointText == null) {
        break missingId;
      }

      id = R.id.latest_date_text;
      TextView latestDateText = ViewBindings.findChildViewById(rootView, id);
      if (latestDateText == null) {
        break missingId;
      }

      id = R.id.latest_point_text;
      TextView latestPointText = ViewBindings.findChildViewById(rootView, id);
      if (latestPointText == null) {
        break missingId;
      }

      id = R.id.report_point_text;
      TextView reportPointText = ViewBindings.findChildViewById(rootView, id);
      if (reportPointText == null) {
        break missingId;
      }

      id = R.id.point_detail_button;
      Button pointDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (pointDetailButton == null) {
        break missingId;
      }

      id = R.id.azure_contents_button;
      Button azureContentsButton = ViewBindings.findChildViewById(rootView, id);
      if (azureContentsButton == null) {
        break missingId;
      }

      id = R.id.change_point_label;
      TextView changePointLabel = ViewBindings.findChildViewById(rootView, id);
      if (changePointLabel == null) {
        break missingId;
      }

      id = R.id.change_point_summary;
      TextView changePointSummary = ViewBindings.findChildViewById(rootView, id);
      if (changePointSummary == null) {
        break missingId;
      }

      id = R.id.change_point_image;
      ImageView changePointImage = ViewBindings.findChildViewById(rootView, id);
      if (changePointImage == null) {
        break missingId;
      }

      id = R.id.change_point_button;
      // Cast at assignment: a view of another class at this ID throws ClassCastException here
      // instead of counting as missing.
      GradationButton changePointButton = ViewBindings.findChildViewById(rootView, id);
      if (changePointButton == null) {
        break missingId;
      }

      // Every lookup succeeded; the root is cast to LinearLayout, so binding a root of another
      // type throws ClassCastException.
      return new OrgPointPointBinding((LinearLayout) rootView, totalPointText, latestDateText, latestPointText, reportPointText, pointDetailButton, azureContentsButton, changePointLabel, changePointSummary, changePointImage, changePointButton);
    }
    // Converts the failing numeric ID into its full resource name, for example one ending in
    // id/change_point_button when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is never returned partly filled; every missing view ends here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
