/*
 * Abstract row that displays a one-decimal value with a unit and opens a value picker dialog on
 * tap, passing the row's title, current value and integer bounds. A value set in the dialog
 * returns through onValueSet into the stored value and the display text. Every dialog outcome and
 * every real touch is also reported to the stored touch listener. Clicks are ignored until
 * onFinishInflate has read the title attribute and enabled them.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view

import android.app.Activity
import android.content.Context
import android.content.res.TypedArray
import android.os.SystemClock
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import app.binding.InfoRowBinding
import app.dialogs.ValuePickerDialog
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import java.util.Locale

/**
 * Picker input view for numeric value selection
 * 数値ピッカー入力ビュー
 */
abstract class PickerInputView protected constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs), View.OnClickListener,
    ValuePickerDialog.ValueListener, Validatable, InputField {

    abstract var binding: InfoRowBinding

    val attributes = intArrayOf(
        android.R.attr.text
    )

    /**
     * Obtained in the constructor but recycled in onFinishInflate, so it may only be read there,
     * and only once.
     */
    val typedArray: TypedArray = context.obtainStyledAttributes(attrs, attributes)

    private var activity: Activity? = null
    private var touchListener: OnTouchListener? = null

    abstract val valuePostfix: String
    abstract val minValue: Int
    abstract val maxValue: Int

    private var value: Float = 0f
    /**
     * Starts false, so taps are ignored until onFinishInflate enables them. onClick then clears it
     * again for one second after each accepted tap.
     */
    private var clickable = false

    private fun dispatchSyntheticTouch() {
        val syntheticEvent = MotionEvent.obtain(
            SystemClock.uptimeMillis(),
            SystemClock.uptimeMillis() + 100,
            MotionEvent.ACTION_DOWN,
            0f,
            0f,
            0
        )
        touchListener?.onTouch(this, syntheticEvent)
    }

    private fun reenableClick() {
        clickable = true
    }

    private fun handleClick(v: View) {
        onClick(v)
    }

    // ========== Public Methods ==========

    fun setActivity(activity: Activity?) {
        this.activity = activity
    }

    override fun setOnTouchListener(touchListener: OnTouchListener) {
        this.touchListener = touchListener
    }

    fun setValue(value: Float) {
        this.value = value
        binding.fourthText.text = String.format(Locale.ROOT, "%.1f%s", value, valuePostfix)
    }

    fun getCurrentValue(): Float = value

    fun setTitleName(name: String?) {
        // Follows whichever title view is visible, so a title set here lands where the user sees
        // it.
        if (binding.thirdText.visibility == VISIBLE) {
            binding.thirdText.text = name
        } else {
            binding.secondText.text = name
        }
    }

    // ========== Override Methods ==========

    override fun isValid(): Boolean = !(value < minValue) && !(value > maxValue) && !isPlaceholderShown

    override fun showError(message: String?) {
        binding.firstText.text = message
        binding.firstText.visibility = VISIBLE
    }

    override val errorMessage: String get() = binding.firstText.text.toString()

    override fun clearError() {
        binding.firstText.text = ""
        binding.firstText.visibility = GONE
    }

    // ========== Lifecycle ==========

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.fourthText.setOnClickListener { handleClick(it) }

        val titleText = typedArray.getString(0)
        typedArray.recycle()

        if (!TextUtils.isEmpty(titleText)) {
            binding.secondText.text = titleText
            binding.thirdText.text = titleText
        } else {
            binding.secondText.visibility = GONE
        }
        clickable = true
    }

    override fun onClick(view: View) {
        if (!clickable) return
        clickable = false
        binding.fourthText.postDelayed({ reenableClick() }, 1000)

        // An explicitly set Activity wins. Otherwise the context must be an Activity or the cast
        // throws, and the dialog is shown only when that Activity is a BaseActivity.
        val onClickActivity = activity ?: context as Activity
        // The dialog title comes from secondText, with an empty string when it has no text.
        val valueDialog = ValuePickerDialog.newInstance(
            binding.secondText.text?.toString() ?: "",
            value,
            minValue,
            maxValue
        )
        valueDialog.setListener(this)
        (onClickActivity as? BaseActivity)?.showDialogFragment(valueDialog)
    }

    override fun onValueCancelled() {
        dispatchSyntheticTouch()
    }

    override fun onValueSet(value: Float) {
        setValue(value)
        dispatchSyntheticTouch()
    }

    override fun onValueConfirmed() {
        dispatchSyntheticTouch()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Every real event reaches the listener first. Its result is ignored and normal dispatch
        // always continues.
        touchListener?.onTouch(this, ev)
        return super.dispatchTouchEvent(ev)
    }

    // ========== Private Methods ==========

    private val isPlaceholderShown: Boolean
        get() = binding.fourthText.text == context.getString(R.string.input_value_unselected)
}
