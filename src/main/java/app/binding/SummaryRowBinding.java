/*
 * Binds the summary_row layout to the same four navbar fields as SummaryRowAltBinding, with the
 * same positional mapping. It looks the views up with the summary_row_alt ids, so summary_row must
 * declare views under those ids for bind to succeed. The root must be a RelativeLayout. bind
 * throws a NullPointerException naming the first id that is not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;

public final class SummaryRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView navbarCenterLabel;

  @NonNull
  public final ImageView navbarLeftImage;

  @NonNull
  public final TextView navbarLeftLabel;

  @NonNull
  public final TextView navbarRightLabel;

  /**
   * The title, icon, subtitle and value views map in order to the center label, left image, left
   * label and right label fields.
   */
  private SummaryRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView title,
      @NonNull ImageView icon, @NonNull TextView subtitle, @NonNull TextView value) {
    this.rootView = rootView;
    this.navbarCenterLabel = title;
    this.navbarLeftImage = icon;
    this.navbarLeftLabel = subtitle;
    this.navbarRightLabel = value;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the view is attached only through addView, and only when
    // attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.summary_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is title, icon, subtitle, value, and the first null result decides which
      // id is reported.
      id = R.id.summary_row_alt_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.summary_row_alt_icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.summary_row_alt_subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.summary_row_alt_value;
      TextView value = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The root cast runs last, after all four lookups have succeeded.
      return new SummaryRowBinding((RelativeLayout) rootView, title, icon, subtitle, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
