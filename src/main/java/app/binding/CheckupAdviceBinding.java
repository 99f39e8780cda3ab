/*
 * Binds an already-inflated checkup advice layout with a LinearLayout root and exposes twenty-two
 * of its child views as public final fields. Only bind exists here, so the caller must inflate or
 * include the layout itself and pass in the root. bind resolves each child by resource id in a
 * fixed order and stops at the first one it cannot find, reporting that id by name. Otherwise it
 * passes every view, in order, to the private constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.view.CheckupAdviceResultView;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.view.UnderlineTextView;

public final class CheckupAdviceBinding implements ViewBinding {
  /**
   * Root of the bound tree: the same view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  /**
   * txtTitle and txtIsSameParam are filled from the constructor parameters titleView and
   * subtitleView, so the field names and parameter names differ.
   */
  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtIsSameParam;

  /**
   * The five RelativeLayout fields receive sectionOne through sectionFive in declaration order.
   * layoutTitle is the only FrameLayout.
   */
  @NonNull
  public final RelativeLayout layoutAdviceValueFirst;

  @NonNull
  public final RelativeLayout layoutAdviceValueSecond;

  @NonNull
  public final RelativeLayout layoutAdviceValueThird;

  @NonNull
  public final RelativeLayout layoutDetailFirst;

  @NonNull
  public final RelativeLayout layoutDetailSecond;

  @NonNull
  public final FrameLayout layoutTitle;

  /**
   * nowValueFirst through targetValueThird are six lookups of the same custom view type, told
   * apart only by their resource ids. They are filled from adviceOne through adviceSix in that
   * order.
   */
  @NonNull
  public final CheckupAdviceResultView nowValueFirst;

  @NonNull
  public final CheckupAdviceResultView nowValueSecond;

  @NonNull
  public final CheckupAdviceResultView nowValueThird;

  @NonNull
  public final CheckupAdviceResultView targetValueFirst;

  @NonNull
  public final CheckupAdviceResultView targetValueSecond;

  @NonNull
  public final CheckupAdviceResultView targetValueThird;

  /**
   * txtBased and the two txtDetail fields are typed as UnderlineTextView, so callers that need
   * that subclass get it without a cast. They are filled from linkOne, linkTwo and linkThree.
   */
  @NonNull
  public final UnderlineTextView txtBased;

  @NonNull
  public final UnderlineTextView txtDetailFirst;

  @NonNull
  public final UnderlineTextView txtDetailSecond;

  @NonNull
  public final TextView noteView;

  @NonNull
  public final TextView footerView;

  /**
   * Parameters are assigned to fields purely by position, so the argument order in bind must match
   * this list exactly. Swapping two arguments of the same type, such as two RelativeLayouts or two
   * CheckupAdviceResultViews, would still compile but would bind the wrong views to the fields.
   */
  private CheckupAdviceBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconOne,
      @NonNull ImageView iconTwo, @NonNull ImageView iconThree, @NonNull TextView titleView,
      @NonNull TextView subtitleView, @NonNull RelativeLayout sectionOne,
      @NonNull RelativeLayout sectionTwo, @NonNull RelativeLayout sectionThree,
      @NonNull RelativeLayout sectionFour, @NonNull RelativeLayout sectionFive,
      @NonNull FrameLayout frameLayout, @NonNull CheckupAdviceResultView adviceOne,
      @NonNull CheckupAdviceResultView adviceTwo, @NonNull CheckupAdviceResultView adviceThree,
      @NonNull CheckupAdviceResultView adviceFour, @NonNull CheckupAdviceResultView adviceFive,
      @NonNull CheckupAdviceResultView adviceSix, @NonNull UnderlineTextView linkOne,
      @NonNull UnderlineTextView linkTwo, @NonNull UnderlineTextView linkThree,
      @NonNull TextView noteView, @NonNull TextView footerView) {
    this.rootView = rootView;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.txtTitle = titleView;
    this.txtIsSameParam = subtitleView;
    this.layoutAdviceValueFirst = sectionOne;
    this.layoutAdviceValueSecond = sectionTwo;
    this.layoutAdviceValueThird = sectionThree;
    this.layoutDetailFirst = sectionFour;
    this.layoutDetailSecond = sectionFive;
    this.layoutTitle = frameLayout;
    this.nowValueFirst = adviceOne;
    this.nowValueSecond = adviceTwo;
    this.nowValueThird = adviceThree;
    this.targetValueFirst = adviceFour;
    this.targetValueSecond = adviceFive;
    this.targetValueThird = adviceSix;
    this.txtBased = linkOne;
    this.txtDetailFirst = linkTwo;
    this.txtDetailSecond = linkThree;
    this.noteView = noteView;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Fails fast. Lookups run in field order and only the first id that yields null is reported, so
   * if several views are missing they come to light one per run.
   */
  @NonNull
  public static CheckupAdviceBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Each null lookup breaks out of this block, which skips the constructor. id then still holds
    // the id that failed, ready for the message below.
    missingId: {
      id = R.id.icon_one_2;
      ImageView iconOne = ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = R.id.icon_two_2;
      ImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }

      id = R.id.icon_three_2;
      ImageView iconThree = ViewBindings.findChildViewById(rootView, id);
      if (iconThree == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.txt_is_same_param;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.layout_advice_value_first;
      RelativeLayout sectionOne = ViewBindings.findChildViewById(rootView, id);
      if (sectionOne == null) {
        break missingId;
      }

      id = R.id.layout_advice_value_second;
      RelativeLayout sectionTwo = ViewBindings.findChildViewById(rootView, id);
      if (sectionTwo == null) {
        break missingId;
      }

      id = R.id.layout_advice_value_third;
      RelativeLayout sectionThree = ViewBindings.findChildViewById(rootView, id);
      if (sectionThree == null) {
        break missingId;
      }

      id = R.id.layout_detail_first;
      RelativeLayout sectionFour = ViewBindings.findChildViewById(rootView, id);
      if (sectionFour == null) {
        break missingId;
      }

      id = R.id.layout_detail_second;
      RelativeLayout sectionFive = ViewBindings.findChildViewById(rootView, id);
      if (sectionFive == null) {
        break missingId;
      }

      id = R.id.layout_title;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.now_value_first;
      CheckupAdviceResultView adviceOne = ViewBindings.findChildViewById(rootView, id);
      if (adviceOne == null) {
        break missingId;
      }

      id = R.id.now_value_second;
      CheckupAdviceResultView adviceTwo = ViewBindings.findChildViewById(rootView, id);
      if (adviceTwo == null) {
        break missingId;
      }

      id = R.id.now_value_third;
      CheckupAdviceResultView adviceThree = ViewBindings.findChildViewById(rootView, id);
      if (adviceThree == null) {
        break missingId;
      }

      id = R.id.target_value_first;
      CheckupAdviceResultView adviceFour = ViewBindings.findChildViewById(rootView, id);
      if (adviceFour == null) {
        break missingId;
      }

      id = R.id.target_value_second;
      CheckupAdviceResultView adviceFive = ViewBindings.findChildViewById(rootView, id);
      if (adviceFive == null) {
        break missingId;
      }

      id = R.id.target_value_third;
      CheckupAdviceResultView adviceSix = ViewBindings.findChildViewById(rootView, id);
      if (adviceSix == null) {
        break missingId;
      }

      id = R.id.txt_based;
      UnderlineTextView linkOne = ViewBindings.findChildViewById(rootView, id);
      if (linkOne == null) {
        break missingId;
      }

      id = R.id.txt_detail_first;
      UnderlineTextView linkTwo = ViewBindings.findChildViewById(rootView, id);
      if (linkTwo == null) {
        break missingId;
      }

      id = R.id.txt_detail_second;
      UnderlineTextView linkThree = ViewBindings.findChildViewById(rootView, id);
      if (linkThree == null) {
        break missingId;
      }

      id = R.id.note_view;
      TextView noteView = ViewBindings.findChildViewById(rootView, id);
      if (noteView == null) {
        break missingId;
      }

      id = R.id.footer_view;
      TextView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here, after all twenty-two lookups have already succeeded.
      return new CheckupAdviceBinding((LinearLayout) rootView, iconOne, iconTwo, iconThree,
          titleView, subtitleView, sectionOne, sectionTwo, sectionThree, sectionFour, sectionFive,
          frameLayout, adviceOne, adviceTwo, adviceThree, adviceFour, adviceFive, adviceSix,
          linkOne, linkTwo, linkThree, noteView, footerView);
    }
    // getResourceName turns the numeric id into its readable package:type/name form, so the
    // message shows the id's name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partly filled binding keeps the rule that every public field
    // of a returned binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
