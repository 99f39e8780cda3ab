/*
 * Binds the relative_item layout to an icon, two texts and its own root. Both inflate overloads
 * lead to bind, which checks three children in a fixed order, throws a NullPointerException naming
 * the first absent id, and stores the root twice, as rootView and container.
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

public final class RelativeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * imgMedIcon holds R.id.arrow, txtMedTypeTitle R.id.text1 and txtMedTypeDetail R.id.text2.
   */
  @NonNull
  public final ImageView imgMedIcon;

  /**
   * Same object as rootView; bind fills it from the root itself, not from a child id.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView txtMedTypeTitle;

  @NonNull
  public final TextView txtMedTypeDetail;

  private RelativeItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull RelativeLayout parent, @NonNull TextView text1, @NonNull TextView text2) {
    this.rootView = rootView;
    this.imgMedIcon = arrow;
    this.container = parent;
    this.txtMedTypeTitle = text1;
    this.txtMedTypeDetail = text2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelativeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent nothing is attached and layout params on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelativeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.relative_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelativeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // findChildViewById only searches below the root, so the root is cast here instead; a root
      // that is not a RelativeLayout throws ClassCastException before text1 is checked.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      return new RelativeItemBinding((RelativeLayout) rootView, arrow, parent, text1, text2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
