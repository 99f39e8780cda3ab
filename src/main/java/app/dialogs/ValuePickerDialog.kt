/*
 * Lets the user enter a number with one decimal place using two pickers, one for the integer part
 * and one for the tenths. newInstance puts the title, starting value and range into the arguments.
 * onCreateDialog reads them, inflates the layout under a temporary theme and sets up the pickers.
 * Every picker change calls onValueConfirmed. The confirm button dismisses and sends the combined
 * value through onValueSet, and cancel dismisses and calls onValueCancelled.
 */
package app.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.binding.PickerDialogBinding
import jp.co.lorlenix.kenkoappli.presentation.view.common.SessionTimeoutManager

/**
 * ValuePickerDialog
 * 数値入力ダイアログ
 */
class ValuePickerDialog : DialogFragment() {

    /**
     * Held only in this field, not in the bundle, so it must be set again through setListener
     * after the dialog is recreated.
     */
    private var listener: ValueListener? = null
    private lateinit var binding: PickerDialogBinding

    private var title: String? = null
    private var currentValue = 0f
    private var minValue = 0
    private var maxValue = 0

    interface ValueListener {
        fun onValueConfirmed()
        fun onValueSet(value: Float)
        fun onValueCancelled()
    }

    fun setListener(listener: ValueListener?) {
        this.listener = listener
    }

    override fun onStart() {
        super.onStart()
        SessionTimeoutManager.attachTouchListener(activity, dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // 引数取得（savedInstanceState 優先）
        val args = savedInstanceState?.takeIf { it.containsKey("currentValue") } ?: arguments
        args?.let {
            title = it.getString("title")
            currentValue = it.getFloat("currentValue", 0f)
            minValue = it.getInt("minValue", 0)
            maxValue = it.getInt("maxValue", 0)
        }

        val context = requireActivity()
        // The activity's theme is switched to OvsFactory only while the layout is inflated and the
        // dialog built, then set to Theme_KenkoAppli.
        context.setTheme(R.style.OvsFactory)

        // ViewBinding の初期化とダイアログの生成
        binding = PickerDialogBinding.inflate(context.layoutInflater)
        val builder = AlertDialog.Builder(context)
        builder.setView(binding.root)
        val dialog = builder.create()

        context.setTheme(R.style.Theme_KenkoAppli)

        // ── 事前処理 ──
        binding.titleText.text = title
        binding.confirmButton.setOnClickListener { confirm() }
        binding.cancelButton.setOnClickListener { dismissAndCancel() }
        setupPickers(currentValue, minValue, maxValue)

        return dialog
    }

    // ── 処理（サブルーチン）──
    private fun confirm() {
        dialog?.dismiss()
        // For example, integer 36 and fraction 5 give 36 + 5 / 10 = 36.5.
        val value = binding.integerPicker.value + binding.fractionPicker.value / 10.0f
        listener?.onValueSet(value)
    }

    private fun dismissAndCancel() {
        dialog?.dismiss()
        listener?.onValueCancelled()
    }

    private fun setupPickers(value: Float, min: Int, max: Int) {
        val integer = value.toInt()
        // For example, 36.5 gives integer 36 and fraction 365 % 10 = 5.
        val fraction = (value * 10f).toInt() % 10

        binding.integerPicker.apply {
            minValue = min
            maxValue = max
            this.value = integer
            // Inside this apply, minValue and maxValue are the picker's own. Reaching the upper
            // bound forces the tenths to .0, so with max 40 the highest value is 40.0.
            setOnValueChangedListener { _, _, newVal ->
                binding.fractionPicker.apply {
                    // 整数部が上限に達したら小数部は .0 のみ
                    if (newVal >= binding.integerPicker.maxValue) {
                        this.value = 0
                        maxValue = 0
                    } else {
                        maxValue = 9
                    }
                }
                listener?.onValueConfirmed()
            }
        }

        // Outside the apply blocks maxValue is the fragment field, equal to max, so a starting
        // value at the bound also opens with the tenths limited to .0.
        val allowDecimal = if (integer >= maxValue) 0 else 9
        binding.fractionPicker.apply {
            // Entry n of DECIMAL_SUFFIXES is shown for value n, so picker value 5 reads .5.
            displayedValues = DECIMAL_SUFFIXES
            minValue = 0
            maxValue = allowDecimal
            this.value = fraction
            setOnValueChangedListener { _, _, _ ->
                listener?.onValueConfirmed()
            }
        }
    }

    companion object {
        private val TAG = NumberPickerDialogFragment::class.java.name

        // ── プロパティ（定数）──
        private val DECIMAL_SUFFIXES = arrayOf(
            ".0", ".1", ".2", ".3", ".4",
            ".5", ".6", ".7", ".8", ".9"
        )

        fun newInstance(
            title: String?,
            currentValue: Float,
            minValue: Int,
            maxValue: Int
        ): ValuePickerDialog {
            return ValuePickerDialog().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                    putFloat("currentValue", currentValue)
                    putInt("minValue", minValue)
                    putInt("maxValue", maxValue)
                }
            }
        }
    }
}
