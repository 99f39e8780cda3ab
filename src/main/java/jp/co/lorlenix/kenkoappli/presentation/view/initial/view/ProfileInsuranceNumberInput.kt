/*
 * Entry field for an insurance number that notifies an optional ActionListener after every text
 * change, including changes made through setInsuranceNumber. The title, hint and required marker
 * are set from code. setRequiredField shows exactly one of inputLayout and inputLabel, while
 * resetStyle hides inputLayout without touching inputLabel. Validity only requires non-empty text.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.binding.ErrorInputBinding
import jp.co.lorlenix.kenkoappli.R

class ProfileInsuranceNumberInput(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), Validatable, InputField {

    private val binding: ErrorInputBinding
    private var listener: ActionListener? = null

    init {
        binding = ErrorInputBinding.inflate(LayoutInflater.from(context), this, true)
        binding.insuranceEmployeeNumberEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                notifyListener()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        // Returning false leaves the action unconsumed, so the keyboard's default handling still
        // runs.
        binding.insuranceEmployeeNumberEdit.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            isEditorActionHandled()
        }
    }

    override fun showError(errorMessage: String?) {
        binding.errorMessageView.setText(errorMessage ?: "")
        binding.errorMessageView.visibility = VISIBLE
    }

    override fun clearError() {
        binding.errorMessageView.clearError()
    }

    /**
     * Ignores visibility, so a hidden field with no text still fails. Any character counts.
     */
    override fun isValid(): Boolean {
        return binding.insuranceEmployeeNumberEdit.text.length > 0
    }

    override val errorMessage: String
        get() = binding.errorMessageView.errorMessage

    /**
     * Returns a String snapshot of the text, typed as CharSequence.
     */
    fun getInsuranceNumber(): CharSequence {
        return binding.insuranceEmployeeNumberEdit.text.toString()
    }

    /**
     * Only inputLayout is hidden here, so call setRequiredField(false) afterwards to show
     * inputLabel.
     */
    fun resetStyle() {
        binding.helpText.setTextColor(Color.BLACK)
        binding.helpText.typeface = Typeface.DEFAULT
        binding.inputLayout.visibility = View.GONE
        binding.insuranceEmployeeNumberEdit.setBackgroundResource(R.drawable.bg_common_input)
        binding.errorMessageView.setTextColor(ContextCompat.getColor(context, R.color.input_error))
    }

    fun setCallback(callback: Callback?) {
    }

    /**
     * Passing a null hint clears any hint currently shown.
     */
    fun setHint(hint: String?) {
        binding.insuranceEmployeeNumberEdit.hint = hint
    }

    fun setInsuranceNumber(insuranceEmployeeNumber: CharSequence) {
        binding.insuranceEmployeeNumberEdit.setText(insuranceEmployeeNumber)
    }

    /**
     * Replaces any earlier listener. Passing null stops notifications.
     */
    fun setListener(listener: ActionListener?) {
        this.listener = listener
    }

    /**
     * Changes visibility only. isValid still requires text whether or not the field is marked
     * required.
     */
    fun setRequiredField(isRequired: Boolean) {
        if (isRequired) {
            binding.inputLayout.visibility = View.VISIBLE
            binding.inputLabel.visibility = View.GONE
        } else {
            binding.inputLayout.visibility = View.GONE
            binding.inputLabel.visibility = View.VISIBLE
        }
    }

    /**
     * Writes to the same helpText view that resetStyle restyles.
     */
    fun setTitle(title: String?) {
        binding.helpText.text = title
    }

    private fun isEditorActionHandled(): Boolean {
        return false
    }

    private fun notifyListener() {
        listener?.onAction()
    }

    fun interface ActionListener {
        fun onAction()
    }

    interface Callback
}
