/*
 * Resolves the 27 child views of a panel whose root is a LinearLayout: an action button, a title,
 * an icon, four text lines, and the section, row, footer, bottom, extra and overlay groups with
 * their labels and texts. There is no inflate method, so the caller passes a view tree it already
 * holds. bind looks each id up in a fixed order, stops at the first one absent and throws a
 * NullPointerException carrying that id's resource name. When all are present, the private
 * constructor stores them in public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;

/**
 * ビュー参照の事前解決に使うバインディングです。
 */
public final class DetailPanelBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field declaration order differs from the constructor and lookup order, so match fields by name
   * when adding or removing a view.
   */
  @NonNull
  public final Button actionButton;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ConstraintLayout bottomCardLayout;

  @NonNull
  public final TextView bottomLabel;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final ConstraintLayout extraCardLayout;

  @NonNull
  public final TextView extraLabel;

  @NonNull
  public final LinearLayout extraLayout;

  @NonNull
  public final CardView extraCard;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final CardView footerCard;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final FrameLayout overlayLayout;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView footnoteText;

  @NonNull
  public final TextView overlayText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final LinearLayout sectionLayout;

  @NonNull
  public final TextView sectionTitle;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout rowLayout;

  @NonNull
  public final ConstraintLayout rowCardLayout;

  /**
   * Takes the root followed by the 27 children in the order bind finds them. Adding a view means
   * adding a field, a lookup in bind, a parameter here and an argument in the call that builds the
   * binding.
   */
  private DetailPanelBinding(@NonNull LinearLayout rootView, @NonNull Button actionButton,
      @NonNull TextView titleText, @NonNull ImageView iconView, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText,
      @NonNull LinearLayout sectionLayout, @NonNull TextView sectionTitle,
      @NonNull LinearLayout rowLayout, @NonNull ConstraintLayout rowCardLayout,
      @NonNull LinearLayout footerLayout, @NonNull CardView footerCard,
      @NonNull TextView footerText, @NonNull LinearLayout bottomLayout,
      @NonNull TextView bottomLabel, @NonNull ConstraintLayout bottomCardLayout,
      @NonNull TextView bottomText, @NonNull ConstraintLayout extraCardLayout,
      @NonNull LinearLayout extraLayout, @NonNull TextView extraLabel, @NonNull CardView extraCard,
      @NonNull TextView extraText, @NonNull FrameLayout overlayLayout,
      @NonNull TextView overlayText, @NonNull TextView captionText,
      @NonNull TextView footnoteText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.iconView = iconView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.sectionLayout = sectionLayout;
    this.sectionTitle = sectionTitle;
    this.rowLayout = rowLayout;
    this.rowCardLayout = rowCardLayout;
    this.footerLayout = footerLayout;
    this.footerCard = footerCard;
    this.footerText = footerText;
    this.bottomLayout = bottomLayout;
    this.bottomLabel = bottomLabel;
    this.bottomCardLayout = bottomCardLayout;
    this.bottomText = bottomText;
    this.extraCardLayout = extraCardLayout;
    this.extraLayout = extraLayout;
    this.extraLabel = extraLabel;
    this.extraCard = extraCard;
    this.extraText = extraText;
    this.overlayLayout = overlayLayout;
    this.overlayText = overlayText;
    this.captionText = captionText;
    this.footnoteText = footnoteText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Requires rootView to be the panel's LinearLayout root with every listed id inside it. On
   * success, each field refers to a view within that tree.
   */
  @NonNull
  public static DetailPanelBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      // Checked first, so if rootView lacks every one of these ids the exception names
      // action_button.
      id = R.id.action_button;
      // A view under this id that is not a Button fails the implicit cast with ClassCastException,
      // not with the missing-id message.
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.third_text;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.fourth_text;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      // The lookups do not depend on one another; their order only decides which id is reported.
      // For example, with both section_title and footer_text absent, the message names
      // section_title.
      id = R.id.section_layout;
      LinearLayout sectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout == null) {
        break missingId;
      }

      id = R.id.section_title;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.row_layout;
      LinearLayout rowLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout == null) {
        break missingId;
      }

      id = R.id.row_card_layout;
      ConstraintLayout rowCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowCardLayout == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.footer_card;
      // CardView here is the androidx class, so the view under footer_card, and likewise
      // extra_card, must be that class or a subclass.
      CardView footerCard = ViewBindings.findChildViewById(rootView, id);
      if (footerCard == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottom_label;
      TextView bottomLabel = ViewBindings.findChildViewById(rootView, id);
      if (bottomLabel == null) {
        break missingId;
      }

      id = R.id.bottom_card_layout;
      ConstraintLayout bottomCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomCardLayout == null) {
        break missingId;
      }

      id = R.id.bottom_text;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.extra_card_layout;
      ConstraintLayout extraCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraCardLayout == null) {
        break missingId;
      }

      id = R.id.extra_layout;
      LinearLayout extraLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraLayout == null) {
        break missingId;
      }

      id = R.id.extra_label;
      TextView extraLabel = ViewBindings.findChildViewById(rootView, id);
      if (extraLabel == null) {
        break missingId;
      }

      id = R.id.extra_card;
      CardView extraCard = ViewBindings.findChildViewById(rootView, id);
      if (extraCard == null) {
        break missingId;
      }

      id = R.id.extra_text;
      TextView extraText = ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) {
        break missingId;
      }

      // The declared type of each local must match the layout's view class, here FrameLayout, or
      // the assignment throws ClassCastException.
      id = R.id.overlay_layout;
      FrameLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      id = R.id.overlay_text;
      TextView overlayText = ViewBindings.findChildViewById(rootView, id);
      if (overlayText == null) {
        break missingId;
      }

      id = R.id.caption_text;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.footnote_text;
      TextView footnoteText = ViewBindings.findChildViewById(rootView, id);
      if (footnoteText == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens only after all 27 lookups succeed; a root of
      // another type then throws ClassCastException.
      return new DetailPanelBinding((LinearLayout) rootView, actionButton, titleText, iconView,
          firstText, secondText, thirdText, fourthText, sectionLayout, sectionTitle, rowLayout,
          rowCardLayout, footerLayout, footerCard, footerText, bottomLayout, bottomLabel,
          bottomCardLayout, bottomText, extraCardLayout, extraLayout, extraLabel, extraCard,
          extraText, overlayLayout, overlayText, captionText, footnoteText);
    }
    // Reached only through break, with id still holding the first missing view's id.
    // getResourceName turns it into package:type/entry form, so a missing footer_text yields a
    // message ending in id/footer_text.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers therefore never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
