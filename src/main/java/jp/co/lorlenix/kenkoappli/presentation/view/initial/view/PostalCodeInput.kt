/*
 * Single-line postal code entry that reports every text change to an optional ActionListener. The
 * watcher fires after each edit, including changes made through setPostalCode. Validity only
 * checks that something was entered, not its format.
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
import app.binding.InputFieldBinding
import jp.co.lorlenix.kenkoappli.R

class PostalCodeInput(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), Validatable, InputField {

    private val binding: InputFieldBinding
    private var listener: ActionListener? = null

    init {
        binding = InputFieldBinding.inflate(LayoutInflater.from(context), this, true)
        binding.postCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                notifyListener()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        // Returning false leaves the editor action unconsumed, so the keyboard's default action
        // still runs.
        binding.postCode.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            isEditorActionHandled()
        }
    }

    override fun showError(errorMessage: String?) {
        binding.errorMessage.setText(errorMessage ?: "")
        binding.errorMessage.visibility = VISIBLE
    }

    override fun clearError() {
        binding.errorMessage.clearError()
    }

    /**
     * Ignores visibility and format, so any single character, even a space, passes.
     */
    override fun isValid(): Boolean {
        return binding.postCode.text.length > 0
    }

    override val errorMessage: String
        get() = binding.errorMessage.errorMessage

    /**
     * Returns the text exactly as entered, with no trimming and no removal of separators.
     */
    fun getPostalCode(): String {
        return binding.postCode.text.toString()
    }

    /**
     * Only changes styling. The entered code and any error message already shown stay as they are.
     */
    fun resetStyle() {
        binding.label.setTextColor(Color.BLACK)
        binding.label.typeface = Typeface.DEFAULT
        binding.icon.visibility = View.GONE
        binding.hint.visibility = View.GONE
        binding.postCode.setBackgroundResource(R.drawable.bg_common_input)
        binding.errorMessage.setTextColor(ContextCompat.getColor(context, R.color.input_error))
    }

    fun setCallback(callback: Callback?) {
    }

    /**
     * Replaces any earlier listener. Passing null stops notifications.
     */
    fun setListener(listener: ActionListener?) {
        this.listener = listener
    }

    /**
     * Triggers the text watcher, so the listener runs just as it does for typed input.
     */
    fun setPostalCode(postalCode: CharSequence) {
        binding.postCode.setText(postalCode)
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
