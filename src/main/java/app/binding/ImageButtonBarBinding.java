/*
 * Gives typed access to the image_button_bar layout. inflate builds the tree and calls bind, which
 * fetches seven required children by ID and stores them with the FrameLayout root in final fields.
 * Several IDs here are the same ones ImageButtonGridBinding looks up, so both bindings read views
 * under shared IDs. If any lookup fails, bind throws NullPointerException naming that ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import jp.co.lorlenix.kenkoappli.R;

/**
 * レイアウトを参照するようにした View Binding
 */
public final class ImageButtonBarBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton buttonOne;

  @NonNull
  public final ImageButton buttonTwo;

  @NonNull
  public final ImageButton buttonThree;

  @NonNull
  public final ImageButton buttonFour;

  @NonNull
  public final ImageButton buttonFive;

  @NonNull
  public final ImageButton buttonSix;

  @NonNull
  public final ImageView imageView;

  /**
   * Six parameters are ImageButtons, so arguments swapped among them compile without error; the
   * call in bind must pass them in this order.
   */
  private ImageButtonBarBinding(@NonNull FrameLayout rootView, @NonNull ImageButton buttonOne,
      @NonNull ImageButton buttonTwo, @NonNull ImageButton buttonThree,
      @NonNull ImageButton buttonFour, @NonNull ImageButton buttonFive,
      @NonNull ImageButton buttonSix, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.buttonThree = buttonThree;
    this.buttonFour = buttonFour;
    this.buttonFive = buttonFive;
    this.buttonSix = buttonSix;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageButtonBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageButtonBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own root; attachment, when asked, is
    // the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.image_button_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageButtonBarBinding bind(@NonNull View rootView) {
    // 必須ビューが見つからなければブロックを抜け、その ID で例外を投げる
    int id;
    // Lookup order is the six buttons, then the image. If R.id.icon_first is absent, for instance,
    // that ID is reported and the lookups after it never run.
    missingId: {
      id = R.id.first_button_4;
      ImageButton buttonOne = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (buttonOne == null) {
        break missingId;
      }

      id = R.id.second_button_4;
      ImageButton buttonTwo = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (buttonTwo == null) {
        break missingId;
      }

      id = R.id.image_button_bar_button_three;
      ImageButton buttonThree = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (buttonThree == null) {
        break missingId;
      }

      id = R.id.image_button_bar_button_four;
      ImageButton buttonFour = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (buttonFour == null) {
        break missingId;
      }

      // buttonFive is bound to R.id.icon_first and buttonSix to R.id.button; in
      // ImageButtonGridBinding these same IDs fill buttonSix and buttonSeven. Each view under them
      // must be an ImageButton or the cast throws ClassCastException.
      id = R.id.icon_first;
      ImageButton buttonFive = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (buttonFive == null) {
        break missingId;
      }

      id = R.id.button;
      ImageButton buttonSix = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (buttonSix == null) {
        break missingId;
      }

      id = R.id.frame_buttons_icon_image;
      ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ImageButtonBarBinding((FrameLayout) rootView, buttonOne, buttonTwo, buttonThree,
          buttonFour, buttonFive, buttonSix, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
