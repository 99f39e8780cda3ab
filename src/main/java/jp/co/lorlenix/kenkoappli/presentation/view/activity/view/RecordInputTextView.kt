/*
 * Wraps the single text view from InputTextBinding in a FrameLayout. Its typeface style is chosen
 * once from the text_style attribute. Afterwards the text, the enabled state and a highlight color
 * are forwarded to that child.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.binding.InputTextBinding
import jp.co.lorlenix.kenkoappli.R

class RecordInputTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {
    
    /**
     * ビューバインディング
     */
    private val binding: InputTextBinding

    init {
        // The binding has to exist before applyAttributes runs, because it sets the typeface
        // through it.
        binding = InputTextBinding.inflate(LayoutInflater.from(context), this, true)
        applyAttributes(context, attrs)
    }

    private fun applyAttributes(context: Context,attrs: AttributeSet?){
        // style stays 0 when attrs is null, which leads to the normal-typeface branch below.
        var style = 0
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DefaultElementsTextLabel)
            style = typedArray.getInteger( R.styleable.DefaultElementsTextLabel_text_style, 0)
            typedArray.recycle()
        } else {
            style = 0
        }

        // 1 gives bold, 2 gives italic, and any other value, including 0, gives normal. Passing
        // the current typeface keeps its family and changes only the style.
        when (style) {
            2 -> binding.textView.setTypeface(binding.textView.typeface, Typeface.ITALIC)
            1 -> binding.textView.setTypeface(binding.textView.typeface, Typeface.BOLD)
            else -> binding.textView.setTypeface(binding.textView.typeface, Typeface.NORMAL)
        }
    }

    /**
     * The property setter and setText(CharSequence?) below would both compile to the same JVM
     * method. Renaming the setter to assignText avoids that clash.
     */
    @set:JvmName("assignText")
    var text: CharSequence
        get() = binding.textView.text
        
        set(text) {
            binding.textView.text = text
        }

    /**
     * Forwards the state to the child, so its enabled-dependent look follows this container.
     */
    override fun setEnabled(enable: Boolean) {
        super.setEnabled(enable)
        binding.textView.isEnabled = enable
    }

    fun setText(text: CharSequence?) { binding.textView.text = text }

    /**
     * true sets the accent1_primary color and false sets black. No other color state is kept.
     */
    fun setHighlight(highlight: Boolean) {
        if (highlight) {
            binding.textView.setTextColor(ContextCompat.getColor(context, R.color.accent1_primary))
        } else {
            binding.textView.setTextColor(ContextCompat.getColor(context, R.color.black))
        }
    }

    companion object
}
