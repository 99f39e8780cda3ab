/*
 * Typed holder for the summary_term layout: nine child views under a LinearLayout root. inflate
 * creates the tree and delegates to bind, which looks the views up in field order. bind returns a
 * holder only when each view is found and otherwise throws with the first missing id. label3 is
 * bound without a value3, and no label4 or value4 is looked up, so those ids may be absent from
 * the layout without error.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;

/**
 * Binding for the summary of a record term.
 */
public final class SummaryTermBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView termText;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView value2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label5;

  @NonNull
  public final TextView value5;

  @NonNull
  public final TextView hoursText;

  @NonNull
  public final TextView minutesText;

  @NonNull
  public final LinearLayout detailLayout;

  /**
   * Private; bind is the only caller, and it passes views already checked for presence.
   */
  private SummaryTermBinding(@NonNull LinearLayout rootView, @NonNull TextView termText,
      @NonNull TextView label2, @NonNull TextView value2, @NonNull TextView label3,
      @NonNull TextView label5, @NonNull TextView value5, @NonNull TextView hoursText,
      @NonNull TextView minutesText, @NonNull LinearLayout detailLayout) {
    this.rootView = rootView;
    this.termText = termText;
    this.label2 = label2;
    this.value2 = value2;
    this.label3 = label3;
    this.label5 = label5;
    this.value5 = value5;
    this.hoursText = hoursText;
    this.minutesText = minutesText;
    this.detailLayout = detailLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryTermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root LayoutParams of the parent's type.
    // Attachment is left to the check below, which calls addView on parent and so needs it
    // non-null.
    View root = inflater.inflate(R.layout.summary_term, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryTermBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // A break anywhere in this block jumps past the return to the error code, so reaching the
    // constructor call means all nine lookups succeeded.
    missingId: {
      id = R.id.term_text;
      TextView termText = ViewBindings.findChildViewById(rootView, id);
      if (termText == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.value2;
      TextView value2 = ViewBindings.findChildViewById(rootView, id);
      if (value2 == null) {
        break missingId;
      }

      id = R.id.label3;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.label5;
      TextView label5 = ViewBindings.findChildViewById(rootView, id);
      if (label5 == null) {
        break missingId;
      }

      id = R.id.value5;
      TextView value5 = ViewBindings.findChildViewById(rootView, id);
      if (value5 == null) {
        break missingId;
      }

      id = R.id.hours_text;
      TextView hoursText = ViewBindings.findChildViewById(rootView, id);
      if (hoursText == null) {
        break missingId;
      }

      id = R.id.minutes_text;
      TextView minutesText = ViewBindings.findChildViewById(rootView, id);
      if (minutesText == null) {
        break missingId;
      }

      id = R.id.detail_layout;
      // Typed as LinearLayout: a detail_layout id on another view class throws ClassCastException
      // at this assignment.
      LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      return new SummaryTermBinding((LinearLayout) rootView, termText, label2, value2, label3,
          label5, value5, hoursText, minutesText, detailLayout);
    }
    // Example: if hours_text is missing, id is R.id.hours_text here and the message names it;
    // minutes_text and detail_layout are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
