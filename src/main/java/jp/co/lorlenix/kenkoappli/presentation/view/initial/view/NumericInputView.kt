/*
 * Abstract row that shows a number with a unit and, when tapped, opens a number picker bounded by
 * the subclass's minimum and maximum. A confirmed value comes back through onValueConfirmed and is
 * stored in currentValue and the display text. Every dialog outcome and every real touch is also
 * reported to the one stored touch listener. Errors go to a separate text view that is shown or
 * hidden on demand.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view

import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import app.binding.NumericInputBinding
import app.dialogs.NumberPickerDialogFragment
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import java.util.Locale

/**
 * 数値入力ビュー
 * - ユーザーが値をタップするとNumberPickerダイアログを表示
 * - ダイアログで選択した値をView表示に反映
 */
abstract class NumericInputView(
    context: Context,
    attrs: AttributeSet,
) : FrameLayout(context, attrs), View.OnClickListener,
    NumberPickerDialogFragment.NumberPickerListener, Validatable, InputField {

    /** 現在の値（設定・選択値） */
    var currentValue = 0f
        /**
         * Only setValue changes it, and it stays 0 until then. With a minimum above 0, an
         * untouched view therefore fails isValid.
         */
        private set

    protected var baseActivity: BaseActivity? = null

    /**
     * Read once at construction from the android:text layout attribute, and the typed array is
     * recycled right after the read.
     */
    private val titleText: String? = context.obtainStyledAttributes(
        attrs,
        intArrayOf(android.R.attr.text)
    ).run {
        val text = getString(0)
        recycle()
        text
    }

    protected abstract val binding: NumericInputBinding

    /** 値に付加する単位 */
    abstract val valuePostfix: String?

    /** 最小値 */
    abstract val minValue: Float

    /** 最大値 */
    abstract val maxValue: Float

    /** タッチイベント監視用リスナー */
    private var touchListener: OnTouchListener? = null

    // 連続タップ防止フラグ
    private var clickEnabled = true

    /** タッチイベントを合成してタッチリスナーへ通知 */
    private fun dispatchSyntheticTouch() {
        // A down event at (0, 0) handed only to the stored listener, not sent through the view
        // tree, so the listener hears of dialog results as if the view were touched.
        val event = MotionEvent.obtain(
            SystemClock.uptimeMillis(),
            SystemClock.uptimeMillis() + 100,
            MotionEvent.ACTION_DOWN,
            0f,
            0f,
            0
        )
        touchListener?.onTouch(this, event)
    }

    /** 連続クリック防止解除 */
    private fun reenableClick() {
        clickEnabled = true
    }

    /** クリック処理 */
    private fun handleClick(view: View) {
        onClick(view)
    }

    // ========== Public Methods ==========

    override fun setOnTouchListener(listener: OnTouchListener) {
        touchListener = listener
    }

    fun setValue(value: Float) {
        currentValue = value
        // Always one decimal with the root locale, so 170f with a cm unit shows 170.0cm whatever
        // the device language.
        val formatted = String.format(Locale.ROOT, "%.1f%s", value, valuePostfix)
        binding.recordInput.text = formatted
    }

    /** 値表示が未選択時の文字列と一致するか */
    fun isUnselected(): Boolean =
        binding.recordInput.text == context.getString(R.string.input_value_unselected)

    /** 値未選択かどうか */
    open val isEmptyInput: Boolean
        get() = binding.recordInput.text.toString() == context.getString(R.string.input_value_unselected)

    fun setTitleName(name: String?) {
        binding.timeText.text = name
    }

    fun setRequireTextVisibility(visibility: Int) {
        binding.requireText.visibility = visibility
    }

    fun resetText() {
        binding.recordInput.text = context.getString(R.string.input_value_unselected)
    }

    // ========== Override Methods ==========

    override fun showError(message: String?) {
        binding.dateText.text = message
        binding.dateText.visibility = VISIBLE
    }

    override val errorMessage: String get() = binding.dateText.text.toString()

    override fun clearError() {
        binding.dateText.text = ""
        binding.dateText.visibility = GONE
    }

    /**
     * Without the placeholder check, an untouched view whose range includes 0 would pass.
     */
    override fun isValid(): Boolean =
        !(currentValue < minValue) && !(currentValue > maxValue) && !isUnselected()

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (!TextUtils.isEmpty(titleText)) {
            binding.timeText.text = titleText
        } else {
            binding.timeText.visibility = GONE
        }
        binding.recordInput.setOnClickListener { handleClick(it) }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The listener's return value is ignored and normal dispatch always follows, so the
        // listener observes touches but cannot consume them.
        touchListener?.onTouch(this, ev)
        return super.dispatchTouchEvent(ev)
    }

    // NumberPickerDialogFragment.NumberPickerListener
    override fun onValueChanged() {
        dispatchSyntheticTouch()
    }

    override fun onCancelled() {
        dispatchSyntheticTouch()
    }

    override fun onValueConfirmed(value: Float) {
        setValue(value)
        dispatchSyntheticTouch()
    }

    override fun onClick(view: View) {
        if (!clickEnabled) return
        clickEnabled = false
        // Taps within one second of an accepted tap return early, so a fast double tap cannot open
        // two dialogs.
        binding.recordInput.postDelayed({ reenableClick() }, 1000)

        // Falls back to casting the context. When baseActivity is unset, the view must live in a
        // BaseActivity or this cast throws.
        val activity = baseActivity ?: (context as BaseActivity)

        val dialog = NumberPickerDialogFragment.newInstance(
            currentValue,
            minValue,
            maxValue
        )
        dialog.setListener(this)
        activity.showDialogFragment(dialog)
    }

    // ========== Private Methods ==========
}
