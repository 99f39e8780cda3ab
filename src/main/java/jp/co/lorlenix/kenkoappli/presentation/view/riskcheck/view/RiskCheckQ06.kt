/*
 * Builds question 6, titled by txt_dm_treatment__tit, on the shared radio-group layout. It points
 * the inherited warning, number, title, container and icon views at that layout's parts, and
 * completion depends only on whether dmTreatmentFlag is set in the model.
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

class RiskCheckQ06 constructor(context: Context, attrs: AttributeSet?) :
    RiskCheckOptionView(context, attrs) {

    override val questionNumber: Int = 6
    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * view.
     */
    override val binding = RadioGroupBinding.inflate(LayoutInflater.from(context), this, true)

    override val txtWarning: View = binding.includedSection.txtWarning

    override val riskCheckQuestionNumber: TextView =
        binding.includedSection.riskCheckQuestionNumber
    override val riskCheckQuestionnaire: TextView = binding.includedSection.riskCheckQuestionnaire
    override val layoutMain: View = binding.container
    override val questionnaireIcon: ImageView = binding.includedSection.questionnaireIcon

    init {
        riskCheckQuestionnaire.setText(R.string.txt_dm_treatment__tit)
        showIconHidden()
    }

    /**
     * validComplete is not consulted; any non-null dmTreatmentFlag counts as answered.
     */
    override fun isComplete(validComplete: Boolean, riskCheckModel: RiskCheckModel): Boolean {
        return riskCheckModel.dmTreatmentFlag != null
    }
}
