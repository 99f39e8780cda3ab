/*
 * A time picker panel in 24-hour mode. secondText hides the panel and reports the selected time to
 * the listener as hour*60+minute, while firstText hides it and reports a cancellation. setTime
 * preloads the picker from a minute count. The listener given to the constructor can later be
 * replaced or cleared with setOnTimePickerViewListener.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.TimePickerBinding

class TimePickerView(context: Context, listener: TimePickerListener) :
    ConstraintLayout(context) {

    companion object {
        private val TAG = TimePickerView::class.simpleName
    }

    /** ビューバインディング */
    private val binding: TimePickerBinding

    /** リスナ */
    private var listener: TimePickerListener? = null

    /**
     * 時間選択コールバック
     */
    interface TimePickerListener {

        /**
         * 時間指定をキャンセルした時に通知されます。
         */
        fun onTimeCancelled()

        /**
         * 時間が指定された時に通知されます。
         * @param minutes 指定された時間分
         */
        fun onTimeSet(minutes: Int)
    }

    init {
        // Inflated without a parent, then added explicitly as this layout's only child.
        binding = TimePickerBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
        this.listener = listener
        bindActions()
    }

    private fun bindActions() {
        // 24-hour mode makes hour range from 0 to 23, which confirm relies on.
        binding.timePicker.setIs24HourView(true)
        binding.secondText.setOnClickListener { view -> onOkClick(view) }
        binding.firstText.setOnClickListener { view -> onCancelClick(view) }
    }

    private fun onOkClick(@Suppress("UNUSED_PARAMETER") view: View?) {
        confirm()
    }

    private fun onCancelClick(@Suppress("UNUSED_PARAMETER") view: View?) {
        cancel()
    }

    /**
     * 時間選択をキャンセルします。
     */
    private fun cancel() {
        visibility = GONE
        // The panel is hidden before the callback, so the listener already sees it gone.
        listener?.onTimeCancelled()
    }

    /**
     * 選択された時間が確定されます。
     * 時間は選択ピッカーから取得されます。
     */
    private fun confirm() {
        visibility = GONE
        // For example, 7:30 gives 7*60+30 = 450.
        val minutes = binding.timePicker.hour * 60 + binding.timePicker.minute
        listener?.onTimeSet(minutes)
    }

    /**
     * ピッカーに時間を設定します。
     * @param time 設定する時間
     */
    fun setTime(time: Int) {
        // time is a minute count: 450 gives hour 7 and minute 30.
        val hour = time / 60
        val minute = time % 60
        binding.timePicker.hour = hour
        binding.timePicker.minute= minute
    }

    /**
     * リスナを設定します。
     * @param listener リスナ
     */
    fun setOnTimePickerViewListener(listener: TimePickerListener?) {
        // Passing null stops both callbacks, while the buttons still hide the panel.
        this.listener = listener
    }
}
