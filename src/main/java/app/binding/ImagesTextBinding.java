/*
 * Inflates the images_text layout and binds its ConstraintLayout root to two ImageViews and a
 * TextView found under it. After the three lookups succeed, the root itself is also stored as
 * confirmButton, so that field and getRoot return the same object. Only the three-argument inflate
 * exists, so callers always state parent and attachment.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;

public final class ImagesTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from img1, while closeButton below is set from img2; the field names do not follow the
   * ids.
   */
  @NonNull
  public final ImageView notificationImage;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView notificationText;

  /**
   * Never a child view: bind passes the root here, so anything set on this field is set on the
   * root of the whole layout.
   */
  @NonNull
  public final ConstraintLayout confirmButton;

  private ImagesTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull TextView textView,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.notificationImage = imageView1;
    this.closeButton = imageView2;
    this.notificationText = textView;
    this.confirmButton = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagesTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching is done by hand next, which requires parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.images_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagesTextBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.img1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.notification_text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // No lookup is made for this one because the root is reused, so it cannot be missing; a root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new ImagesTextBinding((ConstraintLayout) rootView, imageView1, imageView2, textView,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
