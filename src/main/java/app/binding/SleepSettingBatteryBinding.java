/*
 * Gives typed access to the image_text2 layout. inflate builds the tree and calls bind, which
 * finds an image, a text view and a separator by ID and keeps them with the ConstraintLayout root,
 * or throws NullPointerException naming the first missing ID.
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
import jp.co.lorlenix.kenkoappli.R;

/**
 * レイアウトを参照するようにした View Binding
 */
public final class SleepSettingBatteryBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View separator;

  private SleepSettingBatteryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView textView, @NonNull View separator) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SleepSettingBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The only inflate here; attachToRoot stays false, and the addView below, run when asked,
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.image_text2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SleepSettingBatteryBinding bind(@NonNull View rootView) {
    // 必須ビューが見つからなければブロックを抜け、その ID で例外を投げる
    int id;
    // If the image is missing, R.id.image_text2_image_view is reported and the other two views are
    // never searched.
    missingId: {
      id = R.id.image_text2_image_view;
      ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.image_text2_text_view;
      TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The separator comes from R.id.over_lay1 and is kept as a plain View with no cast, so any
      // view type under that ID is accepted.
      id = R.id.over_lay1;
      View separator = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SleepSettingBatteryBinding((ConstraintLayout) rootView, imageView, textView, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
