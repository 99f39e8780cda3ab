/*
 * Renders risk-check question 14 as a radio-group option view: it inflates its layout into itself,
 * passes the included header views to the base class, and counts the question complete only once a
 * fish intake code is stored.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.binding.RadioGroupBinding
import jp.co.lorlenix.kenkoappli.R
import app.model2.RiskCheckModel

class RiskCheckQ14(context: Context, attrs: AttributeSet?) : RiskCheckOptionView(context, attrs) {

    override val questionNumber = 14
    /**
     * Inflated with attachToParent true, so the layout lives inside this view. The fields below
     * read child views from binding and must stay declared after it, because properties initialise
     * in declaration order.
     */
    override val binding = RadioGroupBinding.inflate(LayoutInflater.from(context), this, true)
    override val txtWarning: View = binding.includedSection.txtWarning
    override val riskCheckQuestionNumber: TextView = binding.includedSection.riskCheckQuestionNumber
    override val riskCheckQuestionnaire: TextView = binding.includedSection.riskCheckQuestionnaire
    override val layoutMain: View = binding.layoutMain
    override val questionnaireIcon: ImageView = binding.includedSection.questionnaireIcon

    init {
        riskCheckQuestionnaire.setText(R.string.risk_question_14)
        showIconHidden()
    }

    override fun isComplete(isDrinking: Boolean, model: RiskCheckModel): Boolean {
        // 飲酒状態に関係なくいずれかの回答が選択されている
        return model.fishIntakeCode != null
    }
}
