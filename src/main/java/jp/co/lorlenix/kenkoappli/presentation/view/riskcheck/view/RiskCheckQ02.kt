/*
 * Question 2, gender, shown as a radio group on top of RiskCheckOptionView. This class supplies
 * the question text, the icon, the layout's view references and the completion check.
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

class RiskCheckQ02(context: Context, attrs: AttributeSet?) : RiskCheckOptionView(context, attrs) {
    override val questionNumber: Int

        get() = 2
    /**
     * Initialized before init runs, so the riskCheckQuestionnaire getter used there already has a
     * binding.
     */
    override val binding: RadioGroupBinding = RadioGroupBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        riskCheckQuestionnaire.setText(R.string.susping_risk_skip_062)
        showIcon()
    }
    override val txtWarning: View
        get() = binding.includedSection.txtWarning
    override val riskCheckQuestionNumber: TextView
        get() = binding.includedSection.riskCheckQuestionNumber
    override val riskCheckQuestionnaire: TextView
        get() = binding.includedSection.riskCheckQuestionnaire
    override val layoutMain: View
        get() = binding.layoutMain
    override val questionnaireIcon: ImageView
        get() = binding.includedSection.questionnaireIcon

    /**
     * Any non-null gender code completes the question, whatever isValid says.
     */
    override fun isComplete(isValid: Boolean, riskCheckModel: RiskCheckModel): Boolean {
        return riskCheckModel.genderCode != null
    }
}
