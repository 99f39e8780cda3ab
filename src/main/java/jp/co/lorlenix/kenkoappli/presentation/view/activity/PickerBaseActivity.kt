/*
 * Shows four kinds of picker views in a caller-supplied container, creating each one the first
 * time it is requested and reusing that instance afterwards. Every add call resets the picker's
 * value and listener and makes it visible, so the same picker can be reopened without being added
 * again. The three-digit and date pickers get their listener wrapped in an inner adapter that
 * hides the picker before forwarding the event. The number picker and slider receive the caller's
 * listener directly. formatDate is a standalone helper around DateUtil.formatDateJp.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity

import android.view.View
import android.view.ViewGroup
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.DatePickerView
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.DatePickerView.DatePickerViewListener
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.NumberPickerView
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.NumberPickerView.NumberPickerViewListener
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.ThreeDigitPickerView
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.ThreeDigitPickerView.ThreeDigitPickerViewListener
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.ValuePickerView
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.ValuePickerView.ValuePickerListener
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import app.analytics.DateUtil
import java.util.Calendar

/**
 * ピッカーを出す処理用のActivity
 */
abstract class PickerBaseActivity : BaseActivity() {
    private var numberPicker: ThreeDigitPickerView? = null
    private var datePicker: DatePickerView? = null
    private var valuePicker: NumberPickerView? = null
    private var slider: ValuePickerView? = null

    /**
     * Calendarを文字列化する
     * @param calendar カレンダーのインスタンス
     * @return フォーマットした文字列(nullの場合は空文字)
     */
    protected fun formatDate(calendar: Calendar?): String {
        // Only the instant from calendar.time reaches DateUtil.formatDateJp; a time zone set on
        // the calendar is not passed along.
        return calendar?.let { DateUtil.formatDateJp(it.time) } ?: ""
    }

    /**
     * 数値ピッカーを追加する
     * @param container 追加コンテナ
     * @param value 初期値
     * @param listener 確定用リスナー
     * @param minValue 最小値
     * @param maxValue 最大値
     */
    protected fun addValuePicker(
        container: ViewGroup,
        value: Int,
        listener: NumberPickerViewListener,
        minValue: Int,
        maxValue: Int
    ) {
        // 未設定の場合は追加
        if (valuePicker == null) {
            // The range and container matter only here: after a first call with 0 and 10, a later
            // call with 5 and 20 keeps the 0 to 10 range, and the picker stays in the first
            // container.
            valuePicker = NumberPickerView(this, minValue, maxValue)
            container.addView(valuePicker)
            container.invalidate()
        }

        // 初期設定
        valuePicker?.value = value
        // The listener is set unwrapped, so nothing in this class hides this picker when a value
        // is confirmed.
        valuePicker?.listener = listener
        valuePicker?.visibility = View.VISIBLE

    }

    /**
     * 日付ピッカーを追加する<br></br>
     * ピッカーはレイアウトの引数にて追加する
     * @param container　追加コンテナ
     * @param initialDate Datepickerの初期（選択）日付
     * @param listener 確定用リスナー
     * @param minDate 最小日時
     */
    protected fun addDatePicker(
        container: ViewGroup,
        minDate: Calendar?,
        initialDate: Calendar?,
        listener: DatePickerViewListener
    ) {
        // 未設定の場合
        if (initialDate != null && minDate != null) {
            // 未設定の場合は追加
            if (datePicker == null) {
                // When either date is null nothing happens, not even showing an existing picker;
                // only with both dates present is the picker created or reused.
                datePicker = DatePickerView(this)
                container.addView(datePicker)
                container.invalidate()
            }
            // 初期設定
            datePicker?.setLimitMinDate(minDate)
            datePicker?.setInitialDate(initialDate)
            // A fresh adapter replaces the previous one on each call, so only the latest caller is
            // notified.
            datePicker?.setOnDatePickerViewListener(DatePickerListenerAdapter(listener))
            datePicker?.visibility = View.VISIBLE
        }
    }

    /**
     * 数値ピッカーを追加する
     * @param container 追加コンテナ
     * @param value 初期値
     * @param listener 確定用リスナー
     */
    protected fun addNumberPicker(container: ViewGroup, value: Int, listener: ThreeDigitPickerViewListener) {
        // 未設定の場合は追加
        if (numberPicker == null) {
            numberPicker = ThreeDigitPickerView(this)
            container.addView(numberPicker)
            container.invalidate()
        }

        // 初期設定
        numberPicker?.value = value
        // Wrapped so that the picker is set to GONE before the caller hears of the confirm or
        // cancel.
        numberPicker?.setOnNumberPickerViewListener(NumberPickerListenerAdapter(listener))
        numberPicker?.visibility = View.VISIBLE
    }

    /**
     * Sliderを追加する
     * @param container 追加コンテナ
     * @param value 初期値
     * @param listener 確定用リスナー
     * @param minValue 最小値
     * @param maxValue 最大値
     */
    protected fun addSlider(
        container: ViewGroup,
        value: Float,
        listener: ValuePickerListener,
        minValue: Int,
        maxValue: Int
    ) {
        // 未設定の場合は追加
        if (slider == null) {
            slider = ValuePickerView(this, minValue, maxValue)
            container.addView(slider)
            container.invalidate()
        }

        // 初期設定
        slider?.setValue(value)
        // As with the number picker, the slider keeps the range it was created with, and its
        // listener is not wrapped.
        slider?.listener = listener
        slider?.visibility = View.VISIBLE

    }

    // ピッカーを閉じてからリスナーへ通知するアダプタ
    private inner class NumberPickerListenerAdapter(private var mListener: ThreeDigitPickerViewListener): ThreeDigitPickerViewListener {
        /**
         * numberPicker is read when the event fires; if it is null, the caller's listener is not
         * notified.
         */
        override fun onValueConfirmed(value: Int) {
            numberPicker?.let {
                it.visibility = View.GONE
                mListener.onValueConfirmed(value)
            }
        }

        override fun onValueCancelled() {
            numberPicker?.let {
                it.visibility = View.GONE
                mListener.onValueCancelled()
            }
        }
    }

    private inner class DatePickerListenerAdapter(private val mListener: DatePickerViewListener): DatePickerViewListener {
        /**
         * The picker is hidden before the date is forwarded, so a listener that reopens it through
         * addDatePicker leaves it visible.
         */
        override fun onDateSelected(date: Calendar) {
            datePicker?.let {
                it.visibility = View.GONE
                mListener.onDateSelected(date)
            }
        }

        /**
         * Without a datePicker instance, the cancellation is dropped and the caller is not told.
         */
        override fun onCancelled() {
            datePicker?.let {
                it.visibility = View.GONE
                mListener.onCancelled()
            }
        }

    }
}
