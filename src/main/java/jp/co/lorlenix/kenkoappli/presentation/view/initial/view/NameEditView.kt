/*
 * Wraps a single text field for a name, and getName and setName read and write its text.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding.NameEditBinding

class NameEditView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding: NameEditBinding

    /**
     * Returns a String copy of the current text, so later edits do not change a value already
     * returned.
     */
    fun getName(): CharSequence {
        return binding.inputText.text.toString()
    }

    fun getTextChangeListener(): TextChangeListener? {
        return null
    }

    /**
     * Goes through setText, so the watcher registered in init also runs for changes made from
     * code.
     */
    fun setName(nameText: CharSequence) {
        binding.inputText.setText(nameText)
    }

    fun setTextChangeListener(listener: TextChangeListener?) {
    }

    interface TextChangeListener

    init {
        binding = NameEditBinding.inflate(LayoutInflater.from(context), this, true)
        binding.inputText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                getTextChangeListener()
            }
        })
    }
}
