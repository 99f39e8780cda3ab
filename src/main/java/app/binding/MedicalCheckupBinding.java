/*
 * Gives typed access to the views of the medical_checkup layout. inflate turns that layout into a
 * tree, and bind resolves each required child by id in the order written in bind, from
 * bar_graph_main through frame_container_2. bind stops at the first id it cannot find and throws a
 * NullPointerException that names it. When every view is found, they go with the root
 * ConstraintLayout to the private constructor, which stores them in public final fields, and
 * getRoot returns that root. The lookup order and the constructor's parameter order differ, so
 * both must be kept in step when a view is added or removed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.medicalcheckup.view.MedicalCheckupBarGraph;

public final class MedicalCheckupBinding implements ViewBinding {
  /**
   * The tree's top view, returned by getRoot; it is a different field from rootLayout, which is
   * found separately by the root_layout id.
   */
  private final ConstraintLayout rootView;

  /**
   * Fields are declared, and passed to the constructor, in alphabetical order, while bind finds
   * them in layout order. The single constructor call at the end of bind bridges the two orders by
   * position.
   */
  public final MedicalCheckupBarGraph barGraphEighth;

  public final MedicalCheckupBarGraph barGraphFifth;

  public final MedicalCheckupBarGraph barGraphFourth;

  public final MedicalCheckupBarGraph barGraphMain;

  public final MedicalCheckupBarGraph barGraphSecond;

  public final MedicalCheckupBarGraph barGraphTenth;

  public final MedicalCheckupBarGraph barGraphThird;

  public final CardView cardNinth;

  public final CardView cardSecond;

  public final CardView cardSixth;

  public final CardView cardThird;

  public final CardView cardTop;

  /**
   * Holds the view with id frame_container_2; the field name drops the suffix.
   */
  public final FrameLayout frameContainer;

  public final ImageView imageNinth;

  /**
   * imageSecond and imageThird come from the ids image_second_2 and image_third_2, so their field
   * names do not match their ids exactly.
   */
  public final ImageView imageSecond;

  public final ImageView imageSixth;

  public final ImageView imageThird;

  public final ImageView imageTop;

  public final TextView labelFirst;

  public final TextView labelSecond;

  public final LinearLayout layoutCardsList;

  public final LinearLayout layoutEleventh;

  public final LinearLayout layoutSeventh;

  /**
   * Looked up by id like any other child; it is not the binding's root, which is rootView.
   */
  public final ConstraintLayout rootLayout;

  public final TextView textEighthA;

  public final TextView textEighthB;

  public final TextView textFifthA;

  public final TextView textFifthB;

  public final TextView textFourthA;

  public final TextView textFourthB;

  public final TextView textFourthC;

  public final TextView textSeventhA;

  public final TextView textSeventhB;

  public final TextView textTenthA;

  public final TextView textTenthB;

  public final TextView textThirdA;

  public final TextView textThirdB;

  public final TextView textThirdC;

  /**
   * The constructor only stores references and checks nothing for null, so it relies on bind
   * having rejected every missing view first. Many parameters share the type TextView or
   * MedicalCheckupBarGraph. Two of them swapped at the call site would still compile and silently
   * bind the wrong views.
   */
  private MedicalCheckupBinding(ConstraintLayout rootView,
      MedicalCheckupBarGraph barGraphEighth, MedicalCheckupBarGraph barGraphFifth,
      MedicalCheckupBarGraph barGraphFourth, MedicalCheckupBarGraph barGraphMain,
      MedicalCheckupBarGraph barGraphSecond, MedicalCheckupBarGraph barGraphTenth,
      MedicalCheckupBarGraph barGraphThird, CardView cardNinth, CardView cardSecond,
      CardView cardSixth, CardView cardThird, CardView cardTop,
      FrameLayout frameContainer, ImageView imageNinth, ImageView imageSecond,
      ImageView imageSixth, ImageView imageThird, ImageView imageTop,
      TextView labelFirst, TextView labelSecond, LinearLayout layoutCardsList,
      LinearLayout layoutEleventh, LinearLayout layoutSeventh,
      ConstraintLayout rootLayout, TextView textEighthA, TextView textEighthB,
      TextView textFifthA, TextView textFifthB, TextView textFourthA,
      TextView textFourthB, TextView textFourthC, TextView textSeventhA,
      TextView textSeventhB, TextView textTenthA, TextView textTenthB,
      TextView textThirdA, TextView textThirdB, TextView textThirdC) {
    this.rootView = rootView;
    this.barGraphEighth = barGraphEighth;
    this.barGraphFifth = barGraphFifth;
    this.barGraphFourth = barGraphFourth;
    this.barGraphMain = barGraphMain;
    this.barGraphSecond = barGraphSecond;
    this.barGraphTenth = barGraphTenth;
    this.barGraphThird = barGraphThird;
    this.cardNinth = cardNinth;
    this.cardSecond = cardSecond;
    this.cardSixth = cardSixth;
    this.cardThird = cardThird;
    this.cardTop = cardTop;
    this.frameContainer = frameContainer;
    this.imageNinth = imageNinth;
    this.imageSecond = imageSecond;
    this.imageSixth = imageSixth;
    this.imageThird = imageThird;
    this.imageTop = imageTop;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.layoutCardsList = layoutCardsList;
    this.layoutEleventh = layoutEleventh;
    this.layoutSeventh = layoutSeventh;
    this.rootLayout = rootLayout;
    this.textEighthA = textEighthA;
    this.textEighthB = textEighthB;
    this.textFifthA = textFifthA;
    this.textFifthB = textFifthB;
    this.textFourthA = textFourthA;
    this.textFourthB = textFourthB;
    this.textFourthC = textFourthC;
    this.textSeventhA = textSeventhA;
    this.textSeventhB = textSeventhB;
    this.textTenthA = textTenthA;
    this.textTenthB = textTenthB;
    this.textThirdA = textThirdA;
    this.textThirdB = textThirdB;
    this.textThirdC = textThirdC;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated without attaching, so bind sees only the new tree. When attachToParent
   * is true the root is added to parent afterwards, which needs a non-null parent.
   */
  public static MedicalCheckupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.medical_checkup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MedicalCheckupBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every lookup first stores its id in id, so a break leaves id naming the first missing view
    // and the views after it are never searched. For example, if label_second is absent, the
    // search stops after label_first and the message names label_second.
    missingId: {
      // The main bar graph and the card list container are checked first, before any of the
      // numbered cards or graphs.
      id = R.id.bar_graph_main;
      MedicalCheckupBarGraph barGraphMain = ViewBindings.findChildViewById(rootView, id);
      if (barGraphMain == null) {
        break missingId;
      }

      id = R.id.layout_cards_list;
      LinearLayout layoutCardsList = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardsList == null) {
        break missingId;
      }

      id = R.id.card_top;
      CardView cardTop = ViewBindings.findChildViewById(rootView, id);
      if (cardTop == null) {
        break missingId;
      }

      id = R.id.image_top;
      ImageView imageTop = ViewBindings.findChildViewById(rootView, id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.bar_graph_second;
      MedicalCheckupBarGraph barGraphSecond = ViewBindings.findChildViewById(rootView, id);
      if (barGraphSecond == null) {
        break missingId;
      }

      id = R.id.label_first;
      TextView labelFirst = ViewBindings.findChildViewById(rootView, id);
      if (labelFirst == null) {
        break missingId;
      }

      id = R.id.label_second;
      TextView labelSecond = ViewBindings.findChildViewById(rootView, id);
      if (labelSecond == null) {
        break missingId;
      }

      // From here the lookups run through numbered groups. In most of them, the card or bar graph
      // is checked before the text views whose names share its number, so the reported id is the
      // earliest missing one in that order.
      id = R.id.card_second;
      CardView cardSecond = ViewBindings.findChildViewById(rootView, id);
      if (cardSecond == null) {
        break missingId;
      }

      id = R.id.image_second_2;
      ImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.card_third;
      CardView cardThird = ViewBindings.findChildViewById(rootView, id);
      if (cardThird == null) {
        break missingId;
      }

      id = R.id.image_third_2;
      ImageView imageThird = ViewBindings.findChildViewById(rootView, id);
      if (imageThird == null) {
        break missingId;
      }

      id = R.id.bar_graph_third;
      MedicalCheckupBarGraph barGraphThird = ViewBindings.findChildViewById(rootView, id);
      if (barGraphThird == null) {
        break missingId;
      }

      id = R.id.text_third_a;
      TextView textThirdA = ViewBindings.findChildViewById(rootView, id);
      if (textThirdA == null) {
        break missingId;
      }

      id = R.id.text_third_b;
      TextView textThirdB = ViewBindings.findChildViewById(rootView, id);
      if (textThirdB == null) {
        break missingId;
      }

      id = R.id.text_third_c;
      TextView textThirdC = ViewBindings.findChildViewById(rootView, id);
      if (textThirdC == null) {
        break missingId;
      }

      id = R.id.bar_graph_fourth;
      MedicalCheckupBarGraph barGraphFourth = ViewBindings.findChildViewById(rootView, id);
      if (barGraphFourth == null) {
        break missingId;
      }

      id = R.id.text_fourth_a;
      TextView textFourthA = ViewBindings.findChildViewById(rootView, id);
      if (textFourthA == null) {
        break missingId;
      }

      id = R.id.text_fourth_b;
      TextView textFourthB = ViewBindings.findChildViewById(rootView, id);
      if (textFourthB == null) {
        break missingId;
      }

      id = R.id.text_fourth_c;
      TextView textFourthC = ViewBindings.findChildViewById(rootView, id);
      if (textFourthC == null) {
        break missingId;
      }

      id = R.id.bar_graph_fifth;
      MedicalCheckupBarGraph barGraphFifth = ViewBindings.findChildViewById(rootView, id);
      if (barGraphFifth == null) {
        break missingId;
      }

      id = R.id.text_fifth_a;
      TextView textFifthA = ViewBindings.findChildViewById(rootView, id);
      if (textFifthA == null) {
        break missingId;
      }

      id = R.id.text_fifth_b;
      TextView textFifthB = ViewBindings.findChildViewById(rootView, id);
      if (textFifthB == null) {
        break missingId;
      }

      id = R.id.card_sixth;
      CardView cardSixth = ViewBindings.findChildViewById(rootView, id);
      if (cardSixth == null) {
        break missingId;
      }

      id = R.id.image_sixth;
      ImageView imageSixth = ViewBindings.findChildViewById(rootView, id);
      if (imageSixth == null) {
        break missingId;
      }

      // rootLayout is checked between the sixth and seventh groups, so a missing root_layout is
      // reported only after every earlier view was found.
      id = R.id.root_layout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.text_seventh_a;
      TextView textSeventhA = ViewBindings.findChildViewById(rootView, id);
      if (textSeventhA == null) {
        break missingId;
      }

      id = R.id.text_seventh_b;
      TextView textSeventhB = ViewBindings.findChildViewById(rootView, id);
      if (textSeventhB == null) {
        break missingId;
      }

      // Here the two seventh text views are checked before layout_seventh, unlike the earlier
      // groups where the card or graph comes first.
      id = R.id.layout_seventh;
      LinearLayout layoutSeventh = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeventh == null) {
        break missingId;
      }

      id = R.id.bar_graph_eighth;
      MedicalCheckupBarGraph barGraphEighth = ViewBindings.findChildViewById(rootView, id);
      if (barGraphEighth == null) {
        break missingId;
      }

      id = R.id.text_eighth_a;
      TextView textEighthA = ViewBindings.findChildViewById(rootView, id);
      if (textEighthA == null) {
        break missingId;
      }

      id = R.id.text_eighth_b;
      TextView textEighthB = ViewBindings.findChildViewById(rootView, id);
      if (textEighthB == null) {
        break missingId;
      }

      id = R.id.card_ninth;
      CardView cardNinth = ViewBindings.findChildViewById(rootView, id);
      if (cardNinth == null) {
        break missingId;
      }

      id = R.id.image_ninth;
      ImageView imageNinth = ViewBindings.findChildViewById(rootView, id);
      if (imageNinth == null) {
        break missingId;
      }

      id = R.id.bar_graph_tenth;
      MedicalCheckupBarGraph barGraphTenth = ViewBindings.findChildViewById(rootView, id);
      if (barGraphTenth == null) {
        break missingId;
      }

      id = R.id.text_tenth_a;
      TextView textTenthA = ViewBindings.findChildViewById(rootView, id);
      if (textTenthA == null) {
        break missingId;
      }

      id = R.id.text_tenth_b;
      TextView textTenthB = ViewBindings.findChildViewById(rootView, id);
      if (textTenthB == null) {
        break missingId;
      }

      id = R.id.layout_eleventh;
      LinearLayout layoutEleventh = ViewBindings.findChildViewById(rootView, id);
      if (layoutEleventh == null) {
        break missingId;
      }

      // frame_container_2 is the last lookup, so reaching the constructor call means every id
      // above resolved.
      id = R.id.frame_container_2;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      // The arguments follow the constructor's alphabetical parameter order, not the lookup order
      // above. The cast requires the layout root to be a ConstraintLayout.
      return new MedicalCheckupBinding((ConstraintLayout) rootView, barGraphEighth, barGraphFifth,
          barGraphFourth, barGraphMain, barGraphSecond, barGraphTenth, barGraphThird, cardNinth,
          cardSecond, cardSixth, cardThird, cardTop, frameContainer, imageNinth, imageSecond,
          imageSixth, imageThird, imageTop, labelFirst, labelSecond, layoutCardsList,
          layoutEleventh, layoutSeventh, rootLayout, textEighthA, textEighthB, textFifthA,
          textFifthB, textFourthA, textFourthB, textFourthC, textSeventhA, textSeventhB,
          textTenthA, textTenthB, textThirdA, textThirdB, textThirdC);
    }
    // getResourceName converts the numeric id kept in id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
