/*
 * Gives typed access to the button_panel layout. inflate builds the tree and hands its root to
 * bind, which fetches eight required children by ID in a fixed order and passes them, with the
 * ConstraintLayout root, to the private constructor. Every field is final and set once there, so
 * bind either returns a fully filled binding or throws NullPointerException naming the first ID
 * not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import jp.co.lorlenix.kenkoappli.R;

/**
 * レイアウトを参照するようにした View Binding
 */
public final class ButtonPanelBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout panel;

  @NonNull
  public final Button buttonOne;

  @NonNull
  public final Button buttonTwo;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final Space spacer;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * Several parameters share a type (two Buttons, two ImageViews, two TextViews), so swapping
   * arguments of the same type still compiles; the call in bind must keep this order.
   */
  private ButtonPanelBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout panel,
      @NonNull Button buttonOne, @NonNull Button buttonTwo, @NonNull ImageView iconOne,
      @NonNull Space spacer, @NonNull ImageView iconTwo, @NonNull TextView titleView,
      @NonNull TextView subtitleView) {
    this.rootView = rootView;
    this.panel = panel;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.iconOne = iconOne;
    this.spacer = spacer;
    this.iconTwo = iconTwo;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root comes back; when attachToParent is true the
    // addView below adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.button_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonPanelBinding bind(@NonNull View rootView) {
    // 必須ビューが見つからなければブロックを抜け、その ID で例外を投げる
    int id;
    // The order runs panel, the two buttons, first icon, spacer, second icon, title, subtitle.
    // With both buttons missing, only R.id.button_panel_button_one is reported, since the break
    // comes at the first failure.
    missingId: {
      id = R.id.button_panel_panel;
      LinearLayout panel = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.button_panel_button_one;
      Button buttonOne = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (buttonOne == null) {
        break missingId;
      }

      id = R.id.button_panel_button_two;
      Button buttonTwo = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (buttonTwo == null) {
        break missingId;
      }

      id = R.id.button_panel_icon_one;
      ImageView iconOne = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = R.id.button_panel_spacer;
      // The view found under this ID must be a Space; any other type throws ClassCastException
      // before the null check.
      Space spacer = (Space) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.button_panel_icon_two;
      ImageView iconTwo = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }

      id = R.id.button_panel_title_view;
      TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.button_panel_subtitle_view;
      TextView subtitleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, or this cast throws ClassCastException.
      return new ButtonPanelBinding((ConstraintLayout) rootView, panel, buttonOne, buttonTwo,
          iconOne, spacer, iconTwo, titleView, subtitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
