/*
 * Binds the body_gram_home layout to final, typed references for twenty child views and its
 * ConstraintLayout root. inflate builds the view tree from R.layout.body_gram_home and passes it
 * to bind. bind looks up each required id in a fixed order. It either builds the binding through
 * the private constructor or throws a NullPointerException naming the first id it could not find.
 * After construction the object only holds these references and keeps no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.BodyGramNavBar;

/**
 * Each instance holds the views of one inflated tree, so a new tree needs its own bind call.
 * Implementing ViewBinding lets callers reach the root generically through getRoot().
 */
public final class BodyGramHomeBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot(), which returns it as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout listLayout;

  @NonNull
  public final RelativeLayout rowLayout;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final ImageView iconImage;

  /**
   * bind casts the found view to this custom type, so the layout element with id nav_bar must be
   * that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final BodyGramNavBar navBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView rowText;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final LinearLayout summaryLayout;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final ImageView footerImage;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView footerTitle;

  @NonNull
  public final TextView footerSubtitle;

  @NonNull
  public final TextView footerText;

  /**
   * Parameter order follows bind's lookup order, not the field declaration order. bind passes the
   * views by position, so changing one list without the other can swap same-typed views without a
   * compile error. For example, headerText and labelText are both TextView and would still compile
   * if swapped.
   */
  private BodyGramHomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView headerText,
      @NonNull LinearLayout headerLayout, @NonNull TextView labelText,
      @NonNull TextView valueText, @NonNull RelativeLayout rowLayout, @NonNull TextView rowText,
      @NonNull ImageView iconImage, @NonNull ImageView badgeImage,
      @NonNull LinearLayout summaryLayout, @NonNull TextView summaryText,
      @NonNull BodyGramNavBar navBar, @NonNull CardView card, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout listLayout, @NonNull NestedScrollView scrollView,
      @NonNull ImageView footerImage, @NonNull LinearLayout footerLayout,
      @NonNull TextView footerTitle, @NonNull TextView footerSubtitle,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.headerLayout = headerLayout;
    this.labelText = labelText;
    this.valueText = valueText;
    this.rowLayout = rowLayout;
    this.rowText = rowText;
    this.iconImage = iconImage;
    this.badgeImage = badgeImage;
    this.summaryLayout = summaryLayout;
    this.summaryText = summaryText;
    this.navBar = navBar;
    this.card = card;
    this.recyclerView = recyclerView;
    this.listLayout = listLayout;
    this.scrollView = scrollView;
    this.footerImage = footerImage;
    this.footerLayout = footerLayout;
    this.footerTitle = footerTitle;
    this.footerSubtitle = footerSubtitle;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching. The root gets no layout
   * params from a parent, and the caller must add getRoot() to a container.
   */
  @NonNull
  public static BodyGramHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodyGramHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes become LayoutParams suited to that parent.
    // Passing false stops the inflater from attaching the root; attaching happens below only when
    // asked.
    View root = inflater.inflate(R.layout.body_gram_home, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // The root is attached before bind runs, so if a required id is missing the exception comes
    // after the root has already been added to parent.
    return BodyGramHomeBinding.bind(root);
  }

  /**
   * Works on a tree inflated elsewhere and does no inflating itself. rootView must be a
   * ConstraintLayout, or the cast in the final return throws ClassCastException.
   */
  @NonNull
  public static BodyGramHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before searching, so after a break, id holds the id that failed. The block
    // never finishes normally, because its last statement returns.
    missingId: {
      id = R.id.header_text;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when nothing has the id. The cast throws ClassCastException if the view found is of
      // another type.
      TextView headerText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.row_layout;
      RelativeLayout rowLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rowLayout == null) {
        break missingId;
      }

      id = R.id.row_text;
      TextView rowText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rowText == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.badge_image;
      ImageView badgeImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.summary_layout;
      LinearLayout summaryLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }

      id = R.id.summary_text;
      TextView summaryText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      BodyGramNavBar navBar = (BodyGramNavBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.list_layout;
      RelativeLayout listLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.footer_image;
      ImageView footerImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (footerImage == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      LinearLayout footerLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.footer_title;
      TextView footerTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (footerTitle == null) {
        break missingId;
      }

      id = R.id.footer_subtitle;
      TextView footerSubtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (footerSubtitle == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast of rootView is checked only here,
      // so a wrong root type fails after every child was found.
      return new BodyGramHomeBinding((ConstraintLayout) rootView, headerText, headerLayout,
          labelText, valueText, rowLayout, rowText, iconImage, badgeImage, summaryLayout,
          summaryText, navBar, card, recyclerView, listLayout, scrollView, footerImage,
          footerLayout, footerTitle, footerSubtitle, footerText);
    }
    // Runs only after a break. getResourceName turns the int id into its full resource name; for
    // example, a missing footer_text gives a name ending in id/footer_text.
    String missingId = rootView.getResources().getResourceName(id);
    // When several views are missing, only the first in lookup order is reported. If both
    // header_text and card are absent, the message names header_text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
