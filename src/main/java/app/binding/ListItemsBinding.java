/*
 * Inflates the list_items layout and binds its LinearLayout root to a nested row binding, two
 * TextViews and four LinearLayout containers. The row at horizontal_button_row comes from an
 * included layout, so bind first finds its root view and hands it to ImageButtonRowBinding2.bind,
 * storing the resulting binding instead of the raw view. The remaining lookups follow in a fixed
 * order, and the first null result ends the block and raises the missing-view error for that id.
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

public final class ListItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding, not a view; its own fields give access to the views inside the included row.
   */
  @NonNull
  public final ImageButtonRowBinding2 includedToolbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final LinearLayout thirdContainer;

  @NonNull
  public final LinearLayout fourthContainer;

  private ListItemsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButtonRowBinding2 imageButtonRow, @NonNull TextView title,
      @NonNull LinearLayout firstContainer, @NonNull LinearLayout secondContainer,
      @NonNull TextView subtitle, @NonNull LinearLayout thirdContainer,
      @NonNull LinearLayout fourthContainer) {
    this.rootView = rootView;
    this.includedToolbar = imageButtonRow;
    this.title = title;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.subtitle = subtitle;
    this.thirdContainer = thirdContainer;
    this.fourthContainer = fourthContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only this three-argument form exists; passing false and attaching with addView keeps bind
    // pointed at the inflated root, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.horizontal_button_row;
      // Looked up as a plain View because the nested bind takes a View, so no cast happens here.
      View imageButtonRow = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonRow == null) {
        break missingId;
      }
      // The nested bind runs before title_5 is looked up, so anything it throws surfaces before
      // the later ids are checked.
      ImageButtonRowBinding2 binding_imageButtonRow = ImageButtonRowBinding2.bind(imageButtonRow);

      // The title field comes from title_5, not from an id named title.
      id = R.id.title_5;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.first_container;
      LinearLayout firstContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstContainer == null) {
        break missingId;
      }

      id = R.id.second_container;
      LinearLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.third_container;
      LinearLayout thirdContainer = ViewBindings.findChildViewById(rootView, id);
      if (thirdContainer == null) {
        break missingId;
      }

      id = R.id.fourth_container;
      LinearLayout fourthContainer = ViewBindings.findChildViewById(rootView, id);
      if (fourthContainer == null) {
        break missingId;
      }

      // All seven parts are non-null here; the root is cast to LinearLayout last, so a root of
      // another type throws ClassCastException rather than the missing-view message.
      return new ListItemsBinding((LinearLayout) rootView, binding_imageButtonRow, title,
          firstContainer, secondContainer, subtitle, thirdContainer, fourthContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
