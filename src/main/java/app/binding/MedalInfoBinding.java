/*
 * Inflates or binds a ConstraintLayout holding one image and two text views, and exposes them as
 * typed fields. inflate creates the root and hands it to bind, which finds each child by id and
 * throws NullPointerException naming the first one that is absent. RankDetailBinding also calls
 * this bind to wrap the layout it finds under R.id.medalInfo.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;

/**
 * アイコンとテキスト2つからなるレイアウト
 */
public final class MedalInfoBinding implements ViewBinding {
  
  @NonNull
  private final ConstraintLayout rootView;
  
  /** 画像ビューの{@link View} */
  @NonNull
  public final ImageView closeButton;
  
  /** テキストビュー1つ目の{@link View} */
  @NonNull
  public final TextView primaryText;
  
  /** テキストビュー2つ目の{@link View} */
  @NonNull
  public final TextView secondaryText;
  
  private MedalInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView primaryText, @NonNull TextView secondaryText) {
    this.rootView = rootView;
    // The image looked up with R.id.image is stored in the field closeButton, so the field name
    // and the id differ.
    this.closeButton = image;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }
  
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static MedalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.medal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static MedalInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId:
    {
      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      
      id = R.id.primaryText;
      TextView primaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }
      
      id = R.id.secondaryText;
      TextView secondaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }
      
      // When RankDetailBinding calls this bind, the view found under R.id.medalInfo becomes
      // rootView, so that view must itself be a ConstraintLayout.
      return new MedalInfoBinding((ConstraintLayout) rootView, image, primaryText, secondaryText);
    }
    // id still holds the id of the lookup that failed. For example, if the image is found but the
    // first text is not, the message names R.id.primaryText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
