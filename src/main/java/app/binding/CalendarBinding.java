/*
 * Gives typed access to the views of the calendar layout so callers avoid repeated id lookups.
 * Both inflate overloads end in bind, and bind can also take a root inflated elsewhere. bind looks
 * up seven required children in a fixed order and throws a NullPointerException naming the first
 * absent one, so a returned binding never holds a null field. The root itself must be a
 * LinearLayout, because bind casts it when building the instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.habit.view.AchievementCalenderView;

public final class CalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * imageA holds the view from R.id.close, imageB the one from R.id.arrow_left and imageC the one
   * from R.id.arrow_right, so the letters do not follow the constructor's parameter order.
   */
  @NonNull
  public final ImageView imageA;

  @NonNull
  public final ImageView imageB;

  @NonNull
  public final AchievementCalenderView calendarView;

  @NonNull
  public final ImageView imageC;

  /**
   * textA holds R.id.itemMonth and textB holds R.id.itemYear.
   */
  @NonNull
  public final TextView textA;

  @NonNull
  public final TextView textB;

  @NonNull
  public final ViewFlipper viewFlipper;

  private CalendarBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowLeft,
      @NonNull ImageView arrowRight, @NonNull AchievementCalenderView calenderview,
      @NonNull ImageView close, @NonNull TextView itemMonth, @NonNull TextView itemYear,
      @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.imageA = close;
    this.imageB = arrowLeft;
    this.calendarView = calenderview;
    this.imageC = arrowRight;
    this.textA = itemMonth;
    this.textB = itemYear;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and layout params on the XML root are not applied
    // because no parent is there to generate them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps the return value as the inflated
    // layout; passing true would make inflate return the parent, which bind could not use.
    View root = inflater.inflate(R.layout.calendar, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step writes its id into the shared variable before looking it up; otherwise a failure
      // would report the id of the previous view.
      id = R.id.arrow_left;
      ImageView arrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (arrowLeft == null) {
        break missingId;
      }

      id = R.id.arrow_right;
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.calenderview;
      AchievementCalenderView calenderview = ViewBindings.findChildViewById(rootView, id);
      if (calenderview == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.itemMonth;
      TextView itemMonth = ViewBindings.findChildViewById(rootView, id);
      if (itemMonth == null) {
        break missingId;
      }

      id = R.id.itemYear;
      TextView itemYear = ViewBindings.findChildViewById(rootView, id);
      if (itemYear == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      return new CalendarBinding((LinearLayout) rootView, arrowLeft, arrowRight, calenderview,
          close, itemMonth, itemYear, viewFlipper);
    }
    // getResourceName turns the numeric id into a full name of the form package:id/entry, so a
    // missing arrow_left yields a message ending in id/arrow_left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
