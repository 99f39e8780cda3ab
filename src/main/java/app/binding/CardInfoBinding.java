/*
 * Binds the card_info layout: inflate inflates it, optionally adds it to a parent and hands the
 * root to bind, which collects nine required children into final fields. Lookups run in a fixed
 * order and the first missing one aborts with a NullPointerException naming its id. The root is
 * stored twice, as rootView and as innerLayout, and must be a LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;

public final class CardInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textA;

  @NonNull
  public final TextView textB;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView textD;

  @NonNull
  public final Guideline mGuideline;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout innerLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView staus;

  @NonNull
  public final TextView titleText;

  /**
   * textA comes from challengetv, textB from eventtv, textD from mChallengetv, imageView from pImg
   * and titleText from tvMsg; parameters follow the layout ids, so check the mapping when adding a
   * view.
   */
  private CardInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView challengetv,
      @NonNull TextView eventtv, @NonNull ImageView icon, @NonNull CardView item,
      @NonNull TextView mChallengetv, @NonNull Guideline mGuideline,
      @NonNull LinearLayout mItem, @NonNull ImageView pImg, @NonNull TextView staus,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.textA = challengetv;
    this.textB = eventtv;
    this.iconView = icon;
    this.cardView = item;
    this.textD = mChallengetv;
    this.mGuideline = mGuideline;
    this.innerLayout = mItem;
    this.imageView = pImg;
    this.staus = staus;
    this.titleText = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the card layout itself rather than the parent, while a
    // non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.card_info, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Writing id before each lookup keeps the failure message pointed at the view that was
      // actually absent.
      id = R.id.challengetv;
      TextView challengetv = ViewBindings.findChildViewById(rootView, id);
      if (challengetv == null) {
        break missingId;
      }

      id = R.id.eventtv;
      TextView eventtv = ViewBindings.findChildViewById(rootView, id);
      if (eventtv == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.item;
      CardView item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.mChallengetv;
      TextView mChallengetv = ViewBindings.findChildViewById(rootView, id);
      if (mChallengetv == null) {
        break missingId;
      }

      id = R.id.mGuideline;
      Guideline mGuideline = ViewBindings.findChildViewById(rootView, id);
      if (mGuideline == null) {
        break missingId;
      }

      // The root is used directly for mItem because findChildViewById only searches the root's
      // descendants and would never match the root's own id; if the root is not a LinearLayout the
      // cast throws ClassCastException before pImg is checked.
      LinearLayout mItem = (LinearLayout) rootView;

      id = R.id.pImg;
      ImageView pImg = ViewBindings.findChildViewById(rootView, id);
      if (pImg == null) {
        break missingId;
      }

      id = R.id.staus;
      TextView staus = ViewBindings.findChildViewById(rootView, id);
      if (staus == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      return new CardInfoBinding((LinearLayout) rootView, challengetv, eventtv, icon, item,
          mChallengetv, mGuideline, mItem, pImg, staus, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
