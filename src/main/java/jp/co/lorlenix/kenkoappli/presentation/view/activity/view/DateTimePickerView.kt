/*
 * Lets the user pick a date, with the year field hidden, and a 24-hour time, limited to the span
 * from two years back through tomorrow, and reports the result through DateTimePickerViewListener.
 * The init block sets the date range, starts the date picker on tomorrow and registers this class
 * as listener on both pickers. After each date or time change the chosen moment is rebuilt. If it
 * falls on tomorrow's date with a time later than the current time of day, the time picker is
 * pulled back to that time. textSecond confirms and textFirst cancels; both hide the view before
 * calling the listener.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.DatePicker
import android.widget.TimePicker
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.DateTimePickerBinding
import app.analytics.AppLogger
import app.analytics.DateUtil
import java.util.Calendar

class DateTimePickerView(context: Context) : ConstraintLayout(context),
  TimePicker.OnTimeChangedListener,
  DatePicker.OnDateChangedListener {

  // View Binding
  private val binding: DateTimePickerBinding
  // Listener
  private var listener: DateTimePickerViewListener? = null
  // 月名
  private val monthNames = arrayOf(
    "1月","2月","3月",
    "4月","5月","6月",
    "7月","8月","9月",
    "10月","11月","12月")

  interface DateTimePickerViewListener {
    fun onDateSelected(selectedDate: Calendar)
    fun onCancelled()
  }

  init {
    binding = DateTimePickerBinding.inflate(LayoutInflater.from(context))
    addView(binding.root) // layout inflate
    this.initListeners(context)
  }

  companion object {
    private val TAG = DateTimePickerView::class.simpleName
  }

  /**
   * 選択日時を通知
   */
  private fun notifyDateTimeSelected() {
    // No callback is sent when getSelectedTime returns null, though confirm has already hidden the
    // view.
    this.getSelectedTime()?.let { listener?.onDateSelected(it) }
  }

  /**
   * DatePickerの年表示を隠す
   */
  private fun hideYearField() {
    // The id is looked up at run time. A result of 0 means the platform has no id by that name,
    // and findViewById may return null for a picker layout without that view; in both cases the
    // year stays visible.
    val yearSpinnerId: Int = resources.getIdentifier("year", "id", "android")
    if (yearSpinnerId != 0) {
      val yearSpinner = binding.datePicker.findViewById<View>(yearSpinnerId)
      yearSpinner?.visibility = GONE
    }
  }

  /**
   * 各種リスナーの設定
   * @param context コンテキスト
   */
  private fun initListeners(context: Context) {
    // リスナー初期設定
    this.setupDatePicker()
    this.setupTimePicker()
    // OK、キャンセルボタンにリスナー設定
    binding.textSecond.setOnClickListener { view ->
      onConfirmClicked(view)
    }
    binding.textFirst.setOnClickListener { view ->
      onCancelClicked(view)
    }
  }

  /**
   * OKボタン押下時処理
   * @param view クリックビュー
   */
  private fun onConfirmClicked(view: View) {
    this.confirm()
  }

  /**
   * キャンセルボタン押下時処理
   * @param view クリックビュー
   */
  private fun onCancelClicked(view: View) {
    this.cancel()
  }

  /**
   * 日のPicker設定
   */
  private fun setupDatePicker() {
    // Two separate calendars are taken so that shifting one bound does not move the other.
    val maxCalendar = DateUtil.currentCalendar()
    val minCalendar = DateUtil.currentCalendar()
    if (maxCalendar != null && minCalendar != null) {
      // 日時ピッカーの最大日を設定（翌日まで）
      maxCalendar.add(Calendar.DAY_OF_MONTH, 1)
      maxCalendar.set(Calendar.HOUR_OF_DAY, maxCalendar.getMaximum(Calendar.HOUR_OF_DAY))
      maxCalendar.set(Calendar.MINUTE, maxCalendar.getMaximum(Calendar.MINUTE))
      maxCalendar.set(Calendar.SECOND, maxCalendar.getMaximum(Calendar.SECOND))
      maxCalendar.set(Calendar.MILLISECOND, maxCalendar.getMaximum(Calendar.MILLISECOND))
      binding.datePicker.maxDate = maxCalendar.timeInMillis
      // 日時ピッカーの最小日を設定（2年前まで）
      minCalendar.add(Calendar.YEAR, -2)
      minCalendar.set(Calendar.HOUR_OF_DAY, minCalendar.getMinimum(Calendar.HOUR_OF_DAY))
      minCalendar.set(Calendar.MINUTE, minCalendar.getMinimum(Calendar.MINUTE))
      minCalendar.set(Calendar.SECOND, minCalendar.getMinimum(Calendar.SECOND))
      minCalendar.set(Calendar.MILLISECOND, minCalendar.getMinimum(Calendar.MILLISECOND))
      binding.datePicker.minDate = minCalendar.timeInMillis
      // DatePickerの年を隠す
      this.hideYearField()
      // 日時の初期化（最大日）
      binding.datePicker.init(
        maxCalendar[Calendar.YEAR],
        maxCalendar[Calendar.MONTH],
        maxCalendar[Calendar.DAY_OF_MONTH],
        this
      )
    }
  }

  /**
   * 時刻のPicker設定
   */
  private fun setupTimePicker() {
    // 24時間表示設定
    binding.timePicker.setIs24HourView(true)
    // ピッカー変更時リスナー設定
    binding.timePicker.setOnTimeChangedListener(this)
  }

  /**
   * キャンセルして閉じる
   */
  private fun cancel() {
    this.visibility = GONE
    listener?.onCancelled()
  }

  /**
   * 決定して閉じる
   */
  private fun confirm() {
    this.visibility = GONE
    notifyDateTimeSelected()
  }

  /**
   * PickerdViewから日付を取得
   * @return ピッカーの日付の[Calendar]
   */
  private fun getSelectedTime(): Calendar? {
    // Seconds are zeroed, but milliseconds and time zone stay as DateUtil.currentCalendar()
    // returned them; a null calendar gives null.
    val calendar = DateUtil.currentCalendar().also {
      it?.set(Calendar.YEAR, binding.datePicker.year)
      it?.set(Calendar.MONTH, binding.datePicker.month)
      it?.set(Calendar.DAY_OF_MONTH, binding.datePicker.dayOfMonth)
      it?.set(Calendar.HOUR_OF_DAY, binding.timePicker.hour)
      it?.set(Calendar.MINUTE, binding.timePicker.minute)
      it?.set(Calendar.SECOND, 0)
    }
    return calendar
  }

  /**
   * 日が変更されたときに発動するリスナー
   * @param view ビュー
   * @param year 年
   * @param monthOfYear 月
   * @param dayOfMonth 日
   */
  override fun onDateChanged(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
    // Logs the rebuilt moment at verbose level, or null when no calendar could be made.
    AppLogger.logVerbose(TAG, "datepicker: ${when (val date = getSelectedTime()) {
      is Calendar -> DateUtil.formatDateTimeJp(date)
      else -> null
    }}")
    // 入力済: 編集対象のカレンダー
    val targetCalendar = getSelectedTime()
    // 比較対象カレンダー: 現在の翌日の時刻を取得
    val changeDate = DateUtil.currentCalendar().apply {
      // Tomorrow's date with the current time of day; it gives both the date to compare with and
      // the latest time allowed on that date.
      this?.add(Calendar.DATE, 1)
    }
    // 比較対象日時から日付を取得、編集対象と日付が等しいか？
    if (targetCalendar != null && changeDate != null) {
      if (DateUtil.isSameDay(targetCalendar, changeDate)) {
        // 日付が同じだった場合、選択時刻が比較対象日時の時刻より後なら比較対象日時の時刻に合わせる
        val roundHourOfDay = changeDate[Calendar.HOUR_OF_DAY]
        val roundMinute = changeDate[Calendar.MINUTE]
        val targetCalendarHourOfDay = targetCalendar[Calendar.HOUR_OF_DAY]
        val targetCalendarMinute = targetCalendar[Calendar.MINUTE]
        // 日時を上書き
        if (roundHourOfDay < targetCalendarHourOfDay || roundHourOfDay == targetCalendarHourOfDay && roundMinute < targetCalendarMinute) {
          binding.timePicker.hour = roundHourOfDay
          binding.timePicker.minute = roundMinute
        }
      }
    }
  }

  /**
   * 時間が変更されたときに発動するリスナー
   * @param view ビュー
   * @param hourOfDay 時
   * @param minute 分
   */
  override fun onTimeChanged(view: TimePicker, hourOfDay: Int, minute: Int) {
    AppLogger.logVerbose(TAG, "timepicker: ${when (val date = getSelectedTime()) {
      is Calendar -> DateUtil.formatDateTimeJp(date)
      else -> null
    }}")
    // 入力済: 編集対象のカレンダー
    val targetCalendar = getSelectedTime()
    // 比較対象カレンダー: 現在の翌日の時刻を取得
    val changeDate = DateUtil.currentCalendar().apply {
      this?.add(Calendar.DATE, 1)
    }
    // 比較対象日時から日付を取得、編集対象と日付が等しいか？
    if (targetCalendar != null && changeDate != null) {
      // Same rule as onDateChanged, but the hour and minute compared come from the callback
      // arguments rather than from the rebuilt calendar.
      if (DateUtil.isSameDay(targetCalendar, changeDate)) {
        // 日付が同じだった場合、選択時刻が比較対象日時の時刻より後なら比較対象日時の時刻に合わせる
        val roundHourOfDay = changeDate[Calendar.HOUR_OF_DAY]
        val roundMinute = changeDate[Calendar.MINUTE]
        // 日時を上書き
        if (roundHourOfDay < hourOfDay || roundHourOfDay == hourOfDay && roundMinute < minute) {
          binding.timePicker.hour = roundHourOfDay
          binding.timePicker.minute = roundMinute
        }
      }
    }
  }

  /**
   * 選択時日時を設定
   * @param initialDate 設定値日時
   */
  fun setInitialDate(initialDate: Calendar) {
    DateUtil.currentCalendar()?.apply {
      // The instant is copied into a new calendar, so the fields are read in that calendar's time
      // zone and initialDate itself is left unchanged.
      time = initialDate.time
    }?.let {
      val year = it[Calendar.YEAR]
      val month = it[Calendar.MONTH]
      val date = it[Calendar.DAY_OF_MONTH]
      binding.datePicker.updateDate(year, month, date)
      val hour = it[Calendar.HOUR_OF_DAY]
      val minute = it[Calendar.MINUTE]
      binding.timePicker.hour= hour
      binding.timePicker.minute = minute
    }
  }

  /**
   * ユーザーが選択することができる最小日時を設定する
   * @param limitMinDate 最小日時
   */
  fun setLimitMinDate(limitMinDate: Calendar?) {
    // Null keeps the two-years-back bound from setupDatePicker.
    if (limitMinDate == null) {
      return
    }
    // Moved to midnight so the whole day of limitMinDate can be chosen; it replaces the earlier
    // bound whether it is earlier or later.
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
  fun setOnDatePickerViewListener(listener: DateTimePickerViewListener?) {
    // Passing null removes the listener, after which confirm and cancel only hide the view.
    this.listener = listener
  }

}
