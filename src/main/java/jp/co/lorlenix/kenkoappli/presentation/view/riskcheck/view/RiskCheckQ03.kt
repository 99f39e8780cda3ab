/*
 * Question 3, height, typed as a decimal number into the text field of RiskCheckInputView.
 * saveAnswer parses the entered text into the model's height, or clears it when the text is empty
 * or just a point. setData writes a stored height back into the field, and the question is
 * complete once any height is set.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view

import android.content.Context
import android.text.InputType
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.binding.IncludeLayoutBinding
import jp.co.lorlenix.kenkoappli.R
import app.model2.RiskCheckModel

class RiskCheckQ03(context: Context, attrs: AttributeSet?) : RiskCheckInputView(context, attrs) {
    /**
     * Initialized before init, whose getters and input-type setup read it.
     */
    override val binding: IncludeLayoutBinding = IncludeLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    init {
        riskCheckQuestionnaire.setText(R.string.susping_risk_skip_057)
        showIcon()
        // The decimal flag lets the keyboard enter a point, which is why saveAnswer has to handle
        // "." on its own.
        binding.headerInclude.inputView.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    }
    override val questionNumber: Int
        get() = 3
    override val txtWarning: View
        get() = binding.footerInclude.txtWarning
    override val riskCheckQuestionNumber: TextView
        get() = binding.footerInclude.riskCheckQuestionNumber
    override val riskCheckQuestionnaire: TextView
        get() = binding.footerInclude.riskCheckQuestionnaire
    override val layoutMain: View
        get() = binding.layoutMain
    override val questionnaireIcon: ImageView
        get() = binding.footerInclude.questionnaireIcon
    /**
     * Any parsed value counts, including 0.
     */
    override fun isComplete(isValid: Boolean, riskCheckModel: RiskCheckModel): Boolean {
        return riskCheckModel.height != null
    }
    override fun saveAnswer(riskCheckModel: RiskCheckModel, inputText: String) {
        // Empty text and a lone "." both clear the height, since toFloat would throw on them;
        // "170.5" is stored as 170.5f.
        if (inputText.isNotEmpty() && !TextUtils.equals(inputText, ".")) {
            riskCheckModel.height = inputText.toFloat()
        } else {
            riskCheckModel.height = null
        }
    }
    override fun setData(riskCheckModel: RiskCheckModel) {
        val height = riskCheckModel.height
        // A null height leaves the field as it is; a stored 170f is shown as "170.0" because of
        // Float.toString.
        if (height != null) {
            binding.headerInclude.inputView.setText(height.toString())
        }
    }
}
