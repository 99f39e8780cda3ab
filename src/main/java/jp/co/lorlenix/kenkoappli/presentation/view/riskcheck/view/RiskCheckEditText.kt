/*
 * An EditText that switches between two gray background drawables depending on whether its trimmed
 * text is blank. It re-checks on every text change and once after inflation.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import jp.co.lorlenix.kenkoappli.R

class RiskCheckEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                updateBackground()
            }
            override fun afterTextChanged(editable: Editable) {}
        })
    }

    // Switches the background depending on whether the trimmed input is blank
    private fun updateBackground() {
        val input = text.toString()
        // Trimming drops every character at or below a space, control characters included; for
        // example, "  " counts as blank and gets the _01 drawable.
        if (input.trim { it <= ' ' }.isEmpty()) {
            setBackgroundResource(R.drawable.draw_shape_textrectangle_gray_01)
        } else {
            setBackgroundResource(R.drawable.draw_shape_textrectangle_gray)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Text set from XML is applied by the super constructor before init adds the watcher, so
        // this call is what makes that text choose the background.
        updateBackground()
    }
}
