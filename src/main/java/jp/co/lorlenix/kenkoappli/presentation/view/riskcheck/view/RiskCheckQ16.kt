/*
 * Shows question 16 with a RadioGroupBinding layout inflated into itself and supplied to
 * RiskCheckOptionView as its binding. The question text is set at construction and the icon is
 * hidden. The question counts as complete only when the model's waist circumference flag is set.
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
 * Risk check Q.16 (waist circumference).
 * Responsible for one question perspective.
 */
class RiskCheckQ16(context: Context, attrs: AttributeSet) : RiskCheckOptionView(context, attrs) {

    override val binding = RadioGroupBinding.inflate(LayoutInflater.from(context), this, true)

    override val questionNumber get() = 16

    /**
     * isValid is ignored, so a null waistCircumferenceFlag always yields false and updateWarning
     * shows the warning.
     */
    override fun isComplete(isValid: Boolean, model: RiskCheckModel): Boolean {
        return model.waistCircumferenceFlag != null
    }

    override val txtWarning: View get() = binding.includedPanel.txtWarning

    override val riskCheckQuestionNumber: TextView get() = binding.includedPanel.riskCheckQuestionNumber

    override val riskCheckQuestionnaire: TextView get() = binding.includedPanel.riskCheckQuestionnaire

    override val layoutMain: View get() = binding.contentLayout

    override val questionnaireIcon: ImageView get() = binding.includedPanel.questionnaireIcon

    /**
     * The question icon is made invisible, which still keeps its layout space, whereas question 17
     * leaves the icon as the layout defines it.
     */
    init {
        riskCheckQuestionnaire.setText(R.string.risk_question_16)
        showIconHidden()
    }
}
