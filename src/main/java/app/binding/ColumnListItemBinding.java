/*
 * Binds the views of the R.layout.icon_text layout, whose root must be a LinearLayout, to typed
 * fields. Both inflate overloads build the view tree and hand its root to bind. bind looks up
 * three child views by id in a fixed order. It either builds the binding or throws for the first
 * view it cannot find. The fields are final and set once, so a binding always refers to the tree
 * it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;

/**
 * A view binding for the layout file R.layout.icon_text.
 */
public final class ColumnListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView columnListImageThumbnail;

  @NonNull
  public final ImageView columnListImageStatus;

  @NonNull
  public final TextView columnListTitle;

  /**
   * Parameter names follow the layout ids, not the fields: firstIcon becomes
   * columnListImageThumbnail, secondIcon becomes columnListImageStatus and titleText becomes
   * columnListTitle.
   */
  private ColumnListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView firstIcon,
      @NonNull ImageView secondIcon, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.columnListImageThumbnail = firstIcon;
    this.columnListImageStatus = secondIcon;
    this.columnListTitle = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ColumnListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params built from it. attachToRoot stays
    // false, so inflate returns the layout root that bind needs, and the addView below does any
    // attaching. With attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.icon_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnListItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named.
    int id;
    missingId: {
      id = R.id.firstIcon;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.secondIcon;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.iconTextTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a root of any other class throws ClassCastException
      // here, after all three lookups have succeeded.
      return new ColumnListItemBinding((LinearLayout) rootView, firstIcon, secondIcon, titleText);
    }
    // Example: if both icons are found but iconTextTitle is not, id still holds
    // R.id.iconTextTitle, and the message ends in a resource name of the form
    // package:id/iconTextTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
