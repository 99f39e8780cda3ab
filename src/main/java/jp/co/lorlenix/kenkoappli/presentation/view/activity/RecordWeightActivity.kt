/*
 * Shows a body-weight screen with a summary card, a trend graph, and a detail panel for one
 * selected day's record. Results reach the screen through onHealthRecordChanged. It stores the
 * goal weight and a date-keyed record map, picks the selected record, may push the newest record
 * to the presenter, fills the detail panel, and rebuilds the graph. The selected day is kept in
 * TorvoTecCache under TARGET_DATE. Graph taps, the record lookup, and the add and edit flows all
 * read or write that key. onCreate inflates both bindings and configures the graph before the
 * first reload, because the record handlers write into those views.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import app.analytics.AppLogger
import app.analytics.DateUtil
import app.binding.InfoCardBinding
import app.binding.WeightRecordBinding
import app.chart.config.CalcScale
import app.chart.config.DecimalPoint
import app.chart.config.GoalLineMode
import app.chart.config.RowCount
import app.chart.BarEntry
import app.chart.ChartCallback
import app.chart.ChartColors
import app.chart.ChartData
import app.chart.ChartLabel
import app.chart.ColorSetting
import app.chart.ChartPoint
import app.health.DeviceType
import app.health.EditMode
import app.health.PageDirection
import app.health.TransitionAnimation
import app.health.TrendPeriod
import app.model2.HealthRecordModel
import app.model2.HealthRecordWeightModel
import app.ui.MainPresenter
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.common.MessageDialogFragment
import torvotec.TorvoTecCache
import torvotec.TorvoTecCacheKey
import torvotec.ScreenId
import java.util.Calendar
import java.util.Date

/**
 * Overrides the base record screen's hooks. The title and visibility properties configure the
 * shared screen, loadGraphData starts a fetch, and onHealthRecordChanged consumes the result.
 */
class RecordWeightActivity : BaseRecordActivity() {

    /**
     * Holds the log tag, the fixed chart colour arrays and the launch intent factory.
     */
    companion object Launcher {
        private val tag = RecordWeightActivity::class.java.simpleName

        /**
         * Six two-colour pairs wrapped in one ChartColors. buildGraphColorSetting adds them in
         * both of its modes.
         */
        private val graphColors = ChartColors(
            intArrayOf(Color.parseColor("#FFAB91"), Color.parseColor("#FFAB91")),
            intArrayOf(Color.parseColor("#FFAB91"), Color.parseColor("#FFAB91")),
            intArrayOf(Color.parseColor("#00BCD4"), Color.parseColor("#00BCD4")),
            intArrayOf(Color.parseColor("#17FFFFFF"), Color.parseColor("#73BBDEFB")),
            intArrayOf(Color.parseColor("#00BCD4"), Color.parseColor("#00BCD4")),
            intArrayOf(Color.parseColor("#17FFFFFF"), Color.parseColor("#73BBDEFB"))
        )

        fun createIntent(context: Context): Intent {
            val intent = Intent(context, RecordWeightActivity::class.java)
            // With SINGLE_TOP plus CLEAR_TOP, an instance already in the task has the activities
            // above it cleared and receives the intent, instead of a second instance being
            // created.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            return intent
        }
    }

    override val titleResId: Int = R.string.label_body_weight
    /**
     * These are getters rather than initialised values, so each read returns the private field
     * declared further down at the moment of the call.
     */
    override val isSyncVisible: Boolean
        get() = showsDatePicker
    override val isManualVisible: Boolean
        get() = showsTabBar
    /**
     * Offers four periods, in the order weekly, monthly, three months, yearly.
     */
    override val graphTypes: List<TrendPeriod>
        get() = periodTypes
    private val showsDatePicker = true
    private val periodTypes = listOf(
        TrendPeriod.WEEKLY, TrendPeriod.MONTHLY,
        TrendPeriod.THREE_MONTHS, TrendPeriod.YEARLY
    )
    private val showsTabBar = true

