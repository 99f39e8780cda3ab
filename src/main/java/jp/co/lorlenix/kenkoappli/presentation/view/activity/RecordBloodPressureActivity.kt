/*
 * Shows blood pressure records for a period as summary averages, a detail card for one selected
 * day and a two-series bar chart. loadGraphData asks healthRecordPresenter for records, and the
 * result comes back through onHealthRecordChanged, which builds bloodPressureMap, picks
 * selectedRecord and then redraws the detail card and the chart. The selected day is shared with
 * other screens through the TorvoTecCache TARGET_DATE key, which is written on load, on bar taps
 * and before opening the input screen. selectLatestRecord must run before updateGraph(true),
 * because the chart focuses on whatever TARGET_DATE holds at that moment.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import app.analytics.AppLogger
import app.analytics.DateUtil
import app.binding.GraphCardBinding
import app.binding.BloodPressureSummaryBinding
import app.chart.BarEntry
import app.chart.ChartColors
import app.chart.ChartData
import app.chart.ChartLabel
import app.chart.ColorSetting
import app.chart.ChartPoint
import app.chart.config.CalcScale
import app.chart.config.DecimalPoint
import app.chart.config.GoalLineMode
import app.chart.config.RowCount
import app.health.DeviceType
import app.health.EditMode
import app.health.PageDirection
import app.health.TransitionAnimation
import app.health.TrendPeriod
import app.model2.HealthRecordBloodPressure
import app.model2.HealthRecordModel
import app.ui.MainPresenter
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.common.MessageDialogFragment
import torvotec.TorvoTecCache
import torvotec.TorvoTecCacheKey
import torvotec.ScreenId
import java.util.Calendar
import java.util.Date

/**
 * 血圧の記録画面
 */
class RecordBloodPressureActivity : BaseRecordActivity() {

