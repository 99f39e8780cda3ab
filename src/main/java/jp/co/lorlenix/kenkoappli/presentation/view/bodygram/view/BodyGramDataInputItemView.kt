/*
 * Custom row built from ThreeTextBinding. Layout attributes set an optional first label, a second
 * label and an input type, and the third text shows the current value formatted for that type.
 * Assigning value only refreshes the text. The listener hears of the value only when the value
 * text is tapped or dispatchValue is called.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.bodygram.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.attrs.AttributeIds
import app.binding.ThreeTextBinding

/**
 * ボデギラの採寸データを入力とするものView
 */
class BodyGramDataInputItemView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {
    /**
     * Inflated without attaching, so that init can add its root to this FrameLayout once.
     */
    private val binding: ThreeTextBinding =
        ThreeTextBinding.inflate(LayoutInflater.from(context), this, false)
    private var inputType: InputType = InputType.NONE
    var value: Float = 0f
        set(value) {
            field = value
            // NUM drops the fraction, while NONE and DECIMAL keep one digit: 170.46 shows as 170
            // or 170.5. The text follows the inputType in force at the moment of assignment.
            binding.textThird.text =
                if (inputType == InputType.NUM) {
                    String.format("%.0f", value)
                } else {
                    String.format("%.1f", value)
                }
        }
    var listener: OnValueChangedListener? = null

    init {
        binding.textThird.setOnClickListener { handleClick(it) }
        addView(binding.root)
        applyAttributes(context, attrs)
    }

    private fun handleClick(view: View) {
        dispatchValue()
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        val secondTextId: Int
        val firstTextId: Int
        val viewType: Int = if (attrs != null) {
            val typedArray: TypedArray =
                context.obtainStyledAttributes(attrs, AttributeIds.bodyGramDataInputItemView)
            secondTextId = typedArray.getResourceId(1, 0)
            firstTextId = typedArray.getResourceId(0, 0)
            val type = typedArray.getInt(2, 0)
            typedArray.recycle()
            type
        } else {
            secondTextId = 0
            firstTextId = 0
            0
        }
        if (secondTextId > 0) {
            binding.textSecond.setText(secondTextId)
        }
        if (firstTextId > 0) {
            // The first label becomes visible only when a resource is given for it.
            binding.textFirst.visibility = VISIBLE
            binding.textFirst.setText(firstTextId)
        }
        // The type attribute is used as an ordinal, so it must be 0 to 2. With no attributes the
        // type stays NONE.
        inputType = InputType.values()[viewType]
    }

    fun dispatchValue() {
        listener?.onValueChanged(this, value, inputType)
    }

    enum class InputType {
        NONE,
        NUM,
        DECIMAL
    }

    interface OnValueChangedListener {
        fun onValueChanged(view: BodyGramDataInputItemView, value: Float, inputType: InputType)
    }
}
