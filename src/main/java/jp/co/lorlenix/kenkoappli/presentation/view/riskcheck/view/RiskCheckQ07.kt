/*
 * Builds the fasting blood glucose question (number 7) as a text field holding a whole number.
 * saveAnswer maps the text to an Int or null in fastingBloodGlucoseLevel, and setData puts a
 * stored value back into the field. isComplete accepts either the flag passed in or a stored
 * value.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.binding.IncludeLayoutBinding
import app.model2.RiskCheckModel
import jp.co.lorlenix.kenkoappli.R

class RiskCheckQ07 constructor(context: Context, attrs: AttributeSet?) :
    RiskCheckInputView(context, attrs) {

    override val questionNumber: Int = 7
    override val binding = IncludeLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    override val txtWarning: View = binding.footerInclude.txtWarning
    override val riskCheckQuestionNumber = binding.footerInclude.riskCheckQuestionNumber
    override val riskCheckQuestionnaire = binding.footerInclude.riskCheckQuestionnaire
    override val layoutMain: View = binding.contentLayout
    override val questionnaireIcon = binding.footerInclude.questionnaireIcon

    /**
     * No input type is set here, unlike question 4, so the field keeps whatever input type the
     * inflated layout gives it.
     */
    init {
        riskCheckQuestionnaire.setText(R.string.txt_blood_sugar__tit)
    }

    /**
     * Either condition is enough: when isViewComplete is true the question counts as complete even
     * with no level stored.
     */
    override fun isComplete(isViewComplete: Boolean, riskCheckModel: RiskCheckModel): Boolean =
        isViewComplete || riskCheckModel.fastingBloodGlucoseLevel != null

    override fun saveAnswer(riskCheckModel: RiskCheckModel, inputText: String) {
        // Only empty text maps to null; "95" is stored as 95.
        if (TextUtils.isEmpty(inputText)) {
            riskCheckModel.fastingBloodGlucoseLevel = null
        } else {
            riskCheckModel.fastingBloodGlucoseLevel = inputText.toInt()
        }
    }

    override fun setData(riskCheckModel: RiskCheckModel) {
        // A null level leaves the field's existing text unchanged.
        riskCheckModel.fastingBloodGlucoseLevel?.let {
            binding.headerInclude.riskCheckEditText.setText(it.toString())
        }
    }
}
