/*
 * Wraps an already inflated RelativeLayout and exposes its icon and three text views as fields. It
 * offers only bind, so the caller inflates the layout and passes the root in. bind finds the four
 * required children in order, throws on the first one that is absent, and otherwise returns an
 * immutable binding.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;

public final class RelativeBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final android.widget.RelativeLayout rootView;

  /**
   * questionnaireIcon comes from relative_label_icon, and the three text fields, in declaration
   * order, from relative_value_lu, relative_value_ru and relative_value_rd.
   */
  @androidx.annotation.NonNull
  public final android.widget.ImageView questionnaireIcon;

  @androidx.annotation.NonNull
  public final android.widget.TextView riskCheckQuestionNumber;

  @androidx.annotation.NonNull
  public final android.widget.TextView riskCheckQuestionnaire;

  @androidx.annotation.NonNull
  public final android.widget.TextView txtWarning;

  private RelativeBinding(@androidx.annotation.NonNull android.widget.RelativeLayout rootView,
      @androidx.annotation.NonNull android.widget.ImageView labelIcon,
      @androidx.annotation.NonNull android.widget.TextView valueLu,
      @androidx.annotation.NonNull android.widget.TextView valueRu,
      @androidx.annotation.NonNull android.widget.TextView valueRd) {
    this.rootView = rootView;
    this.questionnaireIcon = labelIcon;
    this.riskCheckQuestionNumber = valueLu;
    this.riskCheckQuestionnaire = valueRu;
    this.txtWarning = valueRd;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static RelativeBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Leaving this block early means a lookup returned null, and id then still holds that lookup's
    // resource id for the message.
    missingId: {
      id = R.id.relative_label_icon;
      android.widget.ImageView labelIcon = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, R.id.relative_label_icon);
      if (labelIcon == null) {
        break missingId;
      }

      id = R.id.relative_value_lu;
      android.widget.TextView valueLu = (android.widget.TextView) ViewBindings.findChildViewById(rootView, R.id.relative_value_lu);
      if (valueLu == null) {
        break missingId;
      }

      id = R.id.relative_value_ru;
      android.widget.TextView valueRu = (android.widget.TextView) ViewBindings.findChildViewById(rootView, R.id.relative_value_ru);
      if (valueRu == null) {
        break missingId;
      }

      id = R.id.relative_value_rd;
      android.widget.TextView valueRd = (android.widget.TextView) ViewBindings.findChildViewById(rootView, R.id.relative_value_rd);
      if (valueRd == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a RelativeLayout fails with
      // ClassCastException even after all four children were found.
      return new RelativeBinding((android.widget.RelativeLayout) rootView, labelIcon, valueLu,
          valueRu, valueRd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
