/*
 * Wraps an already inflated row whose root is a LinearLayout and keeps typed references to its
 * image button and its text view. The only factory is bind, so the caller inflates the row itself
 * and passes the root in.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;

/**
 * ボタンとテキストを一行に並べるレイアウト
 */
public final class ButtonTextRowBinding implements ViewBinding {
  
  @NonNull
  private final LinearLayout rootView;
  
  /** 行のテキストの{@link View} */
  @NonNull
  public final TextView text;
  
  /** 行のボタンの{@link View} */
  @NonNull
  public final ImageButton button;
  
  /**
   * The parameter order (button, then text) differs from the order the fields are declared in.
   * bind passes its arguments in this parameter order.
   */
  private ButtonTextRowBinding(@NonNull LinearLayout rootView, @NonNull ImageButton button,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.button = button;
    this.text = text;
  }
  
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static ButtonTextRowBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId:
    {
      id = R.id.button;
      ImageButton button = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }
      
      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }
      
      // This cast throws ClassCastException if the view passed to bind is not a LinearLayout, even
      // when both children were found.
      return new ButtonTextRowBinding((LinearLayout) rootView, button, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