    private lateinit var summaryBinding: InfoCardBinding
    private lateinit var detailBinding: WeightRecordBinding
    /**
     * The record shown in the detail panel and the one the edit button opens. It stays null until
     * a load or a graph tap finds one.
     */
    private var selectedRecord: HealthRecordWeightModel? = null
    /**
     * Taken from the latest HealthRecordModel. While it is null the goal line is hidden, and with
     * no records the graph gets a placeholder point.
     */
    private var goalWeight: Float? = null
    /**
     * findLatestRecord and the fallback in findRecordOfSelectedDate treat the last iterated entry
     * as the newest, so this map's iteration order must run from oldest to newest.
     */
    private var recordsByDate: Map<Date, HealthRecordWeightModel> = LinkedHashMap()
    /**
     * Reused across updates; updateGraph clears its labels with an empty list before adding new
     * ones.
     */
    private var graphData: ChartData = ChartData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        summaryBinding = InfoCardBinding.inflate(layoutInflater, binding.summaryContainer, true)
        detailBinding = WeightRecordBinding.inflate(layoutInflater, binding.detailContainer, true)

        // The prompt is offered once: the flag is set even when showSettingsPrompt returns early
        // because notifications are suppressed, so a suppressed prompt is not retried later.
        if (!healthRecordPresenter.isWeightCardInitialized()) {
            showSettingsPrompt()
            healthRecordPresenter.setWeightCardInitialized(true)
        }

        setupGraphView()
        detailBinding.actionButton.isSelected = true
        // The panel starts in its empty state until onHealthRecordChanged finds records.
        showEmptyPanel()
        healthRecordPresenter.reload()

