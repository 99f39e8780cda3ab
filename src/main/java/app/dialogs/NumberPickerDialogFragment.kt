/*
 * Lets the user pick a one-decimal number within a range using two wheels, one for the whole part
 * and one for tenths, in a full-width window at the bottom of the screen. onCreate loads the
 * current, minimum and maximum values, and setupPickers turns them into wheel ranges during
 * onCreateView. Wheel changes are reported through onValueChanged, and the two text buttons close
 * the dialog with either the combined value or a cancel.
 */
package app.dialogs

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.NumberPicker
import androidx.fragment.app.DialogFragment
import app.binding.NumberPickerBinding
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.common.SessionTimeoutManager

class NumberPickerDialogFragment : DialogFragment() {

    private var currentValue = 0.0f
    private var minValue = 0.0f
    private var maxValue = 0.0f
    private var listener: NumberPickerListener? = null
    private lateinit var binding: NumberPickerBinding

    companion object {
        /**
         * Labels for the tenths wheel. The label shown for a tenths value is always that digit,
         * including in the truncated sublist, where value 5 with minimum 5 shows ".5".
         */
        private val decimalSuffixes = arrayOf(".0", ".1", ".2", ".3", ".4", ".5", ".6", ".7", ".8", ".9")
        private val decimalSuffixList = listOf(*decimalSuffixes)

        private val tag = NumberPickerDialogFragment::class.java.name

        fun newInstance(currentValue: Float, minValue: Float, maxValue: Float): NumberPickerDialogFragment {
            val fragment = NumberPickerDialogFragment()
            with (Bundle()) {
                putFloat("currentValue", currentValue)
                putFloat("minValue", minValue)
                putFloat("maxValue", maxValue)
                fragment.arguments = this
            }
            return fragment
        }
    }

    interface NumberPickerListener {
        fun onValueChanged()
        fun onCancelled()
        fun onValueConfirmed(value: Float)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state is preferred and holds the same three keys written by onSaveInstanceState.
        // Any missing key reads as 0.
        val args = savedInstanceState ?: arguments
        if (args != null) {
            currentValue = args.getFloat("currentValue", 0.0f)
            minValue = args.getFloat("minValue", 0.0f)
            maxValue = args.getFloat("maxValue", 0.0f)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putFloat("currentValue", currentValue)
        outState.putFloat("minValue", minValue)
        outState.putFloat("maxValue", maxValue)
    }

    fun setListener(listener: NumberPickerListener?) {
        this.listener = listener
    }

    fun setCancelListener(listener: DialogInterface.OnCancelListener?) {
        dialog?.setOnCancelListener(listener)
    }

    private fun dismissAndCancel() {
        dialog?.dismiss()
        listener?.onCancelled()
    }

    /**
     * Reads both wheels' values, not their labels: a whole part of 60 and a tenths value of 5 give
     * 60 + 5 / 10 = 60.5. The dialog is dismissed before the listener receives the value.
     */
    private fun confirmValue() {
        dialog?.dismiss()
        val integerPart = binding.firstPicker.value
        val fractionalPart = binding.secondPicker.value
        val finalValue = integerPart + fractionalPart / 10.0f
        listener?.onValueConfirmed(finalValue)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val activity = requireActivity()
        // The activity theme is switched to Theme_Aktivional just around the inflation, so the
        // picker views take its attributes. Afterwards the activity is set to Theme_App.
        activity.setTheme(R.style.Theme_Aktivional)

        binding = NumberPickerBinding.inflate(activity.layoutInflater)

        // Back presses and outside touches do nothing, so only textA (cancel) and textB (confirm)
        // close the dialog.
        this.isCancelable = false

        activity.setTheme(R.style.Theme_App)

        binding.textB.setOnClickListener { confirmValue() }
        binding.textA.setOnClickListener { dismissAndCancel() }

        applyGradient(requireActivity())
        setupPickers(currentValue, minValue, maxValue)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        SessionTimeoutManager.attachTouchListener(activity, dialog)
    }

    /**
     * Paints textB's text with a horizontal gradient from colorTextSecondary to colorAccent across
     * five times the text size. CLAMP keeps the end colour beyond that width.
     */
    private fun applyGradient(context: Context) {
        val startColor = context.resources.getColor(R.color.colorTextSecondary)
        val endColor = context.resources.getColor(R.color.colorAccent)

        val gradient = LinearGradient(
            0f, 0f,
            binding.textB.textSize * 5f, 0f,
            startColor, endColor,
            Shader.TileMode.CLAMP
        )
        binding.textB.paint.shader = gradient
    }

    /**
     * Splits each bound into a whole part and tenths by truncation: lower 35.5, upper 120.5 and
     * current 60.0 give 35/5, 120/5 and 60/0. The tenths wheel is limited only at the two ends. At
     * 35 it runs 5..9, at 120 it runs 0..5, and in between it runs 0..9.
     */
    private fun setupPickers(current: Float, lower: Float, upper: Float) {
        val minIntPart = lower.toInt()
        val minDecPart = (lower * 10).toInt() % 10
        val maxIntPart = upper.toInt()
        val maxDecPart = (upper * 10).toInt() % 10
        val valIntPart = current.toInt()
        val valDecPart = (current * 10).toInt() % 10
        // Labels that start at the minimum's tenths, for example ".5" to ".9" when minDecPart is
        // 5, so the shorter array lines up with a wheel running from minDecPart to 9.
        var decimalSuffixTruncated: List<String> = decimalSuffixList.subList(minDecPart, 10)

        // Configure integer picker
        binding.firstPicker.apply {
            minValue = minIntPart
            maxValue = maxIntPart
            value = valIntPart

            // Re-ranges the tenths wheel every time the whole part changes, using the same three
            // cases as the initial setup below.
            setOnValueChangedListener { picker, oldValue, newValue ->
                when {
                    newValue >= maxIntPart -> {
                        binding.secondPicker.apply {
                            displayedValues = decimalSuffixes
                            minValue = 0
                            maxValue = maxDecPart
                        }
                        listener?.onValueChanged()
                    }
                    newValue <= minIntPart -> {
                        binding.secondPicker.apply {
                            // The range is narrowed before the shorter label array goes in, and
                            // the other branches set all ten labels first, so the wheel never has
                            // more positions than labels.
                            minValue = minDecPart
                            maxValue = 9
                            displayedValues = decimalSuffixTruncated.toTypedArray()
                        }
                        listener?.onValueChanged()
                    }
                    else -> {
                        binding.secondPicker.apply {
                            displayedValues = decimalSuffixes
                            minValue = 0
                            maxValue = 9
                        }
                        listener?.onValueChanged()
                    }
                }
            }
        }

        // Configure decimal picker
        binding.secondPicker.apply {
            displayedValues = decimalSuffixes
            when {
                valIntPart >= maxIntPart -> {
                    minValue = 0
                    maxValue = maxDecPart
                }
                valIntPart <= minIntPart -> {
                    minValue = minDecPart
                    maxValue = 9
                    displayedValues = decimalSuffixTruncated.toTypedArray()
                }
                else -> {
                    minValue = 0
                    maxValue = 9
                }
            }
            // Set after the range and labels, so the value is checked against the final range.
            value = valDecPart

            setOnValueChangedListener { picker, oldValue, newValue ->
                listener?.onValueChanged()
            }
        }
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)

        // Makes the window a transparent, full-width strip at the bottom of the screen with no
        // dimming or shadow behind it.
        val window: Window? = dialog?.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT)
            window.setGravity(Gravity.BOTTOM)
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.setElevation(0.0f)
        }
    }
}
