/*
 * Frame view that inflates one message text and shows a string resource in it through setText.
 */
package app.advice

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding.MessageTextBinding

class AdviceTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {
    private val binding = MessageTextBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
    }

    /**
     * textRes must be a string resource id, which the TextView resolves.
     */
    fun setText(textRes: Int) = binding.messageText.setText(textRes)
}
