package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.lorlenix.kenkoappli.R;

/**
 * Binding of an included section: the question header of a risk check (number, text, icon,
 * warning) and a button, included by AdviceDetailBinding, CommonPullDownBinding and
 * PullDownMenuBinding.
 */
public final class SectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView riskCheckQuestionNumber;

  @NonNull
  public final TextView riskCheckQuestionnaire;

  @NonNull
  public final ImageView questionnaireIcon;

  @NonNull
  public final TextView txtWarning;

  @NonNull
  public final Button button;

  private SectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView riskCheckQuestionNumber, @NonNull TextView riskCheckQuestionnaire,
      @NonNull ImageView questionnaireIcon, @NonNull TextView txtWarning,
      @NonNull Button button) {
    this.rootView = rootView;
    this.riskCheckQuestionNumber = riskCheckQuestionNumber;
    this.riskCheckQuestionnaire = riskCheckQuestionnaire;
    this.questionnaireIcon = questionnaireIcon;
    this.txtWarning = txtWarning;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.riskCheckQuestionNumber;
      TextView riskCheckQuestionNumber = ViewBindings.findChildViewById(rootView, id);
      if (riskCheckQuestionNumber == null) {
        break missingId;
      }

      id = R.id.riskCheckQuestionnaire;
      TextView riskCheckQuestionnaire = ViewBindings.findChildViewById(rootView, id);
      if (riskCheckQuestionnaire == null) {
        break missingId;
      }

      id = R.id.questionnaireIcon;
      ImageView questionnaireIcon = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireIcon == null) {
        break missingId;
      }

      id = R.id.txtWarning;
      TextView txtWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtWarning == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      return new SectionBinding((LinearLayout) rootView, riskCheckQuestionNumber,
          riskCheckQuestionnaire, questionnaireIcon, txtWarning, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
