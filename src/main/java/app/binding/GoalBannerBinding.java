/*
 * Inflates a layout whose root is a CardView and wraps only that root. No child views are looked
 * up.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import jp.co.lorlenix.kenkoappli.R;

/**
 * カードビューをルートとするレイアウト
 */
public final class GoalBannerBinding implements ViewBinding {
  
  @NonNull
  private final CardView rootView;
  
  private GoalBannerBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }
  
  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }
  
  @NonNull
  public static GoalBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root layout params from parent
    // without adding it. The root is added afterwards only when attachToParent is true, and that
    // case needs a non-null parent.
    View root = inflater.inflate(R.layout.card_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static GoalBannerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    
    return new GoalBannerBinding((CardView) rootView);
  }
}
