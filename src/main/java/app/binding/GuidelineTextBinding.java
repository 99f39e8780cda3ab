package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;

/**
 * 親ビューへ直接展開される、テキストビュー・ガイドライン・区切り線で構成されたレイアウト
 */
public final class GuidelineTextBinding implements ViewBinding {
  
  /**
   * Typed as View because it is whatever parent was passed to inflate. That parent may hold
   * other children besides this layout's.
   */
  @NonNull
  private final View rootView;
  
  /** テキストビュー1つ目の{@link View} */
  @NonNull
  public final TextView value1;
  
  /** テキストビュー2つ目の{@link View} */
  @NonNull
  public final TextView highestTemperatureSleepStage;
  
  /** テキストビュー3つ目の{@link View} */
  @NonNull
  public final TextView value3;
  
  /** ガイドライン1つ目の{@link View} */
  @NonNull
  public final Guideline guideline1;
  
  /** テキストビュー4つ目の{@link View} */
  @NonNull
  public final TextView value4;
  
  /** テキストビュー5つ目の{@link View} */
  @NonNull
  public final TextView lowestTemperatureSleepStage;
  
  /** テキストビュー6つ目の{@link View} */
  @NonNull
  public final TextView value6;
  
  /** ガイドライン2つ目の{@link View} */
  @NonNull
  public final Guideline guideline2;
  
  /** 区切り線1つ目の{@link View} */
  @NonNull
  public final View divider1;
  
  /** 区切り線2つ目の{@link View} */
  @NonNull
  public final View divider2;
  
  /** テキストビュー7つ目の{@link View} */
  @NonNull
  public final TextView temperatureNoData;
  
  /** テキストビュー8つ目の{@link View} */
  @NonNull
  public final TextView value8;
  
  private GuidelineTextBinding(@NonNull View rootView, @NonNull TextView value1,
      @NonNull TextView value2, @NonNull TextView value3, @NonNull Guideline guideline1,
      @NonNull TextView value4, @NonNull TextView value5, @NonNull TextView value6,
      @NonNull Guideline guideline2, @NonNull View divider1, @NonNull View divider2,
      @NonNull TextView value7, @NonNull TextView value8) {
    this.rootView = rootView;
    this.value1 = value1;
    this.highestTemperatureSleepStage = value2;
    this.value3 = value3;
    this.guideline1 = guideline1;
    this.value4 = value4;
    this.lowestTemperatureSleepStage = value5;
    this.value6 = value6;
    this.guideline2 = guideline2;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.temperatureNoData = value7;
    this.value8 = value8;
  }
  
  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }
  
  /**
   * Unlike the other inflate methods, this attaches the layout to parent at once and binds the
   * parent itself. getRoot() then returns parent, not a root belonging to this layout. Calling it twice
   * for one parent adds the children twice.
   */
  @NonNull
  public static GuidelineTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument inflate with a null root would attach nothing, and bind would then fail on
    // null. This check fails early and names the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches the inflated views to the given non-null parent and returns
    // the parent.
    inflater.inflate(R.layout.guideline_text, parent);
    return bind(parent);
  }
  
  /**
   * rootView is used without a cast, so any View type works as the root. Only the twelve children
   * are required, and id tracks the first missing one in this order.
   */
  @NonNull
  public static GuidelineTextBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId:
    {
      id = R.id.value1;
      TextView value1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }
      
      id = R.id.value2;
      TextView value2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (value2 == null) {
        break missingId;
      }
      
      id = R.id.value3;
      TextView value3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (value3 == null) {
        break missingId;
      }
      
      id = R.id.guideline1;
      Guideline guideline1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }
      
      id = R.id.value4;
      TextView value4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (value4 == null) {
        break missingId;
      }
      
      id = R.id.value5;
      TextView value5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (value5 == null) {
        break missingId;
      }
      
      id = R.id.value6;
      TextView value6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (value6 == null) {
        break missingId;
      }
      
      id = R.id.guideline2;
      Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }
      
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }
      
      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }
      
      id = R.id.value7;
      TextView value7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (value7 == null) {
        break missingId;
      }
      
      id = R.id.value8;
      TextView value8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (value8 == null) {
        break missingId;
      }
      
      // rootView is kept as given, so getRoot() returns the exact view passed to bind.
      return new GuidelineTextBinding(rootView, value1, value2, value3, guideline1, value4, value5,
          value6, guideline2, divider1, divider2, value7, value8);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