    companion object {
        private val logTag = RecordBloodPressureActivity::class.java.simpleName

        /**
         * Colour set for the first data series; buildColorSetting adds it right after any
         * placeholder set, so its position lines up with the systolic label.
         */
        private val redColors = ChartColors(
            null,
            null,
            intArrayOf(
                Color.parseColor("#EF5350"),
                Color.parseColor("#EF5350")
            ),
            intArrayOf(
                Color.parseColor("#EF5350"),
                Color.parseColor("#EF5350")
            ),
            null,
            null
        )

        /**
         * Colour set for the second data series, which lines up with the diastolic label.
         */
        private val blueColors = ChartColors(
            null,
            null,
            intArrayOf(
                Color.parseColor("#81D4FA"),
                Color.parseColor("#81D4FA")
            ),
            intArrayOf(
                Color.parseColor("#81D4FA"),
                Color.parseColor("#81D4FA")
            ),
            null,
            null
        )

        /**
         * CLEAR_TOP with SINGLE_TOP brings an existing instance of this screen to the front
         * instead of stacking a second one on top of it.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, RecordBloodPressureActivity::class.java).apply {
                addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
            }
        }
    }

    private lateinit var summaryBinding: BloodPressureSummaryBinding
    private lateinit var detailBinding: GraphCardBinding

    /**
     * Keyed by Date, so the lookups in selectLatestRecord, the chart callback and buildGraphData
     * only hit when their Date is equal to a key to the millisecond.
     */
    private var bloodPressureMap: Map<Date, HealthRecordBloodPressure> = emptyMap()
    /**
     * Record shown in the detail card; while it is null, refreshDetail leaves the card unchanged.
     */
    private var selectedRecord: HealthRecordBloodPressure? = null

    /**
     * A single instance reused by every updateGraph call, which replaces its labels and dataSets
     * each time instead of building a new object.
     */
    private val chartData = ChartData()

    override val titleResId: Int =
        R.string.home_health_record_blood_pressure

    override val graphTypes: List<TrendPeriod> = listOf(
        TrendPeriod.WEEKLY,
        TrendPeriod.MONTHLY
    )

    override val isSyncVisible: Boolean = true

    override val isManualVisible: Boolean = true

    // --------------------------------------------------------------------------
    // セットアップ
    // --------------------------------------------------------------------------
    override fun onBeforeExit() {
        // Leaving this screen goes to the settings screen rather than simply closing.
        openRecordSettings()
    }

    /**
     * Stores today as the target date first, so the input screen opens on today.
     */
    override fun onBeforeModalClose() {
        // 当日を対象日として手入力を開く
        TorvoTecCache.put(
            TorvoTecCacheKey.TARGET_DATE,
            DateUtil.toCalendarOrNull(DateUtil.currentDate())
        )
        // ADD mode here, whereas the card menu opens the same screen in EDIT mode.
        openInputDialog(EditMode.ADD)
    }

    override fun loadRecordData() {
        // 処理なし
    }

    override fun loadGraphData(from: Calendar, to: Calendar, controlType: PageDirection) {
        // The only dismissal of this progress dialog in this class is at the end of
        // onHealthRecordChanged, so it stays up until the presenter calls back.
        showProgressDialog()
        // サマリーは期間ラベルを表示する
        val term = formatTermLabel(from, to)
        summaryBinding.labelSix.text = term
        healthRecordPresenter.loadRecords(from, to)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both bindings attach to containers of the base layout and are lateinit, so they must be
        // inflated before setupGraphStyle or showEmptyViews touch them.
        summaryBinding = BloodPressureSummaryBinding.inflate(layoutInflater, binding.summaryContainer, true)
        detailBinding = GraphCardBinding.inflate(layoutInflater, binding.detailContainer, true)
        // 案内ダイアログは初回のみ表示する
        if (!healthRecordPresenter.isBloodPressureCardInitialized()) {
            showPushNotificationDialog()
            healthRecordPresenter.setBloodPressureCardInitialized(true)
        }
        setupGraphStyle()
        detailBinding.menuButton.isSelected = true
        // Starts in the empty layout until records arrive.
        showEmptyViews()
        healthRecordPresenter.refresh()
        detailBinding.menuButton.setOnClickListener {
            onEditClick()
        }
    }

    /**
     * 画面表示のたびにデータを再取得する。
     */
    override fun onResume() {
        // Runs on every return to the screen, so records edited on the input or settings screen
        // show up without any extra signal.
        healthRecordPresenter.refresh()
        super.onResume()
    }

    // --------------------------------------------------------------------------
    // 記録データ
    // --------------------------------------------------------------------------
    override fun onHealthRecordChanged(healthRecord: HealthRecordModel) {
        // The map replaces the previous one completely, so days that were deleted elsewhere also
        // disappear from the chart.
        val newMap = healthRecordPresenter.toBloodPressureMap(healthRecord)
        bloodPressureMap = newMap
        if (bloodPressureMap.isNotEmpty()) {
            showDataViews()
            // Each average falls back to no_data on its own, so one side can show a value while
            // the other does not.
            if (healthRecord.highestBloodPressureAverage != null) {
                summaryBinding.labelOne.text = getString(R.string.format_bp, healthRecord.highestBloodPressureAverage)
            } else {
                summaryBinding.labelOne.text = getString(R.string.no_data)
            }
            if (healthRecord.lowestBloodPressureAverage != null) {
                summaryBinding.labelTwo.text = getString(R.string.format_bp, healthRecord.lowestBloodPressureAverage)
            } else {
                summaryBinding.labelTwo.text = getString(R.string.no_data)
            }
            // Selection has to come first: selectLatestRecord rewrites TARGET_DATE, and
            // updateGraph(true) then focuses the chart on that date.
            selectedRecord = selectLatestRecord()
            refreshDetail()
            updateGraph(true)
        } else {
            // With no records, the target date becomes the end of the current term, so a later add
            // opens on that day.
            TorvoTecCache.put(TorvoTecCacheKey.TARGET_DATE, termTo)
            // データ未登録時の表示
            summaryBinding.labelOne.setText(R.string.no_data)
            summaryBinding.labelTwo.setText(R.string.no_data)
            showEmptyViews()
            updateGraph(false)
        }
        dismissProgressDialog()
    }

    // --------------------------------------------------------------------------
    // データ選択
    // --------------------------------------------------------------------------
    private fun selectLatestRecord(): HealthRecordBloodPressure? {
        // The cached Calendar is turned into an ISO date string and parsed back, so the lookup
        // compares the date that string carries rather than the raw Calendar instant.
        val target: HealthRecordBloodPressure? = TorvoTecCache.getTargetDate()
            ?.let { target -> bloodPressureMap[DateUtil.parseDate(DateUtil.formatIsoDate(target))] }

        // A cached day that has a record keeps priority, so the previous selection survives a
        // reload.
        if (target != null) {
            // Rewriting TARGET_DATE here matters because updateGraph(true) runs after this and
            // focuses the chart on TorvoTecCache.getTargetDate().
            TorvoTecCache.put(TorvoTecCacheKey.TARGET_DATE, DateUtil.toCalendarOrNull(target.recordingDate))
            return target
        }

        // Falls back to the last entry in the map's iteration order.
        val latest = bloodPressureMap.values.lastOrNull()
        if (latest != null) {
            TorvoTecCache.put(TorvoTecCacheKey.TARGET_DATE, DateUtil.toCalendarOrNull(latest.recordingDate))
            return latest
        }

        // Only reached when the map is empty, which onHealthRecordChanged never passes in.
        return null
    }

    /**
     * Exact inverse of showEmptyViews, so the unit text is visible only while the content is
     * hidden.
     */
    private fun showDataViews() {
        detailBinding.contentLayout.visibility = View.VISIBLE
        detailBinding.statusText.visibility = View.VISIBLE
        detailBinding.unitText.visibility = View.GONE
    }

    private fun showEmptyViews() {
        detailBinding.contentLayout.visibility = View.GONE
        detailBinding.statusText.visibility = View.GONE
        detailBinding.unitText.visibility = View.VISIBLE
    }

    // --------------------------------------------------------------------------
    // 詳細
    // --------------------------------------------------------------------------
    private fun refreshDetail() {
        // Without a selection, the card keeps its previous text.
        val record = selectedRecord ?: return

        // 記録日表示
        detailBinding.commentText.text =
            record.recordingDate?.let { DateUtil.formatMonthDayWeekday(it) } ?: ""

        // 手入力時のみメニューを表示
        detailBinding.menuButton.visibility =
            if (getCurrentDevice() == DeviceType.MANUAL) View.VISIBLE else View.INVISIBLE

        // dateText holds the systolic value and valueText the diastolic value, whatever their
        // names suggest.
        if (record.highestBloodPressure != null) {
            detailBinding.dateText.text = getString(
                R.string.format_bp,
                record.highestBloodPressure
            )
        } else {
            detailBinding.dateText.text = getString(R.string.no_data)
        }

        if (record.lowestBloodPressure != null) {
            detailBinding.valueText.text = getString(
                R.string.format_bp,
                record.lowestBloodPressure
            )
        } else {
            detailBinding.valueText.text = getString(R.string.no_data)
        }

        // 入力種別の表示
        detailBinding.statusText.text = getString(
            R.string.format_status_with_type,
            record.dataSource.label
        )
    }

    // --------------------------------------------------------------------------
    // グラフ
    // --------------------------------------------------------------------------
    private fun setupGraphStyle() {
        // Ends with updateGraph(false), so a placeholder chart is drawn before any data has
        // loaded.
        chartData.title = getString(R.string.blood_pressure_graph_title)
        detailBinding.chartView.decimalPoint = DecimalPoint.DP_0
        detailBinding.chartView.rowCount = RowCount.RC_7
        detailBinding.chartView.calculateScale = CalcScale.COMMON_MIN_MAX
        detailBinding.chartView.goalLine = GoalLineMode.HIDE
        updateGraph(false)
    }

    private fun updateGraph(hasData: Boolean) {
        if (hasData) {
            // Labels are rebuilt from scratch so that repeated loads do not keep adding entries.
            chartData.labels = ArrayList()
            chartData.addLabel(
                ChartLabel(false, getString(R.string.systolic_blood_pressure))
            )
            chartData.addLabel(
                ChartLabel(false, getString(R.string.diastolic_blood_pressure))
            )
            chartData.dataSets = buildGraphData(bloodPressureMap)
            // On a tap, the tapped day is stored even if it has no record. A bar with points loads
            // that day's record into the card, while a gap bar, such as an empty BarEntry from
            // buildGraphData, switches to the empty layout.
            detailBinding.chartView.setCallback { _, data ->
                TorvoTecCache.put(
                    TorvoTecCacheKey.TARGET_DATE,
                    DateUtil.toCalendar(data.date)
                )
                if (data.entries?.isNotEmpty() == true) {
                    showDataViews()
                    selectedRecord = bloodPressureMap[data.date]
                    refreshDetail()
                } else {
                    showEmptyViews()
                }
            }
            // The visible range comes from the cached graph period, not from this load's from and
            // to.
            detailBinding.chartView.setDateRange(TorvoTecCache.getGraphPeriod())
            detailBinding.chartView.data = chartData
            detailBinding.chartView.colorSetting = buildColorSetting(true)
            // Focus is applied after data and colours are set, so it acts on the new data.
            TorvoTecCache.getTargetDate()?.let { cal ->
                detailBinding.chartView.focusDate(cal.time)
            }
        } else {
            // ダミーグラフ表示
            chartData.labels = ArrayList()
            // A blank first label gives three labels that line up with the three colour sets
            // buildColorSetting(false) adds: placeholder, then the two series.
            chartData.addLabel(ChartLabel(false, ""))
            chartData.addLabel(
                ChartLabel(false, getString(R.string.systolic_blood_pressure))
            )
            chartData.addLabel(
                ChartLabel(false, getString(R.string.diastolic_blood_pressure))
            )
            // A single bar on a fixed day; the time of day stays at the current clock time because
            // only the date fields are set.
            val someday = Calendar.getInstance().apply {
                set(Calendar.YEAR, 1900)
                set(Calendar.MONTH, Calendar.JANUARY)
                set(Calendar.DAY_OF_MONTH, 1)
            }
            chartData.dataSets = ArrayList()
            chartData.addDataSet(
                BarEntry(
                    listOf(ChartPoint(value = 84F)),
                    someday.time
                )
            )
            // Clears the callback so taps on the placeholder do not change the selection.
            detailBinding.chartView.setCallback(null)
            detailBinding.chartView.setDateRange(TorvoTecCache.getGraphPeriod())
            detailBinding.chartView.data = chartData
            detailBinding.chartView.colorSetting = buildColorSetting(false)
        }
        // Forces a redraw, because the properties above are only assigned and the chart is not
        // told to draw again otherwise.
        detailBinding.chartView.invalidate()
    }

    /**
     * The order of addColors has to match the label order built in updateGraph for the same
     * hasData flag.
     */
    private fun buildColorSetting(hasData: Boolean) = ColorSetting().apply {
        if (hasData) {
            colorList = ArrayList()
            addColors(redColors)
            addColors(blueColors)
            setBackgroundColors(greyColors)
        } else {
            colorList = ArrayList()
            addColors(gradientColors)
            addColors(redColors)
            addColors(blueColors)
            setBackgroundColors(transparentColors)
        }
    }

    /**
     * Builds one bar per day from termFrom to termTo. For example, if getDaysBetween returns 6 for
     * a week, the loop 0..6 produces 7 entries.
     */
    private fun buildGraphData(
        source: Map<Date, HealthRecordBloodPressure>
    ): List<BarEntry> {
        val result = mutableListOf<BarEntry>()
        val days = DateUtil.getDaysBetween(termFrom, termTo)
        // When the start Calendar gives no time, the chart gets an empty list instead.
        val firstDay = termFrom.time ?: return result

        var day = firstDay
        for (idx in 0..days) {
            // Exact Date lookup, so a day whose key differs in time of day shows as a gap.
            val record = source[day]
            if (record != null) {
                val high = record.highestBloodPressure
                val low = record.lowestBloodPressure
                result.add(
                    BarEntry(
                        listOf(
                            ChartPoint(value = high),
                            ChartPoint(value = low)
                        ),
                        day
                    )
                )
            } else {
                // An empty bar keeps the slot for days without a record; the chart callback reads
                // its empty entries as no data.
                result.add(BarEntry(mutableListOf(), day))
            }
            // Steps one day at a time from the first day, so entries stay in ascending date order.
            day = DateUtil.addDays(day, 1)
        }
        return result
    }

    // --------------------------------------------------------------------------
    // 入力ダイアログ
    // --------------------------------------------------------------------------
    private fun onEditClick() {
        // EDIT acts on whatever TARGET_DATE holds, which a bar tap or load selection has already
        // set.
        openInputDialog(EditMode.EDIT)
    }

    // --------------------------------------------------------------------------
    // 通知ダイアログ
    // --------------------------------------------------------------------------
    private fun showPushNotificationDialog() {
        // When notifications are suppressed, this returns after logging, and no dialog is built.
        if (MainPresenter.isNotificationSuppressed()) {
            AppLogger.logVerbose(logTag, "通知抑制：血圧計連動（通知要件#47")
            return
        }
        AppLogger.logVerbose(logTag, "血圧計連動（通知要件#47")
        val dialog = MessageDialogFragment.newFullDialog(
            titleResId = R.string.record_reminder_message_title,
            messageResId = R.string.record_reminder_message_body,
            buttonResId = R.string.go_settings,
            cancelButtonResId = R.string.go_later
        )
        // Only the positive button has an action here; choosing it leads to the same settings
        // screen as leaving.
        dialog.setPositiveListener {
            openRecordSettings()
        }
        showDialogFragment(dialog)
    }

    // --------------------------------------------------------------------------
    // 遷移
    // --------------------------------------------------------------------------
    private fun openRecordSettings() {
        // CALLER is written before starting the activity, so the destination can read which screen
        // opened it.
        TorvoTecCache.put(TorvoTecCacheKey.CALLER, ScreenId.Q087_010)
        startActivity(RecordBloodPressureSettingActivity.createIntent(applicationContext))
        applyTransition(TransitionAnimation.PUSH_LEFT)
    }

    private fun openInputDialog(mode: EditMode) {
        TorvoTecCache.put(TorvoTecCacheKey.CALLER, ScreenId.Q087_010)
        // INPUT_MODE tells the input screen whether to add or edit, and it is set before
        // startActivity so it is in place when that screen reads it.
        TorvoTecCache.put(TorvoTecCacheKey.INPUT_MODE, mode)
        startActivity(RecordBloodPressureInputDialogActivity.createIntent(applicationContext))
        applyTransition(TransitionAnimation.MODAL_UP)
    }

}
