/*
 * Gives typed access to the gradation_scroll layout: a ScrollView holding a GradationButton, text
 * views, layouts, images and three ConstraintLayout guidelines. inflate builds the tree and calls
 * bind. bind looks up nineteen children by id in a fixed order and passes them to the private
 * constructor. The first child not found ends binding with a NullPointerException naming its id.
 * Several fields take their view from an id with a different name, so the source id is noted on
 * those fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton;

public final class GradationScrollBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final GradationButton gradationButton;

  @NonNull
  public final TextView captionText;

  /**
   * Bound from the child with id liquidLayout.
   */
  @NonNull
  public final LinearLayout checkInPointArea;

  /**
   * Bound from the child with id liquidGrnText.
   */
  @NonNull
  public final TextView checkInRange;

  /**
   * Bound from the child with id label1; the view with id label2 goes to the separate label2 field
   * below.
   */
  @NonNull
  public final TextView labelText2;

  @NonNull
  public final LinearLayout sourceUpdateLayout;

  /**
   * Bound from the child with id sourceText.
   */
  @NonNull
  public final TextView labelText3;

  /**
   * Bound from the child with id leftSide.
   */
  @NonNull
  public final TextView labelText5;

  /**
   * Bound from the child with id rightSide.
   */
  @NonNull
  public final TextView valueText2;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView wordText;

  @NonNull
  public final ImageView rightIcon;

  /**
   * Guideline is a View subclass, so it is found by id and held like the other children.
   */
  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final ImageView liquidImage;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * Parameters follow the lookup order in bind, not the field order, and several are named after
   * their ids rather than their fields. Many of them are TextViews, so swapping two arguments
   * would still compile but bind the wrong views.
   */
  private GradationScrollBinding(@NonNull ScrollView rootView,
      @NonNull GradationButton gradationButton, @NonNull TextView captionText,
      @NonNull LinearLayout liquidLayout, @NonNull TextView liquidGrnText,
      @NonNull TextView label1, @NonNull LinearLayout sourceUpdateLayout,
      @NonNull TextView sourceText, @NonNull TextView leftSide, @NonNull TextView rightSide,
      @NonNull TextView titleText, @NonNull ImageView leftIcon, @NonNull TextView wordText,
      @NonNull ImageView rightIcon, @NonNull Guideline centerGuideline, @NonNull TextView label2,
      @NonNull TextView label3, @NonNull Guideline leftGuideline, @NonNull ImageView liquidImage,
      @NonNull Guideline rightGuideline) {
    this.rootView = rootView;
    this.gradationButton = gradationButton;
    this.captionText = captionText;
    this.checkInPointArea = liquidLayout;
    this.checkInRange = liquidGrnText;
    this.labelText2 = label1;
    this.sourceUpdateLayout = sourceUpdateLayout;
    this.labelText3 = sourceText;
    this.labelText5 = leftSide;
    this.valueText2 = rightSide;
    this.titleText = titleText;
    this.leftIcon = leftIcon;
    this.wordText = wordText;
    this.rightIcon = rightIcon;
    this.centerGuideline = centerGuideline;
    this.label2 = label2;
    this.label3 = label3;
    this.leftGuideline = leftGuideline;
    this.liquidImage = liquidImage;
    this.rightGuideline = rightGuideline;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GradationScrollBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GradationScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps attaching in this method's hands, and the parent only supplies
    // layout params. With attachToParent true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.gradation_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GradationScrollBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block and is reported below.
    int id;
    // The id variable sits outside the block so that it still holds the failing id after a break.
    missingId: {
      id = R.id.gradationButton;
      GradationButton gradationButton = ViewBindings.findChildViewById(rootView, id);
      if (gradationButton == null) {
        break missingId;
      }

      id = R.id.captionText;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.liquidLayout;
      LinearLayout liquidLayout = ViewBindings.findChildViewById(rootView, id);
      if (liquidLayout == null) {
        break missingId;
      }

      id = R.id.liquidGrnText;
      TextView liquidGrnText = ViewBindings.findChildViewById(rootView, id);
      if (liquidGrnText == null) {
        break missingId;
      }

      id = R.id.label1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.sourceUpdateLayout;
      LinearLayout sourceUpdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (sourceUpdateLayout == null) {
        break missingId;
      }

      id = R.id.sourceText;
      TextView sourceText = ViewBindings.findChildViewById(rootView, id);
      if (sourceText == null) {
        break missingId;
      }

      id = R.id.leftSide;
      TextView leftSide = ViewBindings.findChildViewById(rootView, id);
      if (leftSide == null) {
        break missingId;
      }

      id = R.id.rightSide;
      TextView rightSide = ViewBindings.findChildViewById(rootView, id);
      if (rightSide == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.wordText;
      TextView wordText = ViewBindings.findChildViewById(rootView, id);
      if (wordText == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      // Guideline lookups are required like every other child: a layout without this guideline
      // fails binding here.
      id = R.id.centerGuideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label3;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.liquidImage;
      ImageView liquidImage = ViewBindings.findChildViewById(rootView, id);
      if (liquidImage == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      // The root is cast, not looked up. If it is not a ScrollView, this throws ClassCastException
      // instead of the missing-view error.
      return new GradationScrollBinding((ScrollView) rootView, gradationButton, captionText,
          liquidLayout, liquidGrnText, label1, sourceUpdateLayout, sourceText, leftSide,
          rightSide, titleText, leftIcon, wordText, rightIcon, centerGuideline, label2, label3,
          leftGuideline, liquidImage, rightGuideline);
    }
    // Example: with liquidGrnText absent, the three earlier lookups succeed and id is left at
    // R.id.liquidGrnText. The message names that id even though the field it feeds is
    // checkInRange.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
