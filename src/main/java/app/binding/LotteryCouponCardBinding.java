/*
 * Inflates or binds R.layout.lottery_coupon_card, gathering thirteen children of a RelativeLayout
 * root into final fields: an image, nine text views, a button and two plain views. inflate builds
 * the tree and passes it to bind. bind checks the children one by one in field order and builds
 * the binding only when every one was found. A caller therefore gets either a complete binding or
 * a NullPointerException naming the first missing id, never a partly filled object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;

/**
 * Binding for a lottery coupon card.
 */
public final class LotteryCouponCardBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to it; getRoot returns this same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView couponImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView shippingLabel;

  @NonNull
  public final TextView campaignLabel;

  @NonNull
  public final TextView campaignTitleText;

  @NonNull
  public final TextView acquireDateText;

  @NonNull
  public final TextView exchangedLabel;

  @NonNull
  public final TextView dateTitleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final Button useButton;

  @NonNull
  public final View notCurrentOverlay;

  @NonNull
  public final View touchOverlay;

  /**
   * Private, so every instance comes from bind with all thirteen references already checked
   * non-null.
   */
  private LotteryCouponCardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView couponImage,
      @NonNull TextView titleText, @NonNull TextView shippingLabel, @NonNull TextView campaignLabel,
      @NonNull TextView campaignTitleText, @NonNull TextView acquireDateText,
      @NonNull TextView exchangedLabel, @NonNull TextView dateTitleText, @NonNull TextView dateText,
      @NonNull TextView statusText, @NonNull Button useButton, @NonNull View notCurrentOverlay,
      @NonNull View touchOverlay) {
    this.rootView = rootView;
    this.couponImage = couponImage;
    this.titleText = titleText;
    this.shippingLabel = shippingLabel;
    this.campaignLabel = campaignLabel;
    this.campaignTitleText = campaignTitleText;
    this.acquireDateText = acquireDateText;
    this.exchangedLabel = exchangedLabel;
    this.dateTitleText = dateTitleText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.useButton = useButton;
    this.notCurrentOverlay = notCurrentOverlay;
    this.touchOverlay = touchOverlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LotteryCouponCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a null parent without attaching, which leaves the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LotteryCouponCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attachToParent is true, addView below does it,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.lottery_coupon_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LotteryCouponCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Each step sets id, searches, and breaks out on null. For example, with shipping_label
    // absent, coupon_image and title_text are found, id stays R.id.shipping_label, and the ten
    // later lookups never run.
    missingId: {
      id = R.id.coupon_image;
      ImageView couponImage = ViewBindings.findChildViewById(rootView, id);
      if (couponImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.shipping_label;
      TextView shippingLabel = ViewBindings.findChildViewById(rootView, id);
      if (shippingLabel == null) {
        break missingId;
      }

      id = R.id.campaign_label;
      TextView campaignLabel = ViewBindings.findChildViewById(rootView, id);
      if (campaignLabel == null) {
        break missingId;
      }

      id = R.id.campaign_title_text;
      TextView campaignTitleText = ViewBindings.findChildViewById(rootView, id);
      if (campaignTitleText == null) {
        break missingId;
      }

      id = R.id.acquire_date_text;
      TextView acquireDateText = ViewBindings.findChildViewById(rootView, id);
      if (acquireDateText == null) {
        break missingId;
      }

      id = R.id.exchanged_label;
      TextView exchangedLabel = ViewBindings.findChildViewById(rootView, id);
      if (exchangedLabel == null) {
        break missingId;
      }

      id = R.id.date_title_text;
      TextView dateTitleText = ViewBindings.findChildViewById(rootView, id);
      if (dateTitleText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.use_button;
      // A use_button child whose type is not Button fails with ClassCastException at this
      // assignment, not with the missing-view error.
      Button useButton = ViewBindings.findChildViewById(rootView, id);
      if (useButton == null) {
        break missingId;
      }

      id = R.id.not_current_overlay;
      // Unlike the typed lookups above, this one, like touch_overlay below, accepts any View, so
      // only absence can fail it.
      View notCurrentOverlay = ViewBindings.findChildViewById(rootView, id);
      if (notCurrentOverlay == null) {
        break missingId;
      }

      id = R.id.touch_overlay;
      View touchOverlay = ViewBindings.findChildViewById(rootView, id);
      if (touchOverlay == null) {
        break missingId;
      }

      // All thirteen children were found. The constructor takes them in field order, and a root
      // that is not a RelativeLayout throws ClassCastException here.
      return new LotteryCouponCardBinding((RelativeLayout) rootView, couponImage, titleText,
          shippingLabel, campaignLabel, campaignTitleText, acquireDateText, exchangedLabel,
          dateTitleText, dateText, statusText, useButton, notCurrentOverlay, touchOverlay);
    }
    // Reached only by a break, so id names the missing child; getResourceName expands it to its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
