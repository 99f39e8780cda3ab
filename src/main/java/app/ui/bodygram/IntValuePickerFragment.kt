/*
 * Number picker screen that reports a chosen integer to its host. create stores min, max and
 * starting value as arguments, onViewCreated copies them into the picker once the binding exists,
 * and the two text views cancel or confirm. The listener is taken in onAttach only when the
 * attaching Context implements ValuePickerListener; otherwise both taps do nothing.
 */
package app.ui.bodygram

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.TouchOffPickerBinding

class IntValuePickerFragment : Fragment() {

    private lateinit var binding: TouchOffPickerBinding
    private var listener: ValuePickerListener? = null

    private val pickerValue: Int
        get() = binding.picker.value

    /**
     * Without arguments the range is 0 to 999 starting at 0; for a Bundle that lacks a key, getInt
     * yields 0 for that key.
     */
    private fun applyArguments() {
        val args = arguments

        val initialValue: Int
        val minValue: Int
        val maxValue: Int
        if (args != null) {
            initialValue = args.getInt(ARG_VALUE)
            minValue = args.getInt(ARG_MIN_VALUE)
            maxValue = args.getInt(ARG_MAX_VALUE)
        } else {
            // defaults when no arguments were given
            initialValue = 0
            minValue = 0
            maxValue = 999
        }

        // Bounds are set before the value so the starting value is applied against the new range.
        binding.picker.minValue = minValue
        binding.picker.maxValue = maxValue
        binding.picker.value = initialValue
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ValuePickerListener) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TouchOffPickerBinding.inflate(inflater, container, false)

        binding.titleText.setOnClickListener { cancelSelection() }
        binding.pickerText.setOnClickListener { confirmSelection() }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyArguments()
    }

    /**
     * Reads the picker's value at tap time and passes this fragment so the listener can tell which
     * picker answered.
     */
    fun confirmSelection() {
        listener?.onValuePicked(this, pickerValue)
    }

    fun cancelSelection() {
        listener?.onValuePickerCancelled(this)
    }

    interface ValuePickerListener {
        fun onValuePicked(fragment: Fragment, value: Int)
        fun onValuePickerCancelled(fragment: Fragment)
    }

    companion object {
        private const val ARG_VALUE = "value"
        private const val ARG_MIN_VALUE = "min_value"
        private const val ARG_MAX_VALUE = "max_value"

        fun create(min: Int, max: Int, value: Int): IntValuePickerFragment {
            val args = Bundle().apply {
                putInt(ARG_MIN_VALUE, min)
                putInt(ARG_MAX_VALUE, max)
                putInt(ARG_VALUE, value)
            }
            return IntValuePickerFragment().apply { arguments = args }
        }
    }
}
