/*
 * Builds the weight question (number 4) as a numeric text field that accepts decimals. It converts
 * between that text and the model's nullable weight. saveAnswer turns the entered text into a
 * Float or null, setData fills the field from a stored weight, and isComplete reports whether a
 * weight is stored.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view

import android.content.Context
import android.text.InputType
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.binding.IncludeLayoutBinding
import app.model2.RiskCheckModel
import jp.co.lorlenix.kenkoappli.R

class RiskCheckQ04 constructor(
    context: Context,
    attrs: AttributeSet?,
) : RiskCheckInputView(context, attrs) {

    override val questionNumber = 4
    override val binding = IncludeLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    override val txtWarning: View = binding.footerInclude.txtWarning
    override val riskCheckQuestionNumber = binding.footerInclude.riskCheckQuestionNumber
    override val riskCheckQuestionnaire = binding.footerInclude.riskCheckQuestionnaire
    override val layoutMain: View = binding.contentLayout
    override val questionnaireIcon = binding.footerInclude.questionnaireIcon

    init {
        riskCheckQuestionnaire.setText(R.string.txv_txv_weight__tit)
        showIcon()
        // TYPE_NUMBER_FLAG_DECIMAL is a separate bit from TYPE_CLASS_NUMBER, so adding them equals
        // OR-ing them, giving a number keyboard that also allows a decimal point.
        binding.headerInclude.riskCheckEditText.inputType =
            InputType.TYPE_CLASS_NUMBER + InputType.TYPE_NUMBER_FLAG_DECIMAL
    }

    /**
     * The flag passed in has no effect here; only a non-null weight counts.
     */
    override fun isComplete(isViewComplete: Boolean, riskCheckModel: RiskCheckModel): Boolean =
        riskCheckModel.weight != null

    override fun saveAnswer(riskCheckModel: RiskCheckModel, inputText: String) {
        // A lone "." can be typed with decimal input but is not a number for toFloat, so it is
        // stored as null like empty text; "62.5" becomes 62.5f.
        if (TextUtils.isEmpty(inputText) || TextUtils.equals(inputText, ".")) {
            riskCheckModel.weight = null
        } else {
            riskCheckModel.weight = inputText.toFloat()
        }
    }

    override fun setData(riskCheckModel: RiskCheckModel) {
        // A null weight leaves the field's current text as it is rather than clearing it.
        riskCheckModel.weight?.let {
            binding.headerInclude.riskCheckEditText.setText(it.toString())
        }
    }

}
