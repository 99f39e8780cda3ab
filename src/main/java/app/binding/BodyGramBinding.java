/*
 * Gives typed access to the seven required children of the body_gram layout, whose root must be a
 * ConstraintLayout. Both inflate methods inflate the layout and pass the root to bind. bind looks
 * the children up in a fixed order, then either hands all of them to the private constructor or
 * throws for the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.BodyGramNavBar;

public final class BodyGramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found below the root, and a separate view from rootView itself.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout badgeFrame;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final LinearLayout bottomBar;

  /**
   * Looked up under body_gram_nav_bar, the last of the seven ids checked.
   */
  @NonNull
  public final BodyGramNavBar navBar;

  private BodyGramBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView iconImage, @NonNull TextView titleText,
      @NonNull FrameLayout badgeFrame, @NonNull ImageView arrowImage,
      @NonNull LinearLayout bottomBar, @NonNull BodyGramNavBar navBar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.badgeFrame = badgeFrame;
    this.arrowImage = arrowImage;
    this.bottomBar = bottomBar;
    this.navBar = navBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BodyGramBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the new root is not added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodyGramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that the inflated root itself is returned and handed to bind.
    View root = inflater.inflate(R.layout.body_gram, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodyGramBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    // Each null lookup leaves this labeled block with id unchanged, so the throw below reports
    // exactly that id.
    missingId: {
      id = R.id.content_layout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.badge_frame;
      FrameLayout badgeFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (badgeFrame == null) {
        break missingId;
      }

      id = R.id.arrowImage;
      ImageView arrowImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      LinearLayout bottomBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.body_gram_nav_bar;
      BodyGramNavBar navBar = (BodyGramNavBar) ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all seven children were found.
      return new BodyGramBinding((ConstraintLayout) rootView, contentLayout, iconImage, titleText,
          badgeFrame, arrowImage, bottomBar, navBar);
    }
    // Example: if content_layout, iconImage and title_text are found but badge_frame is not, id
    // still holds R.id.badge_frame here. The message names it, and arrowImage is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
