/*
 * Base for risk check questions answered by typing a number into a header input field. Subclasses
 * supply the binding, show model values through setData and store the typed text through
 * saveAnswer. This class reads the label attribute, sets up the field on attach, and notifies the
 * change listener after a model is applied.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import app.attrs.AttributeIds
import app.binding.IncludeLayoutBinding
import app.model2.RiskCheckModel

/**
 * View which shows a question with input item.
 * Responsible for one question perspective.
 */
abstract class RiskCheckInputView(context: Context, attrs: AttributeSet?) : RiskCheckView(context, attrs) {

    abstract val binding: IncludeLayoutBinding

    private var title: String? = null

    init {
        context.obtainStyledAttributes(attrs, AttributeIds.riskCheckInputView).apply {
            title = getString(0)
            recycle()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.headerInclude.txtLabel.setText(title)
        binding.headerInclude.editInput.inputType = InputType.TYPE_CLASS_NUMBER
        // Enter key presses go to RiskCheckView.onKey, which closes the keyboard and consumes the
        // key.
        binding.headerInclude.editInput.setOnKeyListener(this)
    }

    override fun applyModel(model: RiskCheckModel) {
        setData(model)
        riskCheckModelChangeListener?.onValueChanged(questionNumber)
    }

    abstract fun setData(model: RiskCheckModel)

    /**
     * Save answer for this question to model.
     */
    abstract fun saveAnswer(model: RiskCheckModel, text: String)

    override fun collectAnswers(model: RiskCheckModel) {
        // The keyboard is closed before the text is read, and the text is passed to saveAnswer as
        // a plain String.
        hideKeyboardForToken(windowToken)
        val text = binding.headerInclude.editInput.text
        saveAnswer(model, "$text")
    }
}
