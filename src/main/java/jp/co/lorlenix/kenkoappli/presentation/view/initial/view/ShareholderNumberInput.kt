/*
 * Number entry row that inflates its own layout into itself and reports every text change to one
 * optional listener. Validity only requires non-empty text. Errors go to a separate message view,
 * and resetStyle restores the default colors, font and background and hides the icon and title.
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
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.binding.InputFieldBinding
import jp.co.lorlenix.kenkoappli.R

/**
 * Shareholder number input view
 * 被保険者番号入力View（入力されたらリスナーを呼び出す）
 */
class ShareholderNumberInput(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs), Validatable, InputField {

    /**
     * Declared before the init block, so the binding exists when the listeners below are attached.
     * Passing true attaches the inflated layout as this row's content.
     */
    private val binding: InputFieldBinding = InputFieldBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private var listener: ShareholderListener? = null

    /**
     * Shareholder number input callback
     */
    interface ShareholderCallback {
    }

    /**
     * Shareholder number input listener
     * 入力変更イベント（テキストが変更されたら呼び出す）
     */
    fun interface ShareholderListener {
        fun onEnter()
    }

    init {
        binding.shareholderNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // Fires after each edit, including text set through setShareholderNumber, so onEnter
            // runs on every keystroke rather than only on the enter key.
            override fun afterTextChanged(s: Editable?) {
                notifyTextChanged()
            }
        })

        // The handler returns false, which leaves every editor action to the field's default
        // handling.
        binding.shareholderNumber.setOnEditorActionListener { v, actionId, event ->
            handleEditorAction(v, actionId, event)
        }
    }

    // ========== Public Methods ==========

    fun getShareholderNumber(): String = binding.shareholderNumber.text.toString()

    fun setShareholderNumber(shareholderNumber: CharSequence) {
        binding.shareholderNumber.setText(shareholderNumber)
    }

    @Suppress("UNUSED_PARAMETER")
    fun setCallback(callback: ShareholderCallback?) {
    }

    fun setListener(listener: ShareholderListener?) {
        this.listener = listener
    }

    fun resetStyle() {
        binding.actionText.setTextColor(Color.BLACK)
        binding.actionText.typeface = Typeface.DEFAULT
        binding.iconImage.visibility = GONE
        binding.titleText.visibility = GONE
        binding.shareholderNumber.setBackgroundResource(R.drawable.bg_common_input)
        binding.errorMessage.setTextColor(ContextCompat.getColor(context, R.color.input_error))
    }

    // ========== Override Methods ==========

    override fun isValid(): Boolean {
        val value = binding.shareholderNumber.text
        // Any non-empty text passes, including spaces, and there is no length or digit check here.
        return value.isNotEmpty()
    }

    override fun showError(message: String?) {
        // A null message shows as empty text but still makes the error view visible.
        binding.errorMessage.setText(message.orEmpty())
        binding.errorMessage.visibility = VISIBLE
    }

    override val errorMessage: String get() = binding.errorMessage.errorMessage

    override fun clearError() {
        // Hiding and clearing are left to the error view's own clearError, whereas showError sets
        // text and visibility directly here.
        binding.errorMessage.clearError()
    }

    // ========== Private Methods ==========

    /** @return 常にfalse */
    private fun handleEditorAction(
        v: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        return false
    }

    private fun notifyTextChanged() {
        notifyListener()
    }

    private fun notifyListener() {
        listener?.onEnter()
    }
}
