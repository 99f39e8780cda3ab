/*
 * Gives typed access to the recipe_detail2 layout: flexbox rows, text, images, plain layouts and
 * several recipe-detail views. inflate builds the tree and passes its root to bind. bind looks up
 * each child in a fixed order; one absent id stops the lookups and throws, and otherwise the
 * private constructor copies every found view into a public field. One field is not looked up on
 * its own but reuses another found view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.flexbox.FlexboxLayout;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeDetailLabelValueUnitView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeDetailNutritionView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeDetailPointView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeDetailScrollView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeDetailTitleView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds R.layout.recipe_detail2: 26 required children under a FrameLayout root. If any one is
 * absent, bind throws and no binding is returned.
 */
public final class OikenRecipeDetailBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so a layout with any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FlexboxLayout from the Google flexbox library, looked up first; if it is missing, no later
   * id is checked.
   */
  @NonNull
  public final FlexboxLayout tagsLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageButton favoriteButton;

  @NonNull
  public final TextView caloriesText;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final RelativeLayout infoLayout;

  /**
   * Found under unitView. secondUnitView has the same type but its own id, unitView2, so the two
   * fields refer to different views.
   */
  @NonNull
  public final OikenRecipeDetailLabelValueUnitView unitView;

  /**
   * A FlexboxLayout, unlike ingredientsListLayout, which is a LinearLayout under a separate id.
   */
  @NonNull
  public final FlexboxLayout ingredientsLayout;

  @NonNull
  public final RelativeLayout stepsLayout;

  @NonNull
  public final FrameLayout photoFrame;

  @NonNull
  public final LinearLayout summaryLayout;

  @NonNull
  public final OikenRecipeDetailTitleView titleView;

  @NonNull
  public final LinearLayout ingredientsListLayout;

  @NonNull
  public final OikenRecipeDetailNutritionView nutritionView;

  /**
   * Also reachable through nutritionsSectionLayout, which the constructor sets to this same
   * object.
   */
  @NonNull
  public final LinearLayout stepsHeaderLayout;

  @NonNull
  public final LinearLayout stepsListLayout;

  @NonNull
  public final OikenRecipeDetailPointView pointView;

  @NonNull
  public final LinearLayout notesLayout;

  @NonNull
  public final LinearLayout tipsLayout;

  @NonNull
  public final OikenRecipeDetailLabelValueUnitView secondUnitView;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView subtitleText;

  /**
   * A child found by the id scrollView. The root itself is the FrameLayout kept in rootView, not
   * this view.
   */
  @NonNull
  public final OikenRecipeDetailScrollView scrollView;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final LinearLayout extraLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Has no id of its own and is never looked up. It holds the same LinearLayout as
   * stepsHeaderLayout, so changes through either field affect that one view.
   */
  @NonNull
  public final LinearLayout nutritionsSectionLayout;

  /**
   * Takes the root and the 26 found views in the order bind finds them. Many parameters share a
   * type, such as the LinearLayout ones, so a swapped argument would still compile but put a view
   * in the wrong field.
   */
  private OikenRecipeDetailBinding(@NonNull FrameLayout rootView, @NonNull FlexboxLayout tagsLayout,
      @NonNull TextView nameText, @NonNull ImageButton favoriteButton,
      @NonNull TextView caloriesText, @NonNull ImageView photoImage,
      @NonNull RelativeLayout infoLayout,
      @NonNull OikenRecipeDetailLabelValueUnitView unitView,
      @NonNull FlexboxLayout ingredientsLayout, @NonNull RelativeLayout stepsLayout,
      @NonNull FrameLayout photoFrame, @NonNull LinearLayout summaryLayout,
      @NonNull OikenRecipeDetailTitleView titleView,
      @NonNull LinearLayout ingredientsListLayout,
      @NonNull OikenRecipeDetailNutritionView nutritionView,
      @NonNull LinearLayout stepsHeaderLayout, @NonNull LinearLayout stepsListLayout,
      @NonNull OikenRecipeDetailPointView pointView, @NonNull LinearLayout notesLayout,
      @NonNull LinearLayout tipsLayout,
      @NonNull OikenRecipeDetailLabelValueUnitView secondUnitView,
      @NonNull ImageView thumbImage, @NonNull TextView subtitleText,
      @NonNull OikenRecipeDetailScrollView scrollView, @NonNull TextView footerText,
      @NonNull LinearLayout extraLayout, @NonNull LinearLayout bottomLayout) {
    this.rootView = rootView;
    this.tagsLayout = tagsLayout;
    this.nameText = nameText;
    this.favoriteButton = favoriteButton;
    this.caloriesText = caloriesText;
    this.photoImage = photoImage;
    this.infoLayout = infoLayout;
    this.unitView = unitView;
    this.ingredientsLayout = ingredientsLayout;
    this.stepsLayout = stepsLayout;
    this.photoFrame = photoFrame;
    this.summaryLayout = summaryLayout;
    this.titleView = titleView;
    this.ingredientsListLayout = ingredientsListLayout;
    this.nutritionView = nutritionView;
    this.stepsHeaderLayout = stepsHeaderLayout;
    this.stepsListLayout = stepsListLayout;
    this.pointView = pointView;
    this.notesLayout = notesLayout;
    this.tipsLayout = tipsLayout;
    this.secondUnitView = secondUnitView;
    this.thumbImage = thumbImage;
    this.subtitleText = subtitleText;
    this.scrollView = scrollView;
    this.footerText = footerText;
    this.extraLayout = extraLayout;
    this.bottomLayout = bottomLayout;
    // Assigned from the stepsHeaderLayout argument, after all other fields are set.
    this.nutritionsSectionLayout = stepsHeaderLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OikenRecipeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OikenRecipeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the FrameLayout root itself, which bind casts.
    View root = inflater.inflate(R.layout.recipe_detail2, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OikenRecipeDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this block with id still holding the failed id, skipping
    // every later lookup.
    missingId: {
      id = R.id.tags_layout;
      FlexboxLayout tagsLayout = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // An ImageButton. A view of another class under this id fails the cast with
      // ClassCastException instead of producing the missing-view message.
      id = R.id.favoriteButton;
      ImageButton favoriteButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = R.id.calories_text;
      TextView caloriesText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (caloriesText == null) {
        break missingId;
      }

      id = R.id.photo_image;
      ImageView photoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      id = R.id.info_layout;
      RelativeLayout infoLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      // unitView is checked here and unitView2 much later, so a layout missing both reports
      // unitView.
      id = R.id.unitView;
      OikenRecipeDetailLabelValueUnitView unitView = (OikenRecipeDetailLabelValueUnitView) ViewBindings.findChildViewById(rootView, id);
      if (unitView == null) {
        break missingId;
      }

      id = R.id.ingredients_layout;
      FlexboxLayout ingredientsLayout = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (ingredientsLayout == null) {
        break missingId;
      }

      id = R.id.steps_layout;
      RelativeLayout stepsLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (stepsLayout == null) {
        break missingId;
      }

      id = R.id.photo_frame;
      FrameLayout photoFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (photoFrame == null) {
        break missingId;
      }

      id = R.id.summary_layout;
      LinearLayout summaryLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      OikenRecipeDetailTitleView titleView = (OikenRecipeDetailTitleView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.ingredients_list_layout;
      LinearLayout ingredientsListLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ingredientsListLayout == null) {
        break missingId;
      }

      id = R.id.nutritionView;
      OikenRecipeDetailNutritionView nutritionView = (OikenRecipeDetailNutritionView) ViewBindings.findChildViewById(rootView, id);
      if (nutritionView == null) {
        break missingId;
      }

      // The view found here fills two fields, stepsHeaderLayout and nutritionsSectionLayout.
      id = R.id.steps_header_layout;
      LinearLayout stepsHeaderLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (stepsHeaderLayout == null) {
        break missingId;
      }

      id = R.id.steps_list_layout;
      LinearLayout stepsListLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (stepsListLayout == null) {
        break missingId;
      }

      id = R.id.pointView;
      OikenRecipeDetailPointView pointView = (OikenRecipeDetailPointView) ViewBindings.findChildViewById(rootView, id);
      if (pointView == null) {
        break missingId;
      }

      id = R.id.notes_layout;
      LinearLayout notesLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (notesLayout == null) {
        break missingId;
      }

      id = R.id.tips_layout;
      LinearLayout tipsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tipsLayout == null) {
        break missingId;
      }

      // Second lookup of an OikenRecipeDetailLabelValueUnitView. Its place after tips_layout
      // decides which id is reported when several views are absent.
      id = R.id.unitView2;
      OikenRecipeDetailLabelValueUnitView secondUnitView = (OikenRecipeDetailLabelValueUnitView) ViewBindings.findChildViewById(rootView, id);
      if (secondUnitView == null) {
        break missingId;
      }

      id = R.id.thumb_image;
      ImageView thumbImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Like every other lookup, this one starts from rootView, not from any previously found
      // view.
      id = R.id.scrollView;
      OikenRecipeDetailScrollView scrollView = (OikenRecipeDetailScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.extra_layout;
      LinearLayout extraLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (extraLayout == null) {
        break missingId;
      }

      // Last lookup; control reaches the return below only when bottom_layout is also found.
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all 26 children were found, so a wrong root type
      // shows up only for a layout that has them all.
      return new OikenRecipeDetailBinding((FrameLayout) rootView, tagsLayout, nameText, favoriteButton,
          caloriesText, photoImage, infoLayout, unitView, ingredientsLayout, stepsLayout,
          photoFrame, summaryLayout, titleView, ingredientsListLayout, nutritionView,
          stepsHeaderLayout, stepsListLayout, pointView, notesLayout, tipsLayout, secondUnitView,
          thumbImage, subtitleText, scrollView, footerText, extraLayout, bottomLayout);
    }
    // Example: if the first 25 children exist but bottom_layout does not, id is R.id.bottom_layout
    // here, and the message ends with its entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
