/*
 * Binds the list_screen_with_footer layout to the same six fields as ListScreenBinding, using the
 * same list_screen ids. Both layouts must therefore declare views of matching types under those
 * ids. inflate creates the layout and attaches it only when asked, and the root must be a
 * FrameLayout. bind performs the lookups in order and throws a NullPointerException that names the
 * first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;

public final class ListScreenWithFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ListView list;

  @NonNull
  public final TextView footer;

  private ListScreenWithFooterBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon,
      @NonNull TextView title, @NonNull ImageView badge, @NonNull FrameLayout frame,
      @NonNull ListView list, @NonNull TextView footer) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.badge = badge;
    this.frame = frame;
    this.list = list;
    this.footer = footer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListScreenWithFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListScreenWithFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout parameters; attaching is done by the
    // explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_screen_with_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListScreenWithFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are checked in order: icon, title, badge, frame, list, footer. The first one that
      // returns null is the one reported.
      id = R.id.list_screen_icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.list_screen_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.list_screen_badge;
      ImageView badge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.list_screen_frame;
      FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.list_screen_list;
      ListView list = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The footer is checked last, so its absence is reported only when the other five views are
      // present.
      id = R.id.list_screen_footer;
      TextView footer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new ListScreenWithFooterBinding((FrameLayout) rootView, icon, title, badge, frame,
          list, footer);
    }
    // The int id left by the break is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
