/*
 * Wraps the icon_grid layout: a ConstraintLayout root holding eight ImageViews, two LinearLayouts
 * and a TableLayout. inflate builds the view tree and hands it to bind, so every instance passes
 * the same checks. bind looks up each child by its layout ID in a fixed order and throws on the
 * first one it cannot find. The private constructor stores the eight images under field names that
 * differ from their layout IDs. All fields are final and set once per binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;

public final class IconGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the view found under icon_eight. Each ImageView field is tied to one icon_* ID through
   * the constructor's assignments.
   */
  @NonNull
  public final ImageView hyLast;

  @NonNull
  public final ImageView dyCur;

  @NonNull
  public final ImageView bsLast;

  @NonNull
  public final ImageView bpCur;

  @NonNull
  public final ImageView hyCur;

  @NonNull
  public final ImageView dyLast;

  @NonNull
  public final ImageView bsCur;

  @NonNull
  public final ImageView bpLast;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final TableLayout table;

  /**
   * Arguments arrive in bind's order and are stored under other names: iconOne goes to bpCur,
   * iconTwo to bpLast, iconThree to bsCur, iconFour to bsLast, iconFive to dyCur, iconSix to
   * dyLast, iconSeven to hyCur and iconEight to hyLast.
   */
  private IconGridBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconEight,
      @NonNull ImageView iconFive, @NonNull ImageView iconFour, @NonNull ImageView iconOne,
      @NonNull ImageView iconSeven, @NonNull ImageView iconSix, @NonNull ImageView iconThree,
      @NonNull ImageView iconTwo, @NonNull LinearLayout layoutOne,
      @NonNull LinearLayout layoutTwo, @NonNull TableLayout table) {
    this.rootView = rootView;
    this.hyLast = iconEight;
    this.dyCur = iconFive;
    this.bsLast = iconFour;
    this.bpCur = iconOne;
    this.hyCur = iconSeven;
    this.dyLast = iconSix;
    this.bsCur = iconThree;
    this.bpLast = iconTwo;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.table = table;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated unattached, and parent only supplies layout parameters for the
    // new root. The addView below does the attaching. When attachToParent is true, parent must be
    // non-null or that call throws.
    View root = inflater.inflate(R.layout.icon_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconGridBinding bind(@NonNull View rootView) {
    // Each step writes its ID into id before the search. When a lookup returns null and breaks out
    // of the labelled block, id still names the missing view.
    int id;
    missingId: {
      // Lookups stop at the first null. For example, if icon_four and table are both absent, the
      // third lookup breaks first and only icon_four is reported. ViewBindings.findChildViewById
      // searches the root's descendants, not the root itself.
      id = R.id.icon_eight;
      ImageView iconEight = ViewBindings.findChildViewById(rootView, id);
      if (iconEight == null) {
        break missingId;
      }

      id = R.id.icon_five;
      ImageView iconFive = ViewBindings.findChildViewById(rootView, id);
      if (iconFive == null) {
        break missingId;
      }

      id = R.id.icon_four;
      ImageView iconFour = ViewBindings.findChildViewById(rootView, id);
      if (iconFour == null) {
        break missingId;
      }

      id = R.id.icon_one;
      ImageView iconOne = ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = R.id.layout_one;
      LinearLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.icon_seven;
      ImageView iconSeven = ViewBindings.findChildViewById(rootView, id);
      if (iconSeven == null) {
        break missingId;
      }

      id = R.id.icon_six;
      ImageView iconSix = ViewBindings.findChildViewById(rootView, id);
      if (iconSix == null) {
        break missingId;
      }

      id = R.id.icon_three;
      ImageView iconThree = ViewBindings.findChildViewById(rootView, id);
      if (iconThree == null) {
        break missingId;
      }

      id = R.id.icon_two;
      ImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }

      id = R.id.layout_two;
      LinearLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = R.id.table;
      TableLayout table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      // The root is cast only after all eleven children are found. If every child exists but the
      // root is not a ConstraintLayout, the result is a ClassCastException, not the missing-view
      // message.
      return new IconGridBinding((ConstraintLayout) rootView, iconEight, iconFive, iconFour, iconOne,
          iconSeven, iconSix, iconThree, iconTwo, layoutOne, layoutTwo, table);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
