/*
 * Gives typed access to the image_button_grid layout. inflate builds the tree and calls bind,
 * which fetches ten required children by ID and stores them with the FrameLayout root in final
 * fields set once by the private constructor. Its first four button IDs, and the IDs behind its
 * sixth and seventh buttons and its image, are the ones ImageButtonBarBinding also uses. bind
 * either returns a fully filled binding or throws NullPointerException naming the first ID it
 * could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import jp.co.lorlenix.kenkoappli.R;

/**
 * レイアウトを参照するようにした View Binding
 */
public final class ImageButtonGridBinding implements androidx.viewbinding.ViewBinding {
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
  public final ImageButton buttonSeven;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  /**
   * Seven ImageButton parameters and two TextView parameters sit side by side, so a swap among
   * them compiles silently; bind must keep this order.
   */
  private ImageButtonGridBinding(@NonNull FrameLayout rootView, @NonNull ImageButton buttonOne,
      @NonNull ImageButton buttonTwo, @NonNull ImageButton buttonThree,
      @NonNull ImageButton buttonFour, @NonNull ImageButton buttonFive,
      @NonNull ImageButton buttonSix, @NonNull ImageButton buttonSeven,
      @NonNull ImageView imageView, @NonNull TextView labelOne, @NonNull TextView labelTwo) {
    this.rootView = rootView;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.buttonThree = buttonThree;
    this.buttonFour = buttonFour;
    this.buttonFive = buttonFive;
    this.buttonSix = buttonSix;
    this.buttonSeven = buttonSeven;
    this.imageView = imageView;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageButtonGridBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageButtonGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned; the addView below, run only when
    // asked, needs a non-null parent.
    View root = inflater.inflate(R.layout.image_button_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageButtonGridBinding bind(@NonNull View rootView) {
    // 必須ビューが見つからなければブロックを抜け、その ID で例外を投げる
    int id;
    // Lookups go through the seven buttons, the image, then the two labels. For example, when only
    // R.id.body_fat_label is missing, nine lookups succeed and the tenth reports that ID.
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

      // This is the one button ID that ImageButtonBarBinding does not look up; it shifts the later
      // buttons one place, so R.id.icon_first becomes buttonSix here.
      id = R.id.image_button_grid_button_five;
      ImageButton buttonFive = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (buttonFive == null) {
        break missingId;
      }

      id = R.id.icon_first;
      ImageButton buttonSix = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (buttonSix == null) {
        break missingId;
      }

      id = R.id.button;
      ImageButton buttonSeven = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (buttonSeven == null) {
        break missingId;
      }

      id = R.id.frame_buttons_icon_image;
      ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // labelOne comes from R.id.goal_weight_title_text and labelTwo from R.id.body_fat_label;
      // both must be TextViews or the cast throws ClassCastException.
      id = R.id.goal_weight_title_text;
      TextView labelOne = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.body_fat_label;
      TextView labelTwo = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      // A root other than FrameLayout throws ClassCastException at this cast.
      return new ImageButtonGridBinding((FrameLayout) rootView, buttonOne, buttonTwo, buttonThree,
          buttonFour, buttonFive, buttonSix, buttonSeven, imageView, labelOne, labelTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
