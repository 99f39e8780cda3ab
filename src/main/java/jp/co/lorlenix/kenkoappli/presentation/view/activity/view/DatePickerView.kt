/*
 * Shows a date picker with OK and cancel buttons and reports the outcome through
 * DatePickerViewListener. The init block inflates the layout, limits the picker to the span from
 * two years before the day of DateUtil.currentCalendar() through the end of that day, and wires
 * both buttons. Callers can then raise the lower bound with setLimitMinDate and preselect a day
 * with setInitialDate. Both buttons hide the view first; OK then sends a calendar with the picked
 * year, month and day, and cancel calls onCancelled.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.DatePickerViewBinding
import app.analytics.DateUtil
import java.util.Calendar

class DatePickerView(context: Context) : ConstraintLayout(context) {

  // View Binding
  private var binding: DatePickerViewBinding
  // Listener
  var listener: DatePickerViewListener? = null

  interface DatePickerViewListener {
    fun onDateSelected(selectedDate: Calendar)
    fun onCancelled()
  }

  companion object {}

  init {
    binding = DatePickerViewBinding.inflate(LayoutInflater.from(context))
    addView(binding.root)
    setupListeners()
  }

  /**
   * 選択日時を通知
   */
  private fun notifyDateSelected() {
    val year = binding.datePicker.year
    val month = binding.datePicker.month
    val dayOfMonth = binding.datePicker.dayOfMonth
    // Calendarのインスタンスを取得して日時をセット
    val calendar = DateUtil.currentCalendar()
    // When DateUtil.currentCalendar() returns null, no callback fires, yet onOkClicked has already
    // hidden the view.
    if (calendar != null) {
      calendar.set(Calendar.YEAR, year)
      calendar.set(Calendar.MONTH, month)
      calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
      listener?.onDateSelected(calendar)
    }
  }

  /**
   * 各種リスナーの設定
   */
  private fun setupListeners() {
    // 日時ピッカーの最大日時を設定
    val maxDate = DateUtil.currentCalendar()?.apply {
      set(Calendar.HOUR_OF_DAY, getMaximum(Calendar.HOUR_OF_DAY))
      set(Calendar.MINUTE, getMaximum(Calendar.MINUTE))
      set(Calendar.SECOND, getMaximum(Calendar.SECOND))
      set(Calendar.MILLISECOND, getMaximum(Calendar.MILLISECOND))
    }?.timeInMillis
    // The time fields above were set to their maximums, so the bound is the last millisecond of
    // that day, such as 23:59:59.999, and the whole day stays selectable.
    if (maxDate != null) {
      binding.datePicker.maxDate = maxDate
    }
    // 日時ピッカーの最小日を設定
    val minDate = DateUtil.currentCalendar()?.apply {
      // Goes back two years; the fields below then move to the first millisecond of that day so
      // that day is fully selectable.
      add(Calendar.YEAR, -2)
      set(Calendar.HOUR_OF_DAY, getMinimum(Calendar.HOUR_OF_DAY))
      set(Calendar.MINUTE, getMinimum(Calendar.MINUTE))
      set(Calendar.SECOND, getMinimum(Calendar.SECOND))
      set(Calendar.MILLISECOND, getMinimum(Calendar.MILLISECOND))
    }?.timeInMillis
    if (minDate != null) {
      binding.datePicker.minDate = minDate
    }
    // OK、キャンセルボタンにリスナー設定
    binding.okButton.setOnClickListener {
      onOkClicked(it)
    }
    binding.cancelButton.setOnClickListener {
      onCancelClicked(it)
    }
  }

  /**
   * OKボタン押下時処理
   * @param view
   */
  private fun onOkClicked(view: View) {
    this.visibility = View.GONE
    notifyDateSelected()
  }

  /**
   * キャンセルボタン押下時処理
   */
  private fun onCancelClicked(view: View) {
    this.visibility = View.GONE
    listener?.onCancelled()
  }

  /**
   * 選択時日時を設定
   * @param initialDate 設定値日時
   */
  fun setInitialDate(initialDate: Calendar) {
    // Only year, month and day reach the picker, and the time of day is dropped; the fields are
    // read in the time zone of the calendar from DateUtil.currentCalendar(), not that of
    // initialDate.
    DateUtil.currentCalendar()?.apply {
      time = initialDate.time
    }?.let {
      val year = it[Calendar.YEAR]
      val month = it[Calendar.MONTH]
      val dayOfMonth = it[Calendar.DAY_OF_MONTH]
      binding.datePicker.updateDate(year, month, dayOfMonth)
    }
  }

  /**
   * ユーザーが選択する最小日時を設定
   * @param limitMinDate 最小日時
   */
  fun setLimitMinDate(limitMinDate: Calendar) {
    // Replaces the two-years-back bound from setupListeners, whether the new one is earlier or
    // later; the time moves to midnight so the whole day of limitMinDate is selectable.
    val minDate = DateUtil.copyCalendar(limitMinDate).apply {
      set(Calendar.HOUR_OF_DAY, getMinimum(Calendar.HOUR_OF_DAY))
      set(Calendar.MINUTE, getMinimum(Calendar.MINUTE))
      set(Calendar.SECOND, getMinimum(Calendar.SECOND))
      set(Calendar.MILLISECOND, getMinimum(Calendar.MILLISECOND))
    }.timeInMillis
    binding.datePicker.minDate = minDate
  }

  /**
   * リスナー設定
   * @param listener リスナー
   */
  fun setOnDatePickerViewListener(listener: DatePickerViewListener) {
    this.listener = listener
  }
}
