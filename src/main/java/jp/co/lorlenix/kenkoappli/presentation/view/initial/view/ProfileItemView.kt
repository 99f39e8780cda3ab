/*
 * Shows a label and a value. The label comes from the android:text XML attribute, and the value
 * comes from setValueText or setMaskedText.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view

import android.content.Context
import android.content.res.TypedArray
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding.ProfileItemBinding

class ProfileItemView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val binding: ProfileItemBinding = ProfileItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Reads only android:text. The string is taken before recycle, because the TypedArray must
        // not be used after it is recycled.
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        val text: String? = typedArray.getString(0)
        typedArray.recycle()
        if (text != null && text.isNotEmpty()) {
            binding.textOne.text = text
        }
    }

    /**
     * The password input type masks the value. setValueText does not reset the input type, so
     * values set afterwards stay masked.
     */
    fun setMaskedText(text: Int) {
        binding.textTwo.setText(text)
        binding.textTwo.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    }

    fun setValueText(text: CharSequence?) {
        binding.textTwo.text = text
    }

    fun setValueText(text: Int) {
        binding.textTwo.setText(text)
    }
}