        detailBinding.actionButton.setOnClickListener {
            openInputDialogForEdit()
        }
    }

    /**
     * Reloads and refreshes the summary before super, so returning from the input or settings
     * screens shows current data.
     */
    override fun onResume() {
        healthRecordPresenter.reload()
        updateSummary()
        super.onResume()
    }

    /**
     * Left empty because loading runs through healthRecordPresenter.reload and loadGraphData
     * instead.
     */
    override fun loadRecordData() {
    }

    override fun onHealthRecordChanged(healthRecord: HealthRecordModel) {
        goalWeight = healthRecord.targetWeight
        recordsByDate = healthRecordPresenter.toWeightMap(healthRecord)

        if (recordsByDate.isNotEmpty()) {
            showDetailPanel()
            selectedRecord = findRecordOfSelectedDate()
            syncLatestRecordGoal()
            showSelectedRecordDetail()
            updateGraph(true)
        } else {
            // With no records, the period's end date becomes the selected day, so later taps and
            // the add flow start from there.
            TorvoTecCache.put(TorvoTecCacheKey.TARGET_DATE, termTo)
            showEmptyPanel()
            updateGraph(false)
        }

        // Closes the progress dialog that loadGraphData opened, in both branches.
        dismissProgressDialog()
    }

    /**
     * Opens the input screen in ADD mode for today's date. Unlike the edit flow, no transition
     * animation is applied.
     */
    override fun onBeforeModalClose() {
        TorvoTecCache.put(TorvoTecCacheKey.CALLER, ScreenId.Q081_010)
        TorvoTecCache.put(TorvoTecCacheKey.TARGET_DATE, DateUtil.toCalendarOrNull(DateUtil.currentDate()))
        TorvoTecCache.put(TorvoTecCacheKey.INPUT_MODE, EditMode.ADD)
        startActivity(RecordWeightInputDialogActivity.createIntent(this))
    }

    override fun onBeforeExit() {
        openSettingsScreen()
    }

    /**
     * controlType is not used. The progress dialog opened here is dismissed in
     * onHealthRecordChanged.
     */
    override fun loadGraphData(from: Calendar, to: Calendar, controlType: PageDirection) {
        showProgressDialog()
        healthRecordPresenter.fetchGraphData(from, to)
    }

    /**
     * Builds one entry per day from termFrom through termTo inclusive. For example, if
     * getDaysBetween returns 6 for a Monday-to-Sunday range, the loop yields 7 entries.
     */
    private fun buildGraphDataSets(recordMap: Map<Date, HealthRecordWeightModel>): List<BarEntry> {
        val entries = mutableListOf<BarEntry>()
        val from = termFrom
        val to = termTo
        // Returns an empty list when either end of the period is unset.
        if (from == null || to == null) return entries

        val totalDays = DateUtil.getDaysBetween(from, to)
        var currentDate = from.getTime()

        for (i in 0..totalDays) {
            // The lookup uses Date equality, so a map key must equal from's exact time plus whole
            // days. A key with a different time of day is not found.
            val record = recordMap[currentDate]
            if (record != null) {
                entries.add(BarEntry(
                    listOf(ChartPoint(goalWeight, record.weight)),
                    currentDate
                ))
            } else if (i == 0 && recordMap.isEmpty() && goalWeight == null) {
                // No records and no goal: add a dummy point dated in the year 1900
                val placeholder = DateUtil.toCalendar(currentDate)
                placeholder.set(Calendar.YEAR, 1900)
                entries.add(BarEntry(listOf(ChartPoint(goalWeight, 60f)), placeholder.time))
            } else {
                // Days without a record still carry goalWeight but have a null weight.
                entries.add(BarEntry(listOf(ChartPoint(goalWeight, null)), currentDate))
            }
            currentDate = DateUtil.addDays(currentDate, 1)
        }
        return entries
    }

    /**
     * Does nothing while selectedRecord is null. Each optional value falls back to the hyphen
     * label.
     */
    private fun showSelectedRecordDetail() {
        selectedRecord?.let { record ->

            record.recordingDate?.let { detailBinding.muscleText.text = DateUtil.formatMonthDayWeekday(it) }
                ?: run {
                    detailBinding.muscleText.text = ""
                }
            // The edit button shows only for the MANUAL device. INVISIBLE keeps the button's space
            // in the layout.
            if (DeviceType.MANUAL == getCurrentDevice()) {
                detailBinding.actionButton.visibility = View.VISIBLE
            } else {
                detailBinding.actionButton.visibility = View.INVISIBLE
            }
            record.weight?.let { detailBinding.goalText.text = getString(R.string.label_suffix_weight, it) }
                ?: run {
                    detailBinding.goalText.setText(R.string.label_hyphen)
                }

            record.bodyFat?.let { detailBinding.bmiText.text = getString(R.string.label_suffix_weight, it) }
                ?: run {
                    detailBinding.bmiText.setText(getString(R.string.label_hyphen))
                }
            record.bmi?.let { detailBinding.weightText.text = getString(R.string.label_suffix_weight, it) }
                ?: run {
                    detailBinding.weightText.setText(R.string.label_hyphen)
                }

            // The note comes from the presenter, not from the selected record.
            healthRecordPresenter.note?.let { detailBinding.noteText.text = it }
                ?: run {
                    detailBinding.noteText.setText(R.string.label_hyphen)
                }

            detailBinding.bodyInfoView.updateRecord(record)
            detailBinding.fatText.text = getString(R.string.label_weight_device, record.dataSourceWeight.label)
        }
    }

    /**
     * Uses two layouts. With no goal and no data, an extra empty label precedes the weight label
     * and taps are disabled. Otherwise there is a single label, and a tap callback is set only
     * when hasData is true.
     */
    private fun updateGraph(hasData: Boolean) {
        if (goalWeight == null && !hasData) {
            graphData.setLabels(ArrayList())
            graphData.addLabel(ChartLabel(false, ""))
            graphData.addLabel(ChartLabel(false, getString(R.string.label_body_weight)))
            graphData.setDataSets(buildGraphDataSets(recordsByDate))
            detailBinding.lineGraph.callback = null
            if (goalWeight == null) {
                detailBinding.lineGraph.setGoalLine(GoalLineMode.HIDE)
            } else {
                detailBinding.lineGraph.setGoalLine(GoalLineMode.SHOW)
            }
            detailBinding.lineGraph.setDateRange(TorvoTecCache.getGraphPeriod())
            detailBinding.lineGraph.setData(graphData)
            detailBinding.lineGraph.setColorSetting(buildGraphColorSetting(false))
        } else {
            graphData.setLabels(ArrayList())
            graphData.addLabel(ChartLabel(false, getString(R.string.label_body_weight)))
            graphData.setDataSets(buildGraphDataSets(recordsByDate))
            if (hasData) {
                // A tap stores the tapped day as TARGET_DATE. It then shows the empty panel for a
                // day without values, or that day's record otherwise.
                detailBinding.lineGraph.callback = ChartCallback { _, dataSet ->
                    val date = dataSet.date
                    TorvoTecCache.put(
                        TorvoTecCacheKey.TARGET_DATE,
                        DateUtil.toCalendarOrNull(date)
                    )
                    if (dataSet.values == null || dataSet.values.size == 0) {
                        showEmptyPanel()
                    } else {
                        showDetailPanel()
                        selectedRecord = recordsByDate[date]
                        showSelectedRecordDetail()
                    }
                }
            } else {
                detailBinding.lineGraph.callback = null
            }
            if (goalWeight == null) {
                detailBinding.lineGraph.setGoalLine(GoalLineMode.HIDE)
            } else {
                detailBinding.lineGraph.setGoalLine(GoalLineMode.SHOW)
            }
            detailBinding.lineGraph.setDateRange(TorvoTecCache.getGraphPeriod())
            detailBinding.lineGraph.setData(graphData)
            detailBinding.lineGraph.setColorSetting(buildGraphColorSetting(true))
            if (hasData) {
                // Focuses the graph on the cached target day, which findRecordOfSelectedDate wrote
                // just before this call in onHealthRecordChanged.
                TorvoTecCache.getTargetDate()?.let { detailBinding.lineGraph.focusDate(it.getTime()) }
            }
        }
        // Forces a redraw after all graph settings are applied.
        detailBinding.lineGraph.invalidate()
    }

    /**
     * This and showEmptyPanel toggle the same three views in opposite ways.
     */
    private fun showDetailPanel() {
        detailBinding.bodyInfoLayout.visibility = View.VISIBLE
        detailBinding.fatText.visibility = View.VISIBLE
        detailBinding.dateText.visibility = View.GONE
    }

    private fun showEmptyPanel() {
        detailBinding.bodyInfoLayout.visibility = View.GONE
        detailBinding.fatText.visibility = View.GONE
        detailBinding.dateText.visibility = View.VISIBLE
    }

    private fun showSettingsPrompt() {
        // Returns before showing the dialog, but onCreate still marks the card as initialised.
        if (MainPresenter.isNotificationSuppressed()) {
            AppLogger.logVerbose(tag, "通知抑制：体組成計連動（通知要件#46）")
            return
        }
        AppLogger.logVerbose(tag, "体組成計連動（通知要件#46）")
        val dialog = MessageDialogFragment.newFullDialog(
            R.string.alert_message_mo0018,
            R.string.button_cancel,
            R.string.button_go_to_settings,
            R.string.title_dialog
        )
        dialog.setPositiveListener { openSettingsScreen() }
        showDialogFragment(dialog)
    }

    /**
     * Also reached from onBeforeExit and from the prompt's positive button.
     */
    private fun openSettingsScreen() {
        TorvoTecCache.put(TorvoTecCacheKey.CALLER, ScreenId.Q081_010)
        startActivity(RecordWeightSettingActivity.createIntent(this))
        applyTransition(TransitionAnimation.PUSH_LEFT)
    }

    /**
     * Does nothing when no record is selected. Otherwise it opens EDIT mode for that record's
     * date.
     */
    private fun openInputDialogForEdit() {
        selectedRecord?.let { record ->
            TorvoTecCache.put(TorvoTecCacheKey.CALLER, ScreenId.Q081_010)
            TorvoTecCache.put(TorvoTecCacheKey.TARGET_DATE, DateUtil.toCalendarOrNull(record.recordingDate))
            TorvoTecCache.put(TorvoTecCacheKey.INPUT_MODE, EditMode.EDIT)
            startActivity(RecordWeightInputDialogActivity.createIntent(this))
            applyTransition(TransitionAnimation.MODAL_UP)
        }
    }

    /**
     * Pushes the newest record's weight when no last record date exists, or when the newest record
     * is on or after that date. For example, with a last date of the 10th, a record on the 12th is
     * saved and one on the 8th is skipped. Returns early without a record or a top model.
     */
    private fun syncLatestRecordGoal() {
        val latest = findLatestRecord() ?: return
        val topModel = healthRecordPresenter.orgTopModel ?: return
        val lastDate = topModel.weightCardInfoAlias?.lastRecordDate
        if (lastDate == null) {
            healthRecordPresenter.saveWeight(latest.weight, latest.recordingDate)
            updateSummary()
        } else if (DateUtil.isBeforeOrSame(lastDate.getTime(), latest.recordingDate)) {
            healthRecordPresenter.saveWeight(latest.weight, latest.recordingDate)
            updateSummary()
        }
    }

    /**
     * When true, only graphColors are used, on greyColors. When false, gradientColors then
     * graphColors are used, on transparentColors. updateGraph passes true whenever there is data
     * or a goal.
     */
    private fun buildGraphColorSetting(isMonochrome: Boolean): ColorSetting {
        val settings = ColorSetting()
        if (isMonochrome) {
            settings.setColors(ArrayList())
            settings.addColors(graphColors)
            settings.setBackgroundColors(greyColors)
        } else {
            settings.setColors(ArrayList())
            settings.addColors(gradientColors)
            settings.addColors(graphColors)
            settings.setBackgroundColors(transparentColors)
        }
        return settings
    }

    /**
     * Formats the cached target as an ISO date and parses it back, which drops the time of day so
     * it can match the day keys. Whichever record is chosen has its date written back to
     * TARGET_DATE.
     */
    private fun findRecordOfSelectedDate(): HealthRecordWeightModel? {
        val target = TorvoTecCache.getTargetDate()
        var record: HealthRecordWeightModel?
        if (target != null) {
            record = recordsByDate[
                DateUtil.parseDate(DateUtil.formatIsoDate(target))
            ]
        } else {
            record = null
        }
        if (record != null) {
            TorvoTecCache.put(TorvoTecCacheKey.TARGET_DATE, DateUtil.toCalendarOrNull(record.recordingDate))
        } else {
            // Falls back to the last entry in iteration order. The result is still null for an
            // empty map.
            for ((_, value) in recordsByDate) record = value
            if (record != null) {
                TorvoTecCache.put(TorvoTecCacheKey.TARGET_DATE, DateUtil.toCalendarOrNull(record.recordingDate))
            }
        }
        return record
    }

    /**
     * Returns the last entry in iteration order, or null when the map is empty.
     */
    private fun findLatestRecord(): HealthRecordWeightModel? {
        var record: HealthRecordWeightModel? = null
        for ((_, value) in recordsByDate) record = value
        return record
    }

    private fun updateSummary() {
        val topModel = healthRecordPresenter.orgTopModel
        if (topModel != null) {
            val weight = topModel.bodyInfoAlias?.weight
            // A weight of 0 is treated like a missing weight and shows a hyphen.
            if (weight != null && weight != 0f) {
                summaryBinding.subtitleText.text = getString(R.string.label_suffix_weight, weight)
            } else {
                summaryBinding.subtitleText.text = getString(R.string.label_hyphen)
            }
            // The title is only overwritten when a last record date exists; otherwise it keeps its
            // previous text.
            topModel.weightCardInfoAlias?.lastRecordDate?.let {
                summaryBinding.titleText.text = DateUtil.formatDateJp(it)
            }
        } else {
            summaryBinding.subtitleText.text = getString(R.string.label_hyphen)
            summaryBinding.titleText.text = getString(R.string.label_hyphen)
        }
    }

    /**
     * Called once from onCreate, and finishes by drawing an initial graph with no data.
     */
    private fun setupGraphView() {
        graphData.setTitle(getString(R.string.label_graph_title_weight))
        detailBinding.lineGraph.setDecimalPoint(DecimalPoint.DP_1)
        detailBinding.lineGraph.setRowCount(RowCount.RC_3)
        detailBinding.lineGraph.setCalculateScale(CalcScale.COMMON_MIN_MAX)
        detailBinding.lineGraph.setGoalLine(GoalLineMode.HIDE)
        detailBinding.lineGraph.setDateRange(TorvoTecCache.getGraphPeriod())
        updateGraph(false)
    }
}
