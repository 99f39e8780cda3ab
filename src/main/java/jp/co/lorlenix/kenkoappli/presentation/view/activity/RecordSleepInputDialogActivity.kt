/*
 * Shows a modal dialog where the user picks a sleep start and end date-time in an inline date
 * picker, then saves the pair as a manual sleep record. On create, both times are seeded from the
 * shared RecordStore snapshot, which also supplies the entry type and input mode; explicit times
 * from the bundle are used only in EDIT mode. Tapping either field adds a DatePickerView to
 * pickerContainer and locks the form until the picker reports a selection or a cancel. The two
 * listeners keep start no later than end and the span near one day. The save result arrives in
 * onStateChanged, which writes a new target date to RecordStore before navigating away.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import b8.RecordSleepInputDialogBinding

import app.model2.ActivityDailyStepModel as DailyStepModel
import app.model2.RecordExerciseModel as ExerciseModel
import app.model2.HealthRecordModel as HealthRecord
import app.model2.SleepModel

import com.qolead.kenkoappli.R

import java.util.Calendar

import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity

import torvotec.ScreenId as RecordEntryType
import torvotec.TorvoTecCacheKey as RecordKey
import torvotec.TorvoTecCache as RecordStore

import app.measure.HealthRecordPresenter
import app.measure.HealthRecordView
import app.measure.SleepDataPresenter
import app.measure.SleepDataView
import app.health.SdkLogMessage

import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.DatePickerView

import app.health.DeviceType as DeviceSyncMode
import app.health.EditMode as InputMode
import app.health.TransitionAnimation as ScreenTransition


import app.analytics.DateUtil as DateUtils
import app.analytics.ReproEventTracker

/**
 * 睡眠開始・終了時刻の入力ダイアログActivity
 *
 * モーダルスタイルの画面遷移で開くダイアログ
 * 睡眠開始時刻と睡眠終了時刻の手動入力を受け付ける
 */
class RecordSleepInputDialogActivity : BaseActivity(), HealthRecordView, SleepDataView, NavBar.LeftClickListener {

    companion object {
        private const val KEY_START_DATE = "startDate"
        private const val KEY_END_DATE = "endDate"

        /**
         * Shared factory instance; its constructor is internal, so outside callers build intents
         * through this object.
         */
        val intentFactory: IntentFactory = IntentFactory()
    }

    /**
     * Both times may be null; formatDate shows null as an empty field, and the save button treats
     * null like a cancel.
     */
    private var startDate: Calendar? = null
    private var endDate: Calendar? = null

    private var mode: InputMode? = null
    private var entryType: RecordEntryType? = null
    private lateinit var binding: RecordSleepInputDialogBinding
    private lateinit var presenter: HealthRecordPresenter

    /**
     * Lower bound from the presenter, applied to every picker opened here.
     */
    private var minDate: Calendar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RecordSleepInputDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A saved state wins; otherwise intent extras are used, so dates passed through
        // createIntentWithDates count on first launch.
        val bundle = savedInstanceState ?: intent.extras
        presenter = HealthRecordPresenter(this, this)
        minDate = presenter.getLimitDate()

        val snapshot = RecordStore.toCacheData()
        val date = snapshot.targetDate
        entryType = snapshot.displayId
        startDate = date
        endDate = date
        mode = snapshot.inputMode

        // Identity check on the mode; in any other mode both fields keep the snapshot's target
        // date even if the bundle holds dates.
        if (bundle != null && mode === InputMode.EDIT) {
            startDate = bundle.getSerializable(KEY_START_DATE) as? Calendar
            endDate = bundle.getSerializable(KEY_END_DATE) as? Calendar
        }

