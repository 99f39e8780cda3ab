/*
 * Binds R.layout.section, checking by id that five children exist below a LinearLayout root: two
 * text views for the number and the question, an image, a warning text and a button. inflate and
 * bind share one path, so a binding from either holds views already checked for presence and type.
 * The first absent id ends construction with a NullPointerException naming that resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.lorlenix.kenkoappli.R;

/**
 * Binding for the question header that the risk-check and advice screens include: the question
 * number, the question text, its icon, the warning and a button.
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

  /**
   * Takes views that bind has already found and checked; the constructor does no lookups of its
   * own.
   */
  private SectionBinding(@NonNull LinearLayout rootView, @NonNull TextView riskCheckQuestionNumber, @NonNull TextView riskCheckQuestionnaire, @NonNull ImageView questionnaireIcon, @NonNull TextView txtWarning, @NonNull Button button) {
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
  public static SectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since the view is added with
   * parent.addView after inflation.
   */
  @NonNull
  public static SectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Each lookup assigns its result to a declared subtype. So a view with the right id but a
    // different class, such as a plain TextView where button is expected, throws
    // ClassCastException at that line rather than being reported as missing.
    missingId: {
      id = R.id.risk_check_question_number;
      TextView riskCheckQuestionNumber = ViewBindings.findChildViewById(rootView, id);
      if (riskCheckQuestionNumber == null) {
        break missingId;
      }

      id = R.id.risk_check_questionnaire;
      TextView riskCheckQuestionnaire = ViewBindings.findChildViewById(rootView, id);
      if (riskCheckQuestionnaire == null) {
        break missingId;
      }

      id = R.id.questionnaire_icon;
      ImageView questionnaireIcon = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireIcon == null) {
        break missingId;
      }

      id = R.id.txt_warning;
      TextView txtWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtWarning == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      return new SectionBinding((LinearLayout) rootView, riskCheckQuestionNumber, riskCheckQuestionnaire, questionnaireIcon, txtWarning, button);
    }
    // getResourceName turns the numeric id into its full resource name, for example the name of
    // txt_warning when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
