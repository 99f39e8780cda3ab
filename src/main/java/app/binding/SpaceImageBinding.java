/*
 * Inflates the space_image layout and binds its ConstraintLayout root to a Space, four ImageViews
 * and two TextViews. bind walks the seven ids from accessary_space to accessary_short_name in
 * order, and the first null result leaves the labelled block for the shared error path that names
 * that id. On success the private constructor copies the views into final fields whose names do
 * not follow the ids.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;

/**
 * Binding over a ConstraintLayout row whose seven child views are all required. Two field names
 * differ from their ids: icon is accessary_blue_asterisk and badge is accessary_new_notice.
 */
public final class SpaceImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space space;

  /**
   * Filled from accessary_image, passed through the constructor parameter image.
   */
  @NonNull
  public final ImageView orgMenuButton;

  /**
   * Filled from accessary_title, a TextView, passed in as title.
   */
  @NonNull
  public final TextView orgHealthyPoints;

  @NonNull
  public final ImageView orgOrganizationIcon;

  /**
   * Filled from accessary_arrow, passed in as arrow.
   */
  @NonNull
  public final ImageView orgShareholderIcon;

  @NonNull
  public final ImageView orgNewsButton;

  /**
   * Filled from accessary_short_name, the last id looked up.
   */
  @NonNull
  public final TextView orgShortName;

  private SpaceImageBinding(@NonNull ConstraintLayout rootView, @NonNull Space space,
      @NonNull ImageView image, @NonNull TextView title, @NonNull ImageView icon,
      @NonNull ImageView arrow, @NonNull ImageView badge, @NonNull TextView shortName) {
    this.rootView = rootView;
    this.space = space;
    this.orgMenuButton = image;
    this.orgHealthyPoints = title;
    this.orgOrganizationIcon = icon;
    this.orgShareholderIcon = arrow;
    this.orgNewsButton = badge;
    this.orgShortName = shortName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpaceImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpaceImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachment, if asked, follows through addView, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.space_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpaceImageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.accessary_space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.accessary_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.accessary_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.accessary_blue_asterisk;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // accessary_arrow and accessary_blue_asterisk are both ImageViews, so exchanging these
      // lookups would compile and silently swap orgOrganizationIcon and orgShareholderIcon.
      id = R.id.accessary_arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.accessary_new_notice;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.accessary_short_name;
      TextView shortName = ViewBindings.findChildViewById(rootView, id);
      if (shortName == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly: six of the seven
      // views share a type with another argument, so a swap would still compile.
      return new SpaceImageBinding((ConstraintLayout) rootView, space, image, title, icon, arrow,
          badge, shortName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
