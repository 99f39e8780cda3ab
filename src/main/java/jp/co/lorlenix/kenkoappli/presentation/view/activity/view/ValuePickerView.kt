/*
 * Three number pickers build a value with two decimal places. secondPicker holds the whole part
 * within the constructor's min and max, thirdPicker the tenths (shown as ".0" to ".9"), and
 * firstPicker the hundredths digit. gradientPicker confirms and firstLabel cancels. Both hide the
 * panel, then call the listener with the composed value or a cancellation.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ConstraintPickerBinding

class ValuePickerView (context: Context, max: Int, min: Int) :
    ConstraintLayout(context) {
    
    interface ValuePickerListener{
        fun onValueSet(value: Float)
        fun onCancel()
    }

    var listener : ValuePickerListener? = null
    /**
     * These defaults are overwritten with the constructor's max and min at the end of init.
     */
    private var maxValue = 999
    private var minValue = 0
    private val binding : ConstraintPickerBinding
    init{
        binding = ConstraintPickerBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
        // The whole-part range comes from the max and min passed to the constructor.
        binding.secondPicker.minValue = min
        binding.secondPicker.maxValue = max
        // The ten labels match the 0 to 9 range set just below, so each value shows its own label.
        binding.thirdPicker.displayedValues = DECIMAL_DIGITS
        binding.thirdPicker.minValue = 0
        binding.thirdPicker.maxValue = 9
        binding.firstPicker.minValue = 0
        binding.firstPicker.maxValue = 9
        binding.firstLabel.setOnClickListener{ onCancelClick(it) }
        binding.gradientPicker.setOnClickListener { onOkClick(it) }
        this.maxValue = max
        this.minValue = min
    }
    private fun onCancelClick(@Suppress("UNUSED_PARAMETER") view: View) {
        this.visibility = GONE
        listener?.onCancel()
    }
    private fun onOkClick(@Suppress("UNUSED_PARAMETER") view: View) {
        this.visibility = GONE
        listener?.onValueSet(getValue())
    }
    
    fun setValue(v: Float) {
        // Example: 12.34 gives 1234 hundredths: whole 12, tenths 123 % 10 = 3, hundredths
        // 1234 % 10 = 4. Digits past the hundredths are rounded.
        val cents = Math.round(v * 100)
        val third = (cents / 10) % 10
        val first = cents % 10
        binding.secondPicker.value = cents / 100
        binding.thirdPicker.value = third
        binding.firstPicker.value = first
    }

    fun getValue() : Float {
        // For example, pickers at 12, 3 and 4 give 12 + 0.3 + 0.04, which is about 12.34. Float
        // addition may not give exactly that decimal.
        return binding.secondPicker.value.toFloat() + (binding.thirdPicker.value.toFloat()/ 10f) +
                (binding.firstPicker.value.toFloat()/ 100f)
    }
    companion object{
        /**
         * The label at index i is "." followed by i, so thirdPicker's value equals the tenths
         * digit.
         */
        private val DECIMAL_DIGITS = arrayOf(
            ".0",
            ".1",
            ".2",
            ".3",
            ".4",
            ".5",
            ".6",
            ".7",
            ".8",
            ".9",
        )
    }

    
}