        binding.run {
            startDateInput.setText(formatDate(startDate))
            endDateInput.setText(formatDate(endDate))

            navBar.setOnLeftLabelClickListener(this@RecordSleepInputDialogActivity)
            navBar.setLeftImage(R.drawable.dialog_close_button)

            saveButton.setListener {
                val startVal = startDate
                val endVal = endDate
                // Missing or identical times save nothing and just close. An untouched form has
                // start and end both equal to the target date, so it lands here.
                if (startVal == null || endVal == null || startVal.compareTo(endVal) == 0) {
                    onLeftLabelClick()
                } else {
                    // The presenter reports its outcome through onStateChanged, which handles only
                    // the success message.
                    showProgressDialog()
                    SleepDataPresenter(this@RecordSleepInputDialogActivity, this@RecordSleepInputDialogActivity).saveSleepRecord(startVal.time, endVal.time)
                }
            }

            startDateInput.setOnClickListener { showStartDatePicker() }
            endDateInput.setOnClickListener { showEndDatePicker() }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Both times are stored so a recreated activity can restore them, but onCreate reads them
        // back only in EDIT mode.
        outState.putSerializable(KEY_START_DATE, startDate)
        outState.putSerializable(KEY_END_DATE, endDate)
    }

    /**
     * While a picker is open, the fields are disabled and the save button is INVISIBLE, so it
     * keeps its layout space. Re-enabling clears both highlights.
     */
    private fun setInputsEnabled(enabled: Boolean) {
        binding.run {
            startDateInput.isEnabled = enabled
            endDateInput.isEnabled = enabled
            if (enabled) {
                saveButton.visibility = View.VISIBLE
                startDateInput.setHighlight(false)
                endDateInput.setHighlight(false)
            } else {
                saveButton.visibility = View.INVISIBLE
            }
        }
    }

    private fun formatDate(calendar: Calendar?): String {
        return if (calendar != null) DateUtils.formatDateTimeJp(calendar) else ""
    }

    private fun exceedsOneDay(firstDate: Calendar?, secondDate: Calendar?): Boolean {
        if (firstDate == null || secondDate == null) {
            return false
        }
        // Integer division truncates, so the span must reach 25 whole hours. A 24h59m gap gives 24
        // and is false. The sign depends on argument order, so a negative gap is always false.
        val diffHours = (firstDate.timeInMillis - secondDate.timeInMillis) / 1000 / 3600
        return diffHours > 24
    }

    private fun showEndDatePicker() {
        DatePickerView(this).apply {
            setOnDatePickerViewListener(EndDateListener())
            minDate?.let(::setLimitMinDate)
            endDate?.let(::setInitialDate)
            binding.pickerContainer.addView(this)
            binding.pickerContainer.invalidate()
        }
        setInputsEnabled(enabled = false)
        binding.endDateInput.setHighlight(true)
    }

    private fun showStartDatePicker() {
        DatePickerView(this).apply {
            setOnDatePickerViewListener(StartDateListener())
            minDate?.let(::setLimitMinDate)
            startDate?.let(::setInitialDate)
            binding.pickerContainer.addView(this)
            binding.pickerContainer.invalidate()
        }
        setInputsEnabled(enabled = false)
        binding.startDateInput.setHighlight(true)
    }

    override fun onLeftClicked() = onLeftLabelClick()

    fun onLeftLabelClick() {
        // Identity check on the entry screen decides the return target: the sleep record screen
        // for Q083_010, the organization top otherwise.
        if (RecordEntryType.Q083_010 === entryType) {
            startActivity(RecordSleepActivity.createIntent(applicationContext))
        } else {
            startActivity(OrganizationTopActivity.createIntent(applicationContext))
        }
        finish().also { applyTransition(ScreenTransition.MODAL_DOWN) }
    }

