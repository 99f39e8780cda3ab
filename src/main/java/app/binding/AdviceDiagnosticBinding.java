/*
 * Gives typed access to the views of the detail_panel3 layout. inflate creates the layout and
 * passes its root to bind, which fetches each required view by id in field order and stores them
 * in a new binding. Several fields are named differently from the ids they hold, so a maintainer
 * looking for a view must go by the id used in bind rather than by the field name.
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

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.view.ResizeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds twenty views of one LinearLayout-rooted layout. Each public field is assigned once and is
 * never null after bind returns.
 */
public final class AdviceDiagnosticBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textA;

  @NonNull
  public final ImageView healthAgeImageView;

  @NonNull
  public final TextView textB;

  @NonNull
  public final ImageView imgHealthBmi;

  /**
   * iconC through iconH are filled from icon1 through icon6 in that order, and iconI from
   * detail_panel3_icon_i.
   */
  @NonNull
  public final ImageView iconC;

  @NonNull
  public final ImageView iconD;

  @NonNull
  public final ImageView iconE;

  @NonNull
  public final ImageView iconF;

  @NonNull
  public final ImageView iconG;

  @NonNull
  public final ImageView iconH;

  @NonNull
  public final ImageView iconI;

  @NonNull
  public final LinearLayout layoutA;

  /**
   * Filled from layoutFirst and layoutE from layoutSecond, while layoutA, layoutC and layoutD use
   * detail_panel3_layout ids.
   */
  @NonNull
  public final LinearLayout layoutB;

  @NonNull
  public final LinearLayout layoutC;

  @NonNull
  public final LinearLayout layoutD;

  @NonNull
  public final LinearLayout layoutE;

  @NonNull
  public final TextView textC;

  @NonNull
  public final TextView textD;

  /**
   * Filled from footer_subtext; the cast in bind requires that view to be a ResizeTextView.
   */
  @NonNull
  public final ResizeTextView resizeText;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so in this class a binding comes only from bind after every lookup has returned a
   * view. The arguments follow the lookup order in bind.
   */
  private AdviceDiagnosticBinding(@NonNull LinearLayout rootView, @NonNull TextView textA,
      @NonNull ImageView iconA, @NonNull TextView textB, @NonNull ImageView iconB,
      @NonNull ImageView iconC, @NonNull ImageView iconD, @NonNull ImageView iconE,
      @NonNull ImageView iconF, @NonNull ImageView iconG, @NonNull ImageView iconH,
      @NonNull ImageView iconI, @NonNull LinearLayout layoutA, @NonNull LinearLayout layoutB,
      @NonNull LinearLayout layoutC, @NonNull LinearLayout layoutD, @NonNull LinearLayout layoutE,
      @NonNull TextView textC, @NonNull TextView textD, @NonNull ResizeTextView resizeText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.textA = textA;
    // The parameters iconA and iconB land in healthAgeImageView and imgHealthBmi, which hold
    // detail_panel3_icon_a and img_health_bmi. Every other parameter keeps its field's name.
    this.healthAgeImageView = iconA;
    this.textB = textB;
    this.imgHealthBmi = iconB;
    this.iconC = iconC;
    this.iconD = iconD;
    this.iconE = iconE;
    this.iconF = iconF;
    this.iconG = iconG;
    this.iconH = iconH;
    this.iconI = iconI;
    this.layoutA = layoutA;
    this.layoutB = layoutB;
    this.layoutC = layoutC;
    this.layoutD = layoutD;
    this.layoutE = layoutE;
    this.textC = textC;
    this.textD = textD;
    this.resizeText = resizeText;
    this.titleText = titleText;
  }

  /**
   * Returns the view that bind received. After inflate, this is the inflated layout root, which is
   * attached to parent only when attachToParent was true.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviceDiagnosticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets root take parent's layout params while still
    // returning root itself, which bind needs.
    View root = inflater.inflate(R.layout.detail_panel3, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only the children of the inflated root, so attaching it first does not change
    // which views are found.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required view whose lookup returns null. A view
   * of the wrong type fails its cast with ClassCastException instead.
   */
  @NonNull
  public static AdviceDiagnosticBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported
    int id;
    // Every failed check breaks out here with id left at the failing lookup, so only that one id
    // reaches the message.
    missingId: {
      // This lookup runs first, so a layout missing every view reports detail_panel3_text_a.
      id = R.id.detail_panel3_text_a;
      // Each lookup is cast at once. A null passes the cast and is caught by the check that
      // follows.
      TextView textA = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textA == null) {
        break missingId;
      }

      id = R.id.detail_panel3_icon_a;
      ImageView iconA = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconA == null) {
        break missingId;
      }

      id = R.id.detail_panel3_text_b;
      TextView textB = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textB == null) {
        break missingId;
      }

      id = R.id.img_health_bmi;
      ImageView iconB = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconB == null) {
        break missingId;
      }

      // This id is smaller than the one before it. Lookups follow field order, not id order, and
      // that order decides which missing view is reported.
      id = R.id.icon1;
      ImageView iconC = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconC == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView iconD = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconD == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView iconE = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconE == null) {
        break missingId;
      }

      id = R.id.icon4;
      ImageView iconF = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconF == null) {
        break missingId;
      }

      id = R.id.icon5;
      ImageView iconG = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconG == null) {
        break missingId;
      }

      id = R.id.icon6;
      ImageView iconH = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconH == null) {
        break missingId;
      }

      id = R.id.detail_panel3_icon_i;
      ImageView iconI = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconI == null) {
        break missingId;
      }

      id = R.id.detail_panel3_layout_a;
      LinearLayout layoutA = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutA == null) {
        break missingId;
      }

      id = R.id.layoutFirst;
      LinearLayout layoutB = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutB == null) {
        break missingId;
      }

      id = R.id.detail_panel3_layout_c;
      LinearLayout layoutC = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutC == null) {
        break missingId;
      }

      id = R.id.detail_panel3_layout_d;
      LinearLayout layoutD = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutD == null) {
        break missingId;
      }

      id = R.id.layoutSecond;
      LinearLayout layoutE = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutE == null) {
        break missingId;
      }

      id = R.id.detail_panel3_text_c;
      TextView textC = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textC == null) {
        break missingId;
      }

      id = R.id.detail_panel3_text_d;
      TextView textD = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textD == null) {
        break missingId;
      }

      id = R.id.footer_subtext;
      ResizeTextView resizeText = (ResizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (resizeText == null) {
        break missingId;
      }

      // With both this view and footer_subtext absent, the exception names footer_subtext, because
      // that lookup ran first and left id set to it.
      id = R.id.detail_panel3_title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView must be a LinearLayout. Any other root type fails here with ClassCastException,
      // after all lookups have succeeded.
      return new AdviceDiagnosticBinding((LinearLayout) rootView, textA, iconA, textB, iconB, iconC,
          iconD, iconE, iconF, iconG, iconH, iconI, layoutA, layoutB, layoutC, layoutD, layoutE,
          textC, textD, resizeText, titleText);
    }
    // getResourceName gives the id's fully qualified resource name, so the message shows that name
    // rather than the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown although nothing null was dereferenced, so code that handles
    // a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
