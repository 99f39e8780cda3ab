/*
 * Binds a ConstraintLayout item holding a title, an underline View, a value text and four
 * ImageButtons for back, help, close and right. Only bind is provided. It looks up item_title,
 * item_underline, item_value and then the four buttons, and throws a NullPointerException naming
 * the first id missing.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;

/**
 * ビュー参照の事前解決に使うバインディングです。
 */
public final class DividerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under item_underline is accepted.
   */
  @NonNull
  public final View dividerView;

  /**
   * Holds the view found under item_value, which the constructor receives as subtitleText.
   */
  @NonNull
  public final TextView legendTitle;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton helpButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageButton rightButton;

  /**
   * Parameters follow lookup order rather than field order, and the fourth one is stored in
   * legendTitle.
   */
  private DividerItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull View dividerView, @NonNull TextView subtitleText, @NonNull ImageButton backButton,
      @NonNull ImageButton helpButton, @NonNull ImageButton closeButton,
      @NonNull ImageButton rightButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.dividerView = dividerView;
    this.legendTitle = subtitleText;
    this.backButton = backButton;
    this.helpButton = helpButton;
    this.closeButton = closeButton;
    this.rightButton = rightButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.item_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.item_underline;
      // Unlike the other lookups, this one cannot fail its cast, since the target type is View.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.item_value;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The four buttons are checked after the text views, so a layout lacking both item_value and
      // back_button reports item_value.
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.help_button;
      ImageButton helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.right_button;
      ImageButton rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, and only after all seven
      // children were found.
      return new DividerItemBinding((ConstraintLayout) rootView, titleText, dividerView,
          subtitleText, backButton, helpButton, closeButton, rightButton);
    }
    // Reached with id equal to the first missing id. For example, if only help_button is absent,
    // back_button has already been found and the message ends in id/help_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
