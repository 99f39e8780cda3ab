/*
 * Compound FrameLayout that shows a numeric goal value and opens a number-picker dialog when
 * tapped. Subclasses supply the unit suffix and the inclusive limits, which are passed to the
 * picker and used by isValid. Real touches, dialog confirmation, dialog cancellation and value
 * changes all reach one stored touch listener; the last three arrive as a synthetic ACTION_DOWN.
 * The input text also acts as state, because it shows either the placeholder, which counts as
 * empty, or the formatted value.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settingGoal.view

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import app.binding.NumericInputBinding
import app.dialogs.NumberPickerDialogFragment
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.InputField
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.Validatable
import java.util.Locale

abstract class BaseGoalInputView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs),
    View.OnClickListener, NumberPickerDialogFragment.NumberPickerListener, Validatable, InputField {

    /**
     * Inflated without a parent and attached in init by addView.
     */
    private val binding: NumericInputBinding = NumericInputBinding.inflate(LayoutInflater.from(context))

    /**
     * Preferred host for the dialog; when it is null or not a BaseActivity, the view's own context
     * is tried instead.
     */
    protected var activity: Activity? = null
    /**
     * Last confirmed value and the picker's starting value; the initial 0 passes the range check
     * only when lowerLimit is 0 or below.
     */
    var currentValue = 0f
    private var touchListener: OnTouchListener? = null
    /**
     * Debounce flag: it is false for one second after a dialog opens.
     */
    private var inputEnabled = false    // クリック制御用

    init {
        addView(binding.root)

        // Reads android:text from the layout XML as the title; when it is null or empty, the title
        // view is hidden.
        val typedArray = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))

        typedArray.getString(0).also {
            if (!TextUtils.isEmpty(it)) {
                binding.timeText.text = it
            } else {
                binding.timeText.visibility = View.GONE
            }
        }

        typedArray.recycle()

        inputEnabled = true
        // クリックリスナー設定
        binding.recordInput.setOnClickListener { showInputDialog() }
    }

    abstract val valuePostfix: String

    abstract val upperLimit: Float

    abstract val lowerLimit: Float

    /**
     * Only the stored listener receives this event, at position (0,0) with an event time 100 ms
     * after its down time; it never goes through the view hierarchy.
     */
    private fun sendSyntheticTouch() {
        val syntheticTouch = MotionEvent.obtain(
            SystemClock.uptimeMillis(),
            SystemClock.uptimeMillis() + 100,
            MotionEvent.ACTION_DOWN,
            0f, 0f, 0
        )

        // OnTouch リスナーへ通知
        touchListener?.onTouch(this, syntheticTouch)
    }

    /**
     * The listener is told first and its return value is ignored, so it cannot consume the event;
     * normal dispatch always continues.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        touchListener?.onTouch(this, event)
        return super.dispatchTouchEvent(event)
    }


    /**
     * The date text view serves as the error line; errorMessage reads it back, and it is empty
     * after clearError.
     */
    override fun showError(error: String?) {
        with(binding.dateText) {
            text = error
            visibility = View.VISIBLE
        }
    }

    override fun clearError() {
        with(binding.dateText) {
            text = ""
            visibility = View.GONE
        }
    }

    override fun onValueChanged() {
        sendSyntheticTouch()
    }

    override val errorMessage: String
        get() = binding.dateText.text.toString()

    /**
     * Both bounds are inclusive: with limits 0..300, a value of 300 passes and 300.1 fails; while
     * the placeholder shows, the result is false whatever currentValue holds.
     */
    override fun isValid(): Boolean {
        // 数値範囲バリデーション
        val isNumericValid = (currentValue in lowerLimit..upperLimit)
        // 未入力状態のバリデーション
        val isInputValid = !isEmptyInput()

        // すべての条件を満たす場合にtrueを返す
        return isNumericValid && isInputValid
    }

    fun isEmptyInput(): Boolean {
        // プレースホルダー表示の場合は未入力とみなす
        return binding.recordInput.text == context.getString(R.string.goal_time_select)
    }

    /**
     * A second tap within 1000 ms returns here without opening another dialog, because the flag is
     * only set back by the delayed post.
     */
    fun showInputDialog() {
        if (!inputEnabled) return
        inputEnabled = false

        // 1秒後に再度クリックを許可
        binding.recordInput.postDelayed({
            inputEnabled = true
        }, 1000)

        val dialog = NumberPickerDialogFragment.newInstance(
            currentValue,
            lowerLimit,
            upperLimit
        ).apply {
            // Results come back through onValueConfirmed or onCancelled.
            setListener(this@BaseGoalInputView)
        }

        (activity as? BaseActivity)?.run {
            // The activity is tried first, and the context only after it.
            showDialogFragment(dialog)
        } ?: (context as? BaseActivity)?.run {
            showDialogFragment(dialog)
        }
    }

    override fun onValueConfirmed(value: Float) {
        setValue(value)
        sendSyntheticTouch()
    }

    override fun onCancelled() {
        sendSyntheticTouch()
    }

    /**
     * Locale.ROOT keeps a dot as the decimal separator, so 58f with the suffix "kg" is shown as
     * "58.0kg".
     */
    fun setValue(value: Float) {
        currentValue = value
        val displayValue =
            String.format(Locale.ROOT, "%.1f%s", value, valuePostfix)
        binding.recordInput.text = displayValue
    }

    /**
     * Only the text changes; currentValue keeps its old number, yet isEmptyInput now reports true.
     */
    fun resetPlaceholder() {
        binding.recordInput.text = context.getString(R.string.goal_time_select)
    }

    override fun onClick(view: View?) {
        showInputDialog()
    }

    /**
     * super is not called, so the listener is fed only by dispatchTouchEvent and by
     * sendSyntheticTouch.
     */
    override fun setOnTouchListener(listener: OnTouchListener) {
        touchListener = listener
    }

    fun setRequireTextVisibility(visibility: Int) {
        binding.noteText.visibility = visibility
    }

    fun setTitleName(title: String?) {
        binding.timeText.text = title
    }
}
