package jp.co.lorlenix.kenkoappli.presentation.view.activity.view

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ImageTextsBinding
import jp.co.lorlenix.kenkoappli.R

/**
 * 睡眠設定(多目的睡眠ボタン)画面View
 */
class SleepSettingButton: ConstraintLayout {

    /**
     * 睡眠設定(多目的睡眠ボタン)画面ViewBinding
     */
    private val binding = ImageTextsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * バリエーションで表示するテキストタイプ
     */
    private var valueType = ValueType.NONE

    /**
     * バリエーションで表示するテキストの種類
     */
    enum class ValueType(val value: Int) {
        NONE(-1),
        HOUR_MINUTE(0),
        TIME_AGO(1),
        MINUTE(2);

        companion object {
            /**
             * Builds the code-to-entry lookup once; the codes come from the layout attribute read
             * in the constructor.
             */
            private val intToTypeMap = ValueType.values().associateBy(ValueType::value)
            /**
             * Any code without an entry, including the -1 default, falls back to NONE.
             */
            fun fromInt(value: Int) = intToTypeMap[value] ?: NONE
        }
    }

    /**
     * コンストラクタ.
     * @param context Context
     * @param attrs AttributeSet
     */
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs){
        // Stays empty when no attributes are given or index 0 holds no string.
        var label = ""
        // 属性を取得
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SleepSettingButton)
            // ラベルの設定
            label = typedArray.getString(0) ?: ""
            // テキストタイプの設定
            val valueType = typedArray.getInteger(1, -1)
            // A missing type attribute yields -1, which fromInt turns into NONE, so setValue then
            // treats every value as a string resource ID.
            this@SleepSettingButton.setValueType(ValueType.fromInt(valueType))

            // 明示的にリサイクルする
            typedArray.recycle()
        }
        // ラベルのセット
        binding.titleText.text = label

        // Only the layout editor preview gets sample content; at runtime the subtitle keeps its
        // inflated text until a setter is called.
        if (isInEditMode) {
            when(valueType){
                ValueType.NONE -> {
                    this.setText("テキスト")
                }
                ValueType.HOUR_MINUTE -> {
                    // 390 minutes is split by setHourMinute into 6 hours and 30 minutes.
                    this.setHourMinute(6 * 60 + 30)
                }
                ValueType.TIME_AGO -> {
                    this.setMinuteAgo(5)
                }
                ValueType.MINUTE -> {
                    this.setMinute(10)
                }
            }
        }
    }

    /**
     * バリエーション タイプのセッター.
     * @param valueType ValueType
     */
    private fun setValueType(valueType: ValueType){
        this.valueType = valueType
    }

    /**
     * 多目的睡眠ボタン(バリエーション４時間０分)Viewをセット.
     * @param value Int
     */
    fun setHourMinute(value: Int, isNoOverNight: Boolean = false) {
        // Each call resets the size and typeface because an earlier setText may have left the
        // subtitle at 12dp.
        binding.subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20.0f)
        binding.subtitleText.typeface = Typeface.DEFAULT_BOLD

        // Splits total minutes into hours and minutes, e.g. 95 gives hour 1 and minute 35, so the
        // minute part stays within 0 to 59.
        val hour = value / 60
        val minute = value % 60

        // unitIndex marks where the hour digits end, so the 14dp span covers only the unit string
        // and the digits keep the 20dp size set above.
        val spannable = SpannableStringBuilder(hour.toString())
        val unitIndex = spannable.length
        // isNoOverNight only swaps the hour unit resource; the minute unit is the same either way.
        val resId = if (isNoOverNight) R.string.anxiety_return_time_hour_noovernight else R.string.anxiety_return_time_hour
        val hourUnit = context.getString(resId)
        spannable.append(hourUnit)
        spannable.setSpan(AbsoluteSizeSpan(14, true), unitIndex, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannable.append(minute.toString())
        val minuteUnitIndex = spannable.length
        val minuteUnit = context.getString(R.string.anxiety_return_time_minute)
        spannable.append(minuteUnit)
        spannable.setSpan(AbsoluteSizeSpan(14, true), minuteUnitIndex, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.subtitleText.text = spannable
    }

    /**
     * ボタンの有効/無効を切り替えます.
     * @param enabled Boolean
     */
    fun setButtonEnabled(enabled: Boolean){
        // Disables the children as well so each one can show its own disabled appearance.
        this.isEnabled = enabled
        binding.titleText.isEnabled = enabled
        binding.subtitleText.isEnabled = enabled
        binding.imageView.isEnabled = enabled
    }

    /**
     * 多目的睡眠ボタン(バリエーション"10分")Viewをセット.
     * @param value Int
     */
    fun setMinute(value: Int){
        binding.subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20.0f)
        binding.subtitleText.typeface = Typeface.DEFAULT_BOLD

        val spannable = SpannableStringBuilder(value.toString())
        val minuteResId = R.string.common_time_minute
        val minuteUnitIndex = spannable.length
        val minuteUnit = context.getString(minuteResId)
        spannable.append(minuteUnit)
        spannable.setSpan(AbsoluteSizeSpan(14, true), minuteUnitIndex, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.subtitleText.text = spannable
    }

    /**
     * 多目的睡眠ボタン(バリエーション"５分前"Viewをセット.
     * @param value Int
     */
    fun setMinuteAgo(value: Int){
        binding.subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20.0f)
        binding.subtitleText.typeface = Typeface.DEFAULT_BOLD

        val spannable = SpannableStringBuilder(value.toString())
        val agoResId = R.string.common_ago
        val agoUnit = context.getString(agoResId)
        val agoUnitIndex = spannable.length
        spannable.append(agoUnit)
        spannable.setSpan(AbsoluteSizeSpan(14, true), agoUnitIndex, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.subtitleText.text = spannable
    }

    /**
     * 多目的睡眠ボタン(テキストのみ)Viewをセット.
     * @param resId Int
     */
    fun setText(resId: Int){
        binding.subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0f)

        // A resId of 0 or below leaves the previous text in place, although the size still changes
        // to 12dp.
        if (resId > 0) {
            binding.subtitleText.setText(resId)
        }
    }

    /**
     * バリエーションによって、多目的睡眠ボタンViewのバリエーションを切り替え.
     * @param value Int
     */
    fun setValue(value: Int) {
        // In NONE mode the value goes to the Int overload of setText, so it must be a string
        // resource ID, not a number to display.
        when(valueType){
            ValueType.NONE -> {
                this.setText(value)
            }
            ValueType.HOUR_MINUTE -> {
                this.setHourMinute(value)
            }
            ValueType.TIME_AGO -> {
                this.setMinuteAgo(value)
            }
            ValueType.MINUTE -> {
                this.setMinute(value)
            }
        }
    }

    /**
     * テキストのみ設定.
     * @param value String
     */
    fun setText(value: String) {
        binding.subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0f)

        binding.subtitleText.text = value
    }
}
