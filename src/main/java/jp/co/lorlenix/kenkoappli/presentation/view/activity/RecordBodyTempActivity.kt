/*
 * Shows body temperature records for a weekly or monthly period as a bar graph, with a summary of
 * the period and a detail panel for one selected day. loadGraphData shows a progress dialog,
 * writes the period label and asks the presenter for records. The result is handled in
 * onHealthRecordChanged, which rebuilds the date map, fills the average, picks the selected record
 * and redraws the graph. recordsByDate, selectedRecord and graphData are shared across these
 * steps. TorvoTecCache carries the target date, caller and input mode to
 * RecordBodyInputDialogActivity.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import app.analytics.DateUtil
import app.binding.LineGraphBinding
import app.binding.SummaryBinding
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
import app.health.EditMode
import app.health.PageDirection
import app.health.TransitionAnimation
import app.health.TrendPeriod
import app.model2.BodyTemperatureRecord
import app.model2.HealthRecordModel
import jp.co.lorlenix.kenkoappli.R
import torvotec.TorvoTecCache
import torvotec.TorvoTecCacheKey
import torvotec.ScreenId
import java.util.Calendar
import java.util.Date

class RecordBodyTempActivity : BaseRecordActivity() {

    /**
     * Both bindings are inflated in onCreate, so every method that touches them must run after it.
     */
    private lateinit var summaryBinding: SummaryBinding
    private lateinit var detailBinding: LineGraphBinding

    override val titleResId: Int = R.string.menu_title_1019
    override val isManualVisible: Boolean = true

    private val periodTypes: List<TrendPeriod> =
        listOf(TrendPeriod.WEEKLY, TrendPeriod.MONTHLY)

    override val graphTypes: List<TrendPeriod>
        get() = periodTypes

    /**
     * Lookups in buildGraphDataSet and onGraphDataSelected use Date equality, so the walked day
     * dates must match these keys to the millisecond.
     */
    private var recordsByDate: Map<Date, BodyTemperatureRecord> = emptyMap()
    /**
     * When this is null, updateSelectedDetail does nothing and the detail texts keep their
     * previous values.
     */
    private var selectedRecord: BodyTemperatureRecord? = null
    /**
     * A single ChartData is reused; bindGraph resets its labels and entries on each call.
     */
    private var graphData: ChartData = ChartData()

    companion object {
        private val TAG = RecordBodyTempActivity::class.java.simpleName

        @JvmField
        val launcher = Launcher()

        fun createIntent(context: Context): Intent = launcher.createIntent(context)

        // Used in both branches of buildColorSetting; in the empty state it is added after
        // gradientColors.
        private val barColors: ChartColors = ChartColors(
            null,
            null,
            intArrayOf(Color.parseColor("#00BCD4"), Color.parseColor("#00BCD4")),
            intArrayOf(Color.parseColor("#17FFFFFF"), Color.parseColor("#73BBDEFB")),
            null,
            null
        )
    }

    /**
     * The graph is drawn in its empty placeholder state and the empty panel is shown until the
     * first fetch result arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        summaryBinding = SummaryBinding.inflate(layoutInflater, binding.summaryContainer, true)
        detailBinding = LineGraphBinding.inflate(layoutInflater, binding.detailContainer, true)

        configureGraph()

        detailBinding.backButton.isSelected = true
        showEmptyPanel()
        // The button is marked selected, and tapping it opens the input dialog in EDIT mode.
        detailBinding.backButton.setOnClickListener { openEditDialog() }
    }

    override fun loadRecordData() {
        // no-op
    }

    /**
     * Opens the input dialog in ADD mode, caching today as the target date and this screen as the
     * caller.
     */
    override fun onBeforeModalClose() {
        startActivity(RecordBodyInputDialogActivity.createIntent(this))
        applyTransition(TransitionAnimation.MODAL_UP)
        TorvoTecCache.put(TorvoTecCacheKey.TARGET_DATE, DateUtil.toCalendarOrNull(DateUtil.currentDate()))
        TorvoTecCache.put(TorvoTecCacheKey.CALLER, ScreenId.Q085_010)
        TorvoTecCache.put(TorvoTecCacheKey.INPUT_MODE, EditMode.ADD)
    }

    /**
     * The progress dialog opened here is dismissed at the end of onHealthRecordChanged, on both
     * the empty and non-empty paths.
     */
    override fun loadGraphData(from: Calendar, to: Calendar, controlType: PageDirection) {
        showProgressDialog()
        summaryBinding.firstText.text = formatTermLabel(from, to)
        healthRecordPresenter.fetchHealthRecord(from, to)
    }

    override fun onHealthRecordChanged(healthRecord: HealthRecordModel) {
        recordsByDate = healthRecordPresenter.toBodyTemperatureMap(healthRecord)

        if (recordsByDate.isNotEmpty()) {
            showDetailPanel()

            // If the period has no average, the placeholder text body_temp_format3 is shown
            // instead.
            healthRecord.bodyTemperatureAverage?.let {
                summaryBinding.secondText.text = getString(R.string.body_temp_format2, it)
            } ?: run {
                summaryBinding.secondText.text = getString(R.string.body_temp_format3)
            }

            // This must run before bindGraph, because it writes the cached target date that
            // bindGraph then focuses on the graph.
            selectedRecord = resolveSelectedRecord()
            updateSelectedDetail()
            bindGraph(isRecorded = true)
        } else {
            // With no records, the end of the period becomes the cached target date.
            TorvoTecCache.put(TorvoTecCacheKey.TARGET_DATE, termTo)
            showEmptyPanel()
            summaryBinding.secondText.text = getString(R.string.body_temp_format3)
            bindGraph(isRecorded = false)
        }

        dismissProgressDialog()
    }

    override fun finish() {
        // The transition is applied after super.finish so that it serves as the exit animation.
        super.finish()
        applyTransition(TransitionAnimation.PUSH_RIGHT)
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onBackPressed() {
        finish()
    }

    private fun configureGraph() {
        graphData.setTitle(getString(R.string.graph_title_thermometer))
        detailBinding.graph.setDecimalPoint(DecimalPoint.DP_2)
        detailBinding.graph.setRowCount(RowCount.RC_7)
        detailBinding.graph.setCalculateScale(CalcScale.BODY_TEMPERATURE_MIN_MAX)
        detailBinding.graph.setGoalLine(GoalLineMode.HIDE)
        bindGraph(isRecorded = false)
    }

    /**
     * With records, there is one label, one bar per day and a tap callback. Without records, there
     * are two labels and a single placeholder bar dated 1 January 1900 with value 36.5f, and the
     * callback is cleared so taps do nothing.
     */
    private fun bindGraph(isRecorded: Boolean) {
        if (isRecorded) {
            graphData.setLabels(ArrayList())
            graphData.addLabel(ChartLabel(false, getString(R.string.menu_title_1019)))
            graphData.setEntries(buildGraphDataSet(recordsByDate))
            detailBinding.graph.setCallback(this::onGraphDataSelected)
        } else {
            graphData.setLabels(ArrayList())
            graphData.addLabel(ChartLabel(false, ""))
            graphData.addLabel(ChartLabel(false, getString(R.string.menu_title_1019)))

            // Only the date fields are set; the time of day stays at the current time.
            val calendar = Calendar.getInstance().apply {
                set(Calendar.YEAR, 1900)
                set(Calendar.MONTH, 0)
                set(Calendar.DAY_OF_MONTH, 1)
            }

            graphData.setEntries(mutableListOf())
            graphData.addEntry(BarEntry(listOf(ChartPoint(null, 36.5f)), calendar.time))
            detailBinding.graph.setCallback(null)
        }

        detailBinding.graph.setDateRange(TorvoTecCache.getGraphPeriod())
        detailBinding.graph.setData(graphData)
        detailBinding.graph.setColorSetting(buildColorSetting(isRecorded))
        if (isRecorded) {
            // Select the cached target date on the graph
            TorvoTecCache.getTargetDate()?.let { detailBinding.graph.focusDate(it.time) }
        }
        detailBinding.graph.invalidate()
    }

    /**
     * Walks day by day from termFrom to termTo inclusive and adds one entry per day. Days without
     * a record get an empty point list, so each day still has a slot. For example, if
     * getDaysBetween returns 6, the loop runs 7 times. If termFrom.time is null, an empty list is
     * returned.
     */
    private fun buildGraphDataSet(recordMap: Map<Date, BodyTemperatureRecord>): MutableList<BarEntry> {
        val entries = mutableListOf<BarEntry>()
        val daysBetween = DateUtil.getDaysBetween(termFrom, termTo)
        var currentDate = termFrom.time ?: return entries

        repeat(daysBetween + 1) {
            val record = recordMap[currentDate]
            if (record != null) {
                entries += BarEntry(
                    listOf(ChartPoint(null, record.bodyTemperature)),
                    currentDate
                )
            } else {
                entries += BarEntry(ArrayList(), currentDate)
            }
            currentDate = DateUtil.addDays(currentDate, 1)
        }

        return entries
    }

    /**
     * Caches the tapped date. A bar with points shows that day's record. An empty bar shows the
     * empty panel and leaves selectedRecord unchanged.
     */
    private fun onGraphDataSelected(position: Int, dataSet: BarEntry) {
        val selectedDate = dataSet.date
        TorvoTecCache.put(TorvoTecCacheKey.TARGET_DATE, DateUtil.toCalendarOrNull(selectedDate))

        val dataPoints = dataSet.points
        if (dataPoints?.isNotEmpty() == true) {
            showDetailPanel()
            selectedRecord = recordsByDate[selectedDate]
            updateSelectedDetail()
        } else {
            showEmptyPanel()
        }
    }

    private fun showDetailPanel() {
        detailBinding.content.visibility = View.VISIBLE
        detailBinding.titleText.visibility = View.GONE
    }

    private fun showEmptyPanel() {
        detailBinding.content.visibility = View.GONE
        detailBinding.titleText.visibility = View.VISIBLE
    }

    /**
     * First, the cached target date is formatted and parsed back so it matches the day-level map
     * keys. If a record exists for that date, its recordingDate is re-cached and the record is
     * returned. Otherwise the last value in the map's iteration order is used and cached. Because
     * this is only called with a non-empty map, the fallback yields a record.
     */
    private fun resolveSelectedRecord(): BodyTemperatureRecord? {
        var targetDate = TorvoTecCache.getTargetDate()?.let {
            DateUtil.parseDate(DateUtil.formatIsoDate(it))?.let(recordsByDate::get)
        }

        if (targetDate != null) {
            TorvoTecCache.put(TorvoTecCacheKey.TARGET_DATE, DateUtil.toCalendarOrNull(targetDate.recordingDate))
            return targetDate
        }

        targetDate = recordsByDate.values.lastOrNull()
        targetDate?.let {
            TorvoTecCache.put(TorvoTecCacheKey.TARGET_DATE, DateUtil.toCalendarOrNull(it.recordingDate))
        }
        return targetDate
    }

    private fun updateSelectedDetail() {
        selectedRecord?.let { record ->
            detailBinding.unitText.text = record.recordingDate?.let { DateUtil.formatMonthDayWeekday(it) }.orEmpty()
            if (record.bodyTemperature != null) {
                detailBinding.subtitleText.text = getString(R.string.body_temp_format2, record.bodyTemperature)
            } else {
                detailBinding.subtitleText.text = getString(R.string.body_temp_format3)
            }
        }
    }

    /**
     * A new ColorSetting is built on each call, and its colour list is reset before colours are
     * added.
     */
    private fun buildColorSetting(isRecorded: Boolean): ColorSetting {
        return ColorSetting().apply {
            if (isRecorded) {
                setColors(ArrayList())
                addColors(barColors)
                setBackgroundColors(greyColors)
            } else {
                setColors(ArrayList())
                addColors(gradientColors)
                addColors(barColors)
                setBackgroundColors(transparentColors)
            }
        }
    }

    /**
     * No target date is cached here, so the dialog uses whichever date was last resolved or
     * tapped.
     */
    private fun openEditDialog() {
        val intent = RecordBodyInputDialogActivity.createIntent(this)
        startActivity(intent)
        applyTransition(TransitionAnimation.MODAL_UP)
        TorvoTecCache.put(TorvoTecCacheKey.CALLER, ScreenId.Q085_010)
        TorvoTecCache.put(TorvoTecCacheKey.INPUT_MODE, EditMode.EDIT)
    }

    class Launcher {
        fun createIntent(context: Context): Intent {
            return Intent(context, RecordBodyTempActivity::class.java).apply {
                // If an instance is already in the task, the activities above it are cleared and
                // that instance receives the intent instead of a new one being created.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
        }
    }
}
