/*
 * Holds typed references to the views of the card layout so callers reach them as fields instead
 * of looking each one up. inflate creates the layout from R.layout.card, adds it to a parent only
 * when asked, and hands the new root to bind. bind looks up each required child by id, stops at
 * the first one that is absent and throws. Otherwise it builds an immutable binding around a
 * LinearLayout root, which getRoot returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;

public final class CardBinding implements ViewBinding {
  /**
   * The layout's outermost view; bind casts the passed root to LinearLayout, so a layout whose top
   * view is another type fails there with a ClassCastException.
   */
  @androidx.annotation.NonNull
  private final android.widget.LinearLayout rootView;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cardLayout;

  /**
   * captionText, valueText and subtitleText take the views whose ids are card_card_up_text1,
   * card_card_up_text2 and card_card_mid_text1, so search by those ids, not by the field names,
   * when tracing them to the layout.
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView captionText;

  @androidx.annotation.NonNull
  public final android.widget.TextView valueText;

  @androidx.annotation.NonNull
  public final android.widget.TextView subtitleText;

  @androidx.annotation.NonNull
  public final android.widget.ImageView cardMidImage;

  @androidx.annotation.NonNull
  public final android.widget.TextView cardMidText2;

  @androidx.annotation.NonNull
  public final android.widget.ImageView cardImage;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cardBottomLayout1;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cardBottomLayout2;

  @androidx.annotation.NonNull
  public final android.widget.TextView cardTitle;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cardTitleLayout;

  @androidx.annotation.NonNull
  public final androidx.cardview.widget.CardView card01;

  @androidx.annotation.NonNull
  public final android.widget.TextView cardFooterText;

  /**
   * Only bind calls this, and only after every lookup came back non-null, so each field stays
   * non-null for the life of the binding.
   */
  private CardBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout cardLayout,
      @androidx.annotation.NonNull android.widget.TextView cardUpText1,
      @androidx.annotation.NonNull android.widget.TextView cardUpText2,
      @androidx.annotation.NonNull android.widget.TextView cardMidText1,
      @androidx.annotation.NonNull android.widget.ImageView cardMidImage,
      @androidx.annotation.NonNull android.widget.TextView cardMidText2,
      @androidx.annotation.NonNull android.widget.ImageView cardImage,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout cardBottomLayout1,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout cardBottomLayout2,
      @androidx.annotation.NonNull android.widget.TextView cardTitle,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout cardTitleLayout,
      @androidx.annotation.NonNull androidx.cardview.widget.CardView card01,
      @androidx.annotation.NonNull android.widget.TextView cardFooterText) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.captionText = cardUpText1;
    this.valueText = cardUpText2;
    this.subtitleText = cardMidText1;
    this.cardMidImage = cardMidImage;
    this.cardMidText2 = cardMidText2;
    this.cardImage = cardImage;
    this.cardBottomLayout1 = cardBottomLayout1;
    this.cardBottomLayout2 = cardBottomLayout2;
    this.cardTitle = cardTitle;
    this.cardTitleLayout = cardTitleLayout;
    this.card01 = card01;
    this.cardFooterText = cardFooterText;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static CardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false lets the layout take the parent's
    // layout parameters without being added yet. The explicit addView below then attaches it only
    // when asked; with attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the lookups, so a view absent from the layout surfaces as bind's exception
    // here.
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static CardBinding bind(@androidx.annotation.NonNull View rootView) {
    // Set before each lookup, so when the block is left early it still holds the id of the view
    // that was not found.
    int id;
    // Each lookup breaks out of this labelled block on a null result, and only a full pass reaches
    // the return inside it. The lookups run in the order written, so when several views are
    // absent, the first one in this order is the one reported.
    missingId: {
      id = R.id.card_card_layout;
      // findChildViewById searches the views under the root, not the root itself. The cast fails
      // with ClassCastException when the view under that id has another type, rather than being
      // treated as absent.
      androidx.constraintlayout.widget.ConstraintLayout cardLayout = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.card_card_layout);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.card_card_up_text1;
      android.widget.TextView cardUpText1 = (android.widget.TextView) ViewBindings.findChildViewById(rootView, R.id.card_card_up_text1);
      if (cardUpText1 == null) {
        break missingId;
      }

      id = R.id.card_card_up_text2;
      android.widget.TextView cardUpText2 = (android.widget.TextView) ViewBindings.findChildViewById(rootView, R.id.card_card_up_text2);
      if (cardUpText2 == null) {
        break missingId;
      }

      id = R.id.card_card_mid_text1;
      android.widget.TextView cardMidText1 = (android.widget.TextView) ViewBindings.findChildViewById(rootView, R.id.card_card_mid_text1);
      if (cardMidText1 == null) {
        break missingId;
      }

      id = R.id.card_card_mid_image;
      android.widget.ImageView cardMidImage = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, R.id.card_card_mid_image);
      if (cardMidImage == null) {
        break missingId;
      }

      id = R.id.card_card_mid_text2;
      android.widget.TextView cardMidText2 = (android.widget.TextView) ViewBindings.findChildViewById(rootView, R.id.card_card_mid_text2);
      if (cardMidText2 == null) {
        break missingId;
      }

      id = R.id.card_card_image;
      android.widget.ImageView cardImage = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, R.id.card_card_image);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.card_card_bottom_layout1;
      androidx.constraintlayout.widget.ConstraintLayout cardBottomLayout1 = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.card_card_bottom_layout1);
      if (cardBottomLayout1 == null) {
        break missingId;
      }

      id = R.id.card_card_bottom_layout2;
      androidx.constraintlayout.widget.ConstraintLayout cardBottomLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.card_card_bottom_layout2);
      if (cardBottomLayout2 == null) {
        break missingId;
      }

      id = R.id.card_card_title;
      android.widget.TextView cardTitle = (android.widget.TextView) ViewBindings.findChildViewById(rootView, R.id.card_card_title);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.card_card_title_layout;
      androidx.constraintlayout.widget.ConstraintLayout cardTitleLayout = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.card_card_title_layout);
      if (cardTitleLayout == null) {
        break missingId;
      }

      id = R.id.card_card01;
      androidx.cardview.widget.CardView card01 = (androidx.cardview.widget.CardView) ViewBindings.findChildViewById(rootView, R.id.card_card01);
      if (card01 == null) {
        break missingId;
      }

      id = R.id.card_card_footer_text;
      android.widget.TextView cardFooterText = (android.widget.TextView) ViewBindings.findChildViewById(rootView, R.id.card_card_footer_text);
      if (cardFooterText == null) {
        break missingId;
      }

      // The root cast here is what ties this binding to a LinearLayout-rooted layout. The argument
      // order must match the constructor's parameter list, because that order is what maps each
      // lookup to its field.
      return new CardBinding((android.widget.LinearLayout) rootView, cardLayout, cardUpText1,
          cardUpText2, cardMidText1, cardMidImage, cardMidText2, cardImage, cardBottomLayout1,
          cardBottomLayout2, cardTitle, cardTitleLayout, card01, cardFooterText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, in the form package:id/entry, so the message names the view instead of showing a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
