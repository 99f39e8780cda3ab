/*
 * Binds a score detail view whose root is a ConstraintLayout: a label, seven LinearLayout
 * sections, a RelativeLayout header, and date, title and value TextViews. Only bind exists, so the
 * caller provides an already built view tree. bind looks the twelve ids up in a fixed order and
 * stores all views in public final fields through the private constructor. It throws a
 * NullPointerException naming the first id it does not find.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;

/**
 * ビュー参照の事前解決に使うバインディングです。
 */
public final class ScoreDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelText;

  /**
   * Found under score_date_text, just as titleText and valueText are found under score_title_text
   * and score_value_text.
   */
  @NonNull
  public final TextView dateText;

  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * Section fields are declared in alphabetical order of their ordinal words, but bind and the
   * constructor take them first to seventh.
   */
  @NonNull
  public final LinearLayout sectionFifth;

  @NonNull
  public final LinearLayout sectionFirst;

  @NonNull
  public final LinearLayout sectionFourth;

  @NonNull
  public final LinearLayout sectionSecond;

  @NonNull
  public final LinearLayout sectionSeventh;

  @NonNull
  public final LinearLayout sectionSixth;

  @NonNull
  public final LinearLayout sectionThird;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /**
   * Parameter order is the label, sections first to seventh, the header, then date, title and
   * value, matching bind's lookup order.
   */
  private ScoreDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView labelText,
      @NonNull LinearLayout sectionFirst, @NonNull LinearLayout sectionSecond,
      @NonNull LinearLayout sectionThird, @NonNull LinearLayout sectionFourth,
      @NonNull LinearLayout sectionFifth, @NonNull LinearLayout sectionSixth,
      @NonNull LinearLayout sectionSeventh, @NonNull RelativeLayout headerLayout,
      @NonNull TextView dateText, @NonNull TextView titleText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.sectionFirst = sectionFirst;
    this.sectionSecond = sectionSecond;
    this.sectionThird = sectionThird;
    this.sectionFourth = sectionFourth;
    this.sectionFifth = sectionFifth;
    this.sectionSixth = sectionSixth;
    this.sectionSeventh = sectionSeventh;
    this.headerLayout = headerLayout;
    this.dateText = dateText;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      // The label is checked first, so a root lacking every id is reported as missing label_text.
      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // Sections are checked first to seventh, so when section_third and section_sixth are both
      // absent the message names section_third.
      id = R.id.section_first;
      LinearLayout sectionFirst = ViewBindings.findChildViewById(rootView, id);
      if (sectionFirst == null) {
        break missingId;
      }

      id = R.id.section_second;
      LinearLayout sectionSecond = ViewBindings.findChildViewById(rootView, id);
      if (sectionSecond == null) {
        break missingId;
      }

      id = R.id.section_third;
      LinearLayout sectionThird = ViewBindings.findChildViewById(rootView, id);
      if (sectionThird == null) {
        break missingId;
      }

      id = R.id.section_fourth;
      LinearLayout sectionFourth = ViewBindings.findChildViewById(rootView, id);
      if (sectionFourth == null) {
        break missingId;
      }

      id = R.id.section_fifth;
      LinearLayout sectionFifth = ViewBindings.findChildViewById(rootView, id);
      if (sectionFifth == null) {
        break missingId;
      }

      id = R.id.section_sixth;
      LinearLayout sectionSixth = ViewBindings.findChildViewById(rootView, id);
      if (sectionSixth == null) {
        break missingId;
      }

      id = R.id.section_seventh;
      LinearLayout sectionSeventh = ViewBindings.findChildViewById(rootView, id);
      if (sectionSeventh == null) {
        break missingId;
      }

      id = R.id.header_layout;
      // The header is a RelativeLayout; a different class under header_layout fails the implicit
      // cast with ClassCastException.
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.score_date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.score_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.score_value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout occurs only after all twelve lookups succeed.
      return new ScoreDetailBinding((ConstraintLayout) rootView, labelText, sectionFirst,
          sectionSecond, sectionThird, sectionFourth, sectionFifth, sectionSixth, sectionSeventh,
          headerLayout, dateText, titleText, valueText);
    }
    // Each lookup sets id before searching, so here id names the view whose lookup returned null,
    // and getResourceName turns it into its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
