/*
 * Caches the fourteen required child views of the card_list_item layout, under a LinearLayout
 * root, so callers can reach them without repeated lookups. Inflation always ends in bind. The
 * one-argument inflate passes no parent. The three-argument one inflates unattached and adds the
 * root to parent only on request. bind resolves each ID in a fixed sequence and stops at the first
 * one missing, throwing NullPointerException with its resource name. Only when all fourteen are
 * found does it cast the root and call the private constructor. The fields are final, so a binding
 * never changes which views it points at.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton;

/**
 * Binding for the organization point tab: point figures, the point exchange controls and
 * the benefit gray-out.
 */
public final class CardListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The numbering in these text view names skips values, and only the seven with suffixes 3, 4, 5,
   * 7, 17, 21 and 22 are bound.
   */
  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView changePointLabel;

  @NonNull
  public final TextView changePointSummary;

  @NonNull
  public final ImageView changePointImage;

  @NonNull
  public final GradationButton changePointButton;

  @NonNull
  public final TextView grayOutChangePointForBenefitOne;

  /**
   * The seven leading TextView parameters share one type, so the call in bind must pass them in
   * exactly this order. A swap still compiles and silently mixes up the fields.
   */
  private CardListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView7,
      @NonNull TextView textView17, @NonNull TextView textView21, @NonNull TextView textView22,
      @NonNull ImageView thumbImage, @NonNull Button actionButton,
      @NonNull TextView changePointLabel, @NonNull TextView changePointSummary,
      @NonNull ImageView changePointImage, @NonNull GradationButton changePointButton,
      @NonNull TextView grayOutChangePointForBenefitOne) {
    this.rootView = rootView;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.textView17 = textView17;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.thumbImage = thumbImage;
    this.actionButton = actionButton;
    this.changePointLabel = changePointLabel;
    this.changePointSummary = changePointSummary;
    this.changePointImage = changePointImage;
    this.changePointButton = changePointButton;
    this.grayOutChangePointForBenefitOne = grayOutChangePointForBenefitOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root itself, which bind needs for its
    // LinearLayout cast. Here parent only supplies layout params.
    View root = inflater.inflate(R.layout.card_list_item, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // Lookups run in this fixed sequence. If both text_view3 and thumb_image are missing, only
      // text_view3 is reported, and the later views are never checked.
      id = R.id.text_view3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.text_view4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.text_view5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.text_view7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.text_view17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.text_view21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.text_view22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.thumb_image;
      ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.change_point_label;
      TextView changePointLabel = ViewBindings.findChildViewById(rootView, id);
      if (changePointLabel == null) {
        break missingId;
      }

      id = R.id.change_point_summary;
      TextView changePointSummary = ViewBindings.findChildViewById(rootView, id);
      if (changePointSummary == null) {
        break missingId;
      }

      id = R.id.change_point_image;
      ImageView changePointImage = ViewBindings.findChildViewById(rootView, id);
      if (changePointImage == null) {
        break missingId;
      }

      // The result is assigned to a GradationButton local, so a view of another class under this
      // ID fails with ClassCastException here rather than with the missing-view error.
      id = R.id.change_point_button;
      GradationButton changePointButton = ViewBindings.findChildViewById(rootView, id);
      if (changePointButton == null) {
        break missingId;
      }

      id = R.id.gray_out_change_point_for_benefit_one;
      TextView grayOutChangePointForBenefitOne = ViewBindings.findChildViewById(rootView, id);
      if (grayOutChangePointForBenefitOne == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast still throws ClassCastException
      // if the view passed to bind is not a LinearLayout.
      return new CardListItemBinding((LinearLayout) rootView, textView3, textView4, textView5,
          textView7, textView17, textView21, textView22, thumbImage, actionButton, changePointLabel,
          changePointSummary, changePointImage, changePointButton, grayOutChangePointForBenefitOne);
    }
    // After a break, id still holds the failed lookup's ID. For example, an absent action_button
    // yields a message that ends in id/action_button, because getResourceName returns the
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
