/*
 * Shows question 17 with a RadioGroupBinding layout handed to RiskCheckOptionView as its binding.
 * The question text is set at construction, and the question icon's visibility is left as the
 * layout defines it.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.binding.RadioGroupBinding
import app.model2.RiskCheckModel
import jp.co.lorlenix.kenkoappli.R

/**
 * Risk check Q.17.
 * Responsible for one question perspective.
 */
class RiskCheckQ17(
    context: Context,
    attrs: AttributeSet
) : RiskCheckOptionView(context, attrs) {

    override val binding = RadioGroupBinding.inflate(LayoutInflater.from(context), this, true)

    override val questionNumber get() = 17

    /**
     * Either condition is enough. With isValid true the warning stays hidden even when hda1cCode
     * is null, and a stored hda1cCode hides it even when isValid is false.
     */
    override fun isComplete(isValid: Boolean, model: RiskCheckModel): Boolean {
        return isValid || model.hda1cCode != null
    }

    override val txtWarning: View get() = binding.includedPanel.txtWarning

    override val riskCheckQuestionNumber: TextView get() = binding.includedPanel.riskCheckQuestionNumber

    override val riskCheckQuestionnaire: TextView get() = binding.includedPanel.riskCheckQuestionnaire

    override val layoutMain: View get() = binding.contentLayout

    override val questionnaireIcon: ImageView get() = binding.includedPanel.questionnaireIcon

    init {
        riskCheckQuestionnaire.setText(R.string.risk_question_17)
    }
}
