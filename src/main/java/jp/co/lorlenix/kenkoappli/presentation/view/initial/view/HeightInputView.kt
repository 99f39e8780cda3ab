/*
 * Numeric input for height in centimetres, bounded between 0.1 and 250 and starting at 160. The
 * shared input behaviour comes from NumericInputView, and this class supplies its binding, unit
 * suffix and limits.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.binding.NumericInputBinding

class HeightInputView(context: Context, attrs: AttributeSet) : NumericInputView(context, attrs) {

    override val binding: NumericInputBinding

    private val maxHeight: Float = 250f

    private val minHeight: Float = 0.1f

    override val valuePostfix = "cm"

    fun getMaxHeight(): Float {
        return maxHeight
    }

    fun getMinHeight(): Float {
        return minHeight
    }

    override val maxValue: Float
        get() = getMaxHeight()

    override val minValue: Float
        get() = getMinHeight()

    /**
     * Runs after the NumericInputView constructor, so binding and both limits still hold default
     * values while that constructor executes.
     */
    init {
        binding = NumericInputBinding.inflate(LayoutInflater.from(context), this, true)
        setValue(160f)
    }

    companion object
}