    /** 手入力の睡眠記録（CA216）の登録が済んだ */
    override fun onStateChanged(state: SdkLogMessage) {
        // Any other state is ignored, and the dialog stays open.
        if (state != SdkLogMessage.SUCCEEDED_IN_REGISTERING_SLEEP_RECORD) return
        ReproEventTracker.trackSleepRecord()

        // 終了時刻が18時を過ぎている場合は翌日を対象日とする
        endDate?.let { end ->
            DateUtils.run {
                copyCalendar(end).let { calendar ->
                    calendar.set(11, 18)
                    calendar.set(12, 0)
                    calendar.set(13, 0)
                    if (calendar < end) {
                        end.add(5, 1)
                    }
                    // end is the endDate object itself, so the added day also changes endDate
                    // before a copy is stored.
                    RecordStore.put(RecordKey.TARGET_DATE, copyCalendar(end))
                }
            }
        }

        onLeftLabelClick()
        finish()
    }

    /**
     * The view interfaces require these callbacks; this dialog does nothing with loaded data.
     */
    override fun onSleepLoaded(sleepModel: SleepModel) = Unit

    override fun onExerciseLoaded(exerciseModel: ExerciseModel) = Unit

    override fun onDailyStepLoaded(dailyStepModel: DailyStepModel) = Unit

    override fun onHealthRecordLoaded(healthRecord: HealthRecord) = Unit

    override fun onValueReceived(healthValue: Float) = Unit

    override fun onDeviceFound(deviceType: DeviceSyncMode?, deviceName: String) = Unit

    override fun onBackPressed() {
        onLeftLabelClick()
    }

    private inner class StartDateListener : DatePickerView.DatePickerViewListener {
        override fun onDateSelected(selected: Calendar) {
            // A start after the end moves the end to the same moment. If the end is more than a
            // day after the start, the end becomes start plus one day, but never later than now
            // plus one day. Example: start Mon 22:00 and end Wed 08:00 give end Tue 22:00.
            if (endDate == null || selected > endDate) {
                endDate = selected
            } else if (exceedsOneDay(endDate, selected)) {
                val copy = DateUtils.copyCalendar(selected).apply {
                    add(Calendar.DAY_OF_MONTH, 1)
                }
                val tomorrow = DateUtils.currentCalendar()?.apply {
                    add(Calendar.DAY_OF_MONTH, 1)
                }

                endDate = if (copy > tomorrow) tomorrow else copy
            }

            startDate = selected
            binding.run {
                startDateInput.setText(formatDate(startDate))
                endDateInput.setText(formatDate(endDate))
            }

            setInputsEnabled(true)
        }

        /**
         * Cancelling leaves both dates unchanged.
         */
        override fun onCancelled() {
            setInputsEnabled(true)
        }
    }

    private inner class EndDateListener : DatePickerView.DatePickerViewListener {
        override fun onDateSelected(selected: Calendar) {
            (startDate ?: selected).let { start ->
                if (start > selected) {
                    startDate = selected
                } else if (exceedsOneDay(selected, start)) {
                    val copy = DateUtils.copyCalendar(selected).apply {
                        add(Calendar.DATE, -1)
                    }
                    startDate = copy
                }
                endDate = selected
                binding.startDateInput.setText(formatDate(startDate))
                binding.endDateInput.setText(formatDate(endDate))
                setInputsEnabled(true)
            }
        }

        /**
         * Cancelling only unlocks the form.
         */
        override fun onCancelled() {
            setInputsEnabled(true)
        }
    }

    /**
     * Intent生成ファクトリ
     */
    class IntentFactory internal constructor() {
        /**
         * インテント生成
         */
        fun createIntent(context: Context): Intent {
            // Carries no extras, so the times come only from the RecordStore snapshot.
            return Intent(context, RecordSleepInputDialogActivity::class.java)
        }

        /**
         * 開始・終了日付付きインテント生成
         */
        fun createIntentWithDates(context: Context, startDate: Calendar?, endDate: Calendar?): Intent {
            return Intent(context, RecordSleepInputDialogActivity::class.java).apply {
                // onCreate reads these keys only when the snapshot's input mode is EDIT.
                putExtra(KEY_START_DATE, startDate)
                putExtra(KEY_END_DATE, endDate)
            }
        }
    }
}
