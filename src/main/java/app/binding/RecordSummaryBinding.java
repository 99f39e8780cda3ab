/*
 * Binds the record_summary layout, rooted at a ConstraintLayout, whose required parts are five
 * plain views plus ten row containers. bind looks up the ids in a fixed order, hands each row
 * container to its nested binding's bind as soon as it is found, and throws naming the first id
 * that is absent. The constructor stores the results and sets two more fields that bind does not
 * check: contentLayout, which is a second name for layoutDetails, and noDataLayout, which it finds
 * with its own lookup.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;

/**
 * Binds the record_summary layout. rowOne to rowEight and statRowOne and statRowTwo are wrapped in
 * their own SleepSummaryRowBinding (sleep_result2) or ExerciseStatBinding, not exposed as plain views, so callers
 * reach their children through those bindings.
 */
public final class RecordSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutDetails;

  @NonNull
  public final TextView textFooter;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final SleepSummaryRowBinding rowOne;

  @NonNull
  public final SleepSummaryRowBinding rowTwo;

  @NonNull
  public final SleepSummaryRowBinding rowThree;

  @NonNull
  public final SleepSummaryRowBinding rowFour;

  @NonNull
  public final SleepSummaryRowBinding rowFive;

  @NonNull
  public final SleepSummaryRowBinding rowSix;

  @NonNull
  public final SleepSummaryRowBinding rowSeven;

  @NonNull
  public final SleepSummaryRowBinding rowEight;

  @NonNull
  public final ExerciseStatBinding statRowOne;

  @NonNull
  public final ExerciseStatBinding statRowTwo;

  /**
   * Refers to the same LinearLayout object as layoutDetails, since the constructor sets both from
   * one argument; anything changed through either field affects that one view.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * This field is outside bind's required set, so a layout without no_data_layout still produces a
   * binding.
   */
  @NonNull
  public final LinearLayout noDataLayout;

  private RecordSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutDetails, @NonNull TextView textFooter,
      @NonNull TextView textHeader, @NonNull ImageView imageLeft, @NonNull ImageView imageRight,
      @NonNull SleepSummaryRowBinding rowOne, @NonNull SleepSummaryRowBinding rowTwo,
      @NonNull SleepSummaryRowBinding rowThree, @NonNull SleepSummaryRowBinding rowFour,
      @NonNull SleepSummaryRowBinding rowFive, @NonNull SleepSummaryRowBinding rowSix,
      @NonNull SleepSummaryRowBinding rowSeven, @NonNull SleepSummaryRowBinding rowEight,
      @NonNull ExerciseStatBinding statRowOne, @NonNull ExerciseStatBinding statRowTwo) {
    this.rootView = rootView;
    this.layoutDetails = layoutDetails;
    this.textFooter = textFooter;
    this.textHeader = textHeader;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.rowSix = rowSix;
    this.rowSeven = rowSeven;
    this.rowEight = rowEight;
    this.statRowOne = statRowOne;
    this.statRowTwo = statRowTwo;
    this.contentLayout = layoutDetails;
    // findViewById matches rootView itself and any descendant at any depth, and whatever it
    // returns, null included, is stored without a check.
    this.noDataLayout = rootView.findViewById(R.id.no_data_layout);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.record_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Plain views and row containers are checked in one interleaved order, and that order decides
   * which id a failure names. Each nested bind runs as soon as its container is found. For
   * example, anything SleepSummaryRowBinding.bind throws for rowFour surfaces before textHeader is
   * looked up.
   */
  @NonNull
  public static RecordSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the missing view can be reported by name.
    int id;
    // The lookup order is rowOne, rowTwo, rowThree, statRowOne, rowFour, rowFive, textHeader,
    // layoutDetails, textFooter, imageLeft, imageRight, rowSix, rowSeven, rowEight, statRowTwo.
    // For example, if imageLeft and rowTwo are both missing, the exception names rowTwo. If only
    // statRowTwo is missing, all eight sleep rows and the first stat row are bound before the
    // throw.
    missingId: {
      id = R.id.rowOne;
      // Row containers are fetched as plain View with no cast, and that View is what the nested
      // bind receives.
      View rowOne_ = ViewBindings.findChildViewById(rootView, id);
      if (rowOne_ == null) {
        break missingId;
      }
      // If a later lookup fails, the nested bindings already built in this block are dropped, and
      // nothing is returned for them.
      SleepSummaryRowBinding binding_rowOne = SleepSummaryRowBinding.bind(rowOne_);

      id = R.id.rowTwo;
      View rowTwo_ = ViewBindings.findChildViewById(rootView, id);
      if (rowTwo_ == null) {
        break missingId;
      }
      SleepSummaryRowBinding binding_rowTwo = SleepSummaryRowBinding.bind(rowTwo_);

      id = R.id.rowThree;
      View rowThree_ = ViewBindings.findChildViewById(rootView, id);
      if (rowThree_ == null) {
        break missingId;
      }
      SleepSummaryRowBinding binding_rowThree = SleepSummaryRowBinding.bind(rowThree_);

      id = R.id.statRowOne;
      View statRowOne_ = ViewBindings.findChildViewById(rootView, id);
      if (statRowOne_ == null) {
        break missingId;
      }
      // statRowOne is checked between rowThree and rowFour, so its ExerciseStatBinding is built
      // before the remaining sleep rows are even looked up.
      ExerciseStatBinding binding_statRowOne = ExerciseStatBinding.bind(statRowOne_);

      id = R.id.rowFour;
      View rowFour_ = ViewBindings.findChildViewById(rootView, id);
      if (rowFour_ == null) {
        break missingId;
      }
      SleepSummaryRowBinding binding_rowFour = SleepSummaryRowBinding.bind(rowFour_);

      id = R.id.rowFive;
      View rowFive_ = ViewBindings.findChildViewById(rootView, id);
      if (rowFive_ == null) {
        break missingId;
      }
      SleepSummaryRowBinding binding_rowFive = SleepSummaryRowBinding.bind(rowFive_);

      id = R.id.textHeader;
      TextView textHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.layoutDetails;
      LinearLayout layoutDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDetails == null) {
        break missingId;
      }

      id = R.id.textFooter;
      TextView textFooter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFooter == null) {
        break missingId;
      }

      id = R.id.imageLeft;
      ImageView imageLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.imageRight;
      ImageView imageRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.rowSix;
      View rowSix_ = ViewBindings.findChildViewById(rootView, id);
      if (rowSix_ == null) {
        break missingId;
      }
      SleepSummaryRowBinding binding_rowSix = SleepSummaryRowBinding.bind(rowSix_);

      id = R.id.rowSeven;
      View rowSeven_ = ViewBindings.findChildViewById(rootView, id);
      if (rowSeven_ == null) {
        break missingId;
      }
      SleepSummaryRowBinding binding_rowSeven = SleepSummaryRowBinding.bind(rowSeven_);

      id = R.id.rowEight;
      View rowEight_ = ViewBindings.findChildViewById(rootView, id);
      if (rowEight_ == null) {
        break missingId;
      }
      SleepSummaryRowBinding binding_rowEight = SleepSummaryRowBinding.bind(rowEight_);

      id = R.id.statRowTwo;
      View statRowTwo_ = ViewBindings.findChildViewById(rootView, id);
      if (statRowTwo_ == null) {
        break missingId;
      }
      ExerciseStatBinding binding_statRowTwo = ExerciseStatBinding.bind(statRowTwo_);

      // The root must be a ConstraintLayout for this cast. The nested bindings go in constructor
      // order, rowOne to rowEight and then the two stat rows, which differs from the lookup order
      // above.
      return new RecordSummaryBinding((ConstraintLayout) rootView, layoutDetails, textFooter,
          textHeader, imageLeft, imageRight, binding_rowOne, binding_rowTwo, binding_rowThree,
          binding_rowFour, binding_rowFive, binding_rowSix, binding_rowSeven, binding_rowEight,
          binding_statRowOne, binding_statRowTwo);
    }
    // Only a break reaches here, so id names the first absent view or container; an exception
    // thrown inside a nested bind propagates straight out and never reaches this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
