/*
 * Lets the user pick a one-decimal value with two NumberPickers: numberPickerSecond holds the
 * integer part and numberPickerFirst the tenths. Both are bounded by min and max from the
 * arguments that newInstance puts in. The host activity gets the result by implementing Listener,
 * which onAttach picks up. When the integer part reaches max, tenths are capped at .0 so the
 * result never exceeds max.
 */
package app.ui.bodygram

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.BodyGramPickerBinding

/**
 * Fragment for Value Picker
 *
 * Activity側では [Listener] を実装する。
 */
class ValuePickerFragment : Fragment() {

    interface Listener {
        fun onPickerConfirmed(fragment: Fragment, value: Float)
        fun onPickerCancelled(fragment: Fragment)
    }

    private var listener: Listener? = null

    private lateinit var binding: BodyGramPickerBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A context that does not implement Listener leaves listener null, and then confirm and
        // cancel do nothing.
        if (context is ValuePickerFragment.Listener) {
            this.listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BodyGramPickerBinding.inflate(inflater, container, false)
        // Initialize Listeners
        binding.textFirst.setOnClickListener { cancel() }
        binding.pickerText.setOnClickListener { confirm() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadArguments()
    }

    private fun loadArguments() {
        val args = arguments
        // These defaults hold only when there are no arguments at all. If the arguments lack a
        // key, the Bundle getter's zero default is used instead.
        var minValue = 0
        var maxValue = 999
        var value = 0f
        if (args != null) {
            value = args.getFloat("value")
            minValue = args.getInt("min_value")
            maxValue = args.getInt("max_value")
        }
        setupPickers(value, minValue, maxValue)
    }

    private fun setupPickers(value: Float, minValue: Int, maxValue: Int) {
        val integerPart = value.toInt()
        // The tenths digit comes from truncation. For example, 65.5 scales to 655, giving
        // integerPart 65 and digit 5.
        val fragmentPart = (value * 10.0f).toInt() % 10

        binding.numberPickerSecond.minValue = minValue
        binding.numberPickerSecond.maxValue = maxValue
        binding.numberPickerSecond.value = integerPart
        // When the integer picker reaches maxValue, the tenths picker is reset to 0 and capped
        // there. Any lower value restores the full 0 to 9 range.
        binding.numberPickerSecond.setOnValueChangedListener { picker, oldVal, newVal ->
            if (newVal >= maxValue) {
                binding.numberPickerFirst.value = 0
                binding.numberPickerFirst.setMaxValue(0)
            } else {
                binding.numberPickerFirst.maxValue = 9
            }
        }

        // The same cap applies to the starting value, so an initial value at max opens with only
        // .0 selectable.
        val isLast = integerPart >= maxValue

        binding.numberPickerFirst.displayedValues = decimalSuffixes
        binding.numberPickerFirst.minValue = 0
        binding.numberPickerFirst.maxValue = if (isLast) 0 else 9
        binding.numberPickerFirst.value = fragmentPart
    }

    fun confirm() {
        listener?.onPickerConfirmed(this, selectedValue)
    }

    fun cancel() {
        listener?.onPickerCancelled(this)
    }

    private val selectedValue: Float
        get() {
            // Combines the two pickers. For example, integer 65 and tenths 5 give 65.5.
            val integer = binding.numberPickerSecond.value
            val decimal = binding.numberPickerFirst.value
            return integer + decimal / 10.0f
        }

    companion object {
        private val decimalSuffixes = arrayOf(".0", ".1", ".2", ".3", ".4", ".5", ".6", ".7", ".8", ".9")
        private val decimalLabels: List<String?> = listOf(*decimalSuffixes)

        fun newInstance(minValue: Int, maxValue: Int, value: Float): ValuePickerFragment {
            val args = Bundle()
            args.putInt("min_value", minValue)
            args.putInt("max_value", maxValue)
            args.putFloat("value", value)
            val fragment = ValuePickerFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
