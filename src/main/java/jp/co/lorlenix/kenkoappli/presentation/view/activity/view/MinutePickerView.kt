/*
 * Shows a NumberPicker of minute values from minMinute to maxMinute in step increments, and
 * reports the picked minute to a MinutePickerListener. The constructor stores its arguments and
 * then builds the picker. Each picker position is an index from 0 to n-1 that maps to a minute as
 * index * step + minMinute. Scrolling keeps selectedMinute in line with that mapping. Tapping
 * labelText hides the view and confirms selectedMinute, and tapping valueText hides it and
 * cancels.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.NumberPicker
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.MinutePickerBinding
import app.analytics.AppLogger

class MinutePickerView(
    context: Context,
    minMinute: Int,
    maxMinute: Int,
    step: Int,
    listener: MinutePickerListener
) : ConstraintLayout(context) {

    private val binding: MinutePickerBinding = MinutePickerBinding.inflate(LayoutInflater.from(getContext()))
    private var minMinute = 0
    private var maxMinute = 60
    private var step = 5
    private var defaultMinute = 0
    private var listener: MinutePickerListener? = null
    private var selectedMinute = 0
    private var displayedValues: Array<String?>? = null

    /**
     * This block runs after binding is inflated, because property initializers above execute first
     * in declaration order. The arguments must be copied into the fields before setupPicker reads
     * them.
     */
    init {
        addView(binding.root)
        AppLogger.logInfo(TAG, "Called constructor(context) !!!!")
        this.minMinute = minMinute
        this.maxMinute = maxMinute
        this.step = step
        this.listener = listener
        this.selectedMinute = minMinute
        setupPicker()
    }

    private fun setupPicker() {
        AppLogger.logInfo(TAG, "minMinute: $minMinute")
        AppLogger.logInfo(TAG, "maxMinute: $maxMinute")
        AppLogger.logInfo(TAG, "step: $step")
        AppLogger.logInfo(TAG, "defaultMinute: $defaultMinute")

        // Integer division drops any remainder of the range. With min 0, max 58 and step 5 this
        // gives 58 / 5 + 1 = 12 items, the last showing 55. With min 0, max 60 and step 5 it gives
        // 13 items, from 0 to 60.
        val itemCount = (maxMinute - minMinute) / step + 1
        displayedValues = arrayOfNulls<String>(itemCount)
        for (i in 0 until itemCount) {
            displayedValues!![i] = Integer.toString(minMinute + i * step)
        }
        binding.picker.setDisplayedValues(displayedValues)
        binding.picker.setMinValue(0)
        // Picker values are indices into displayedValues, not minutes, so the range runs from 0 to
        // itemCount - 1.
        binding.picker.setMaxValue((if (displayedValues != null) displayedValues!!.size else itemCount) - 1)
        binding.labelText.setOnClickListener(View.OnClickListener { v: View? ->
            onConfirm()
        })
        binding.valueText.setOnClickListener(View.OnClickListener { v: View? ->
            onCancel()
        })

        binding.picker.setOnValueChangedListener(NumberPicker.OnValueChangeListener { picker: NumberPicker?, oldVal: Int, newVal: Int ->
            updateSelectedMinute(newVal)
        })
    }

    private fun onConfirm() {
        setVisibility(GONE)
        if (listener != null) {
            listener!!.onConfirm(selectedMinute)
        }
    }

    private fun onCancel() {
        setVisibility(GONE)
        if (listener != null) {
            listener!!.onMinuteCancelled()
        }
    }

    private fun updateSelectedMinute(index: Int) {
        // Turns a picker index back into a minute. With min 0 and step 5, index 3 gives 15.
        selectedMinute = index * step + minMinute
    }

    fun setSelectedMinute(minute: Int) {
        // Snaps down to the nearest step. With min 0 and step 5, 17 gives index 3, and
        // selectedMinute becomes 15. The minute is computed from the index rather than read back
        // from the picker.
        val index = (minute - minMinute) / step
        binding.picker.setValue(index)
        selectedMinute = index * step + minMinute
    }

    fun setOnDatePickerViewListener(listener: MinutePickerListener?) {
        this.listener = listener
    }

    interface MinutePickerListener {
        fun onConfirm(minute: Int)
        fun onMinuteCancelled()
    }

    companion object {
        private val TAG: String? = MinutePickerView::class.simpleName
    }
}
