/*
 * Shows a sleep screen for a selectable term, with a bar chart, an average summary and a detail
 * panel for one day. renderTerm asks the presenter for sleep records, and onSleepLoaded filters
 * them to the term, rebuilds the chart and summary, and picks the record to show in the header.
 * The chart has one bar per day from termFrom to termTo, made of the start and end points of that
 * day's sleep segments. Tapping a bar stores its date in RecordStore and shows that day's detail.
 * setupChart runs once in onCreate, and refreshChart later reuses the same graphData and chart
 * view, replacing only the data sets.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import com.qolead.kenkoappli.R

import app.health.TrendPeriod as GraphType
import app.health.EditMode as InputMode
import app.health.TransitionAnimation as ScreenTransition
import app.health.PageDirection as TermMoveType

import app.binding.SleepDetailBinding
import databinding.SummaryTermBinding

import jp.co.lorlenix.kenkoappli.presentation.view.common.MessageDialogFragment

import app.chart.BarEntry
import app.chart.ChartColors
import app.chart.ChartData
import app.chart.ChartLabel
import app.chart.ColorSetting
import app.chart.ChartPoint

import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.stream.Collectors

import app.model2.SleepModel
import app.model2.SleepRecordModel as SleepRecord
import app.model2.SleepItemModel as SleepSegment

import torvotec.TorvoTecCacheKey as RecordKey
import torvotec.TorvoTecCache as RecordStore
import torvotec.ScreenId

import app.analytics.DateUtil as DateUtils

class RecordSleepActivity : AbsRecordSleepHomeActivity() {
    private lateinit var summaryTermBinding: SummaryTermBinding
    private lateinit var detailBinding: SleepDetailBinding

    override fun getTitleResId() = R.string.org_top_card_sleep_title
    /**
     * A single ChartData is kept for the activity's life. Its title and legend label are set once
     * in setupChart, and refreshChart swaps only its data sets.
     */
    private var graphData = ChartData()
    /**
     * Holds the sleep records inside the displayed term. It is replaced on each load, and both the
     * target-date lookup and the per-day chart lookup search it.
     */
    private var records: List<SleepRecord> = ArrayList()

    override fun getGraphTypes() = listOf(GraphType.WEEKLY, GraphType.MONTHLY)
    override val isDeviceVisible = true
    /**
     * Calls openOrganization and does not call super, so the default back behaviour does not run
     * here.
     */
    override fun onBackPressed() {
        openOrganization()
    }

    /**
     * Left empty, but renderTerm still calls it first on every term change.
     */
    override fun bindTermViews() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        summaryTermBinding = SummaryTermBinding.inflate(layoutInflater)
        addBottomView(summaryTermBinding.root)

        detailBinding = SleepDetailBinding.inflate(layoutInflater)
        addRecordView(detailBinding.root)
        // The header stays hidden until onSleepLoaded finds at least one record in the term.
        detailBinding.sleepHeader.setContentVisible(false)

        setupChart()

        detailBinding.idealSleepButton.setOnClickListener(this::onIdealSleepClick)
    }

    override fun renderTerm(
        from: Calendar, to: Calendar, controlType: TermMoveType?
    ) {
        bindTermViews()
        val termLabel = formatTermLabel(from, to)
        summaryTermBinding.termText.text = termLabel
        val today = DateUtils.currentCalendar()
        // The copy lets the request end move forward without changing `to`. For example, with a
        // Monday–Sunday term and today on Wednesday, the fetch covers Monday through the following
        // Tuesday.
        val requestTo = DateUtils.copyCalendar(to)
        // When the term contains today, request two extra days past its end
        if (DateUtils.isBeforeOrSame(today, to) && DateUtils.isBeforeOrSame(from, today)) {
            requestTo.add(Calendar.DATE, 2)
        }
        if (requestTo != null) {
            healthRecordPresenter.fetchSleepRecords(from, requestTo)
        }
    }

    /**
     * Today, the caller screen id and ADD mode are written to RecordStore before startActivity, so
     * they are in place when the input dialog opens. The modal-up transition is applied right
     * after the launch.
     */
    override fun onBeforeModal() {
        RecordStore.put(
            RecordKey.TARGET_DATE, DateUtils.currentCalendar()
        )
        RecordStore.put(
            RecordKey.CALLER, ScreenId.Q083_010
        )
        RecordStore.put(
            RecordKey.INPUT_MODE,
            InputMode.ADD
        )

        val intent = RecordSleepInputDialogActivity.intentFactory.createIntent(this)
        startActivity(intent)
        applyTransition(ScreenTransition.MODAL_UP)
    }

    private fun setupChart() {
        graphData.setTitle(getString(R.string.sleep_home_hour))

        val legend = getString(R.string.sleep_home_graph_legend)
        graphData.addLabel(ChartLabel(false, legend))

        val builder = ColorSetting()
        builder.setChartColors(CHART_COLOR_SETTING)
        builder.setBackgroundColors(getTintColors())

        // No tap callback is set until refreshChart has real data sets, so taps before the first
        // load reach no handler.
        detailBinding.sleepChart.setCallback(null)
        detailBinding.sleepChart.setDateRange(RecordStore.getGraphPeriod())
        detailBinding.sleepChart.setData(graphData)
        detailBinding.sleepChart.setColorSetting(builder)
        detailBinding.sleepChart.invalidate()
    }

    private fun onIdealSleepClick(view: View) {
        showIdealSleepDialog()
    }

    /**
     * A null average means no data, so both fields show the no-data string. Otherwise the minutes
     * are split, e.g. 450 gives 7 hours and 30 minutes.
     */
    private fun showSummary(avgTotalSleepMinutes: Int?) {
        if (avgTotalSleepMinutes == null) {
            summaryTermBinding.hoursText.setText(R.string.org_top_card_no_data)
            summaryTermBinding.minutesText.setText(R.string.org_top_card_no_data)
            return
        }

        val hours = avgTotalSleepMinutes / 60
        val minutes = avgTotalSleepMinutes % 60
        summaryTermBinding.hoursText.text = hours.toString()
        summaryTermBinding.minutesText.text = minutes.toString()
    }

    override fun onSleepLoaded(sleepModel: SleepModel) {
        // Keep only the records that fall inside the displayed term
        records = sleepModel.sleepRecordList.stream()
            .filter { (date) ->
                DateUtils.isBeforeOrSameDate(date, termTo.time) && DateUtils.isBeforeOrSameDate(
                    termFrom.time, date
                )
            }
            .collect(Collectors.toList())
        // Records dated after termTo can arrive because renderTerm may request up to two days past
        // the term end. Records with a null date are skipped, and any record found here brings up
        // the target controls.
        val recordsAfterTermTo = sleepModel.sleepRecordList.stream()
            .filter { (date) ->
                date != null && date.compareTo(termTo.time) > 0
            }.collect(Collectors.toList())
        if (recordsAfterTermTo.isNotEmpty()) {
            showTargetControls()
        }
        refreshChart()
        showSummary(sleepModel.sleepAverageTime)

        // With no records in the term, the target date falls back to termTo and the balloon and
        // detail panel are hidden.
        if (records.isEmpty()) {
            RecordStore.put(
                RecordKey.TARGET_DATE, termTo
            )
            detailBinding.sleepHeader.setContentVisible(false)
            detailBinding.sleepChart.setFocusBalloon(false)
            detailBinding.detailContainer.visibility = View.GONE
        } else {
            detailBinding.sleepHeader.setContentVisible(true)
            // This lookup also writes the chosen date back to RecordStore as the target date.
            val linkedRecord = findRecordForTargetDate()
            detailBinding.sleepChart.focusDate(linkedRecord?.recordingDate)
            detailBinding.sleepHeader.bindRecord(linkedRecord)
        }
        updateControls()
    }

    /**
     * Clears the time from the stored target date and returns the first record on that same day.
     * If none matches, it falls back to the last record in the list. It then stores the chosen
     * record's date, or termTo when the list is empty, as the new target date.
     */
    private fun findRecordForTargetDate(): SleepRecord? {
        val calendar = getTargetDate()
        val date = if (calendar != null) (
            DateUtils.clearTime(calendar).time
        ) else null
        val linkedRecord = records.find { (recordDate) ->
            DateUtils.isSameDay(date, recordDate)
        } ?: records.lastOrNull()
        if (linkedRecord != null) {
            RecordStore.put(
                RecordKey.TARGET_DATE, DateUtils.toCalendarOrNull(linkedRecord.recordingDate)
            )
        } else {
            RecordStore.put(
                RecordKey.TARGET_DATE, termTo
            )
        }
        return linkedRecord
    }

    /**
     * Returns the first record in the term list on the same calendar day as date, or null if there
     * is none.
     */
    private fun findRecordOn(date: Date): SleepRecord? {
        return records.find { record -> DateUtils.isSameDay(date, record.recordingDate) }
    }

    private fun showRecordDetail(record: SleepRecord) {
        detailBinding.detailContainer.visibility = View.VISIBLE
        detailBinding.sleepChart.setFocusBalloon(true)
        val date = record.recordingDate
        detailBinding.dateText.text = if (date != null) DateUtils.formatDateJp(date) else ""
        // Sleep time is summed over all segments of the record. For example, 300 and 95 minutes
        // give 395, shown as 6 hours and 35 minutes.
        val total = record.sleepRecordListItems.stream().mapToInt(SleepSegment::sleepTime).sum()
        val hours = total / 60
        val minutes = total % 60
        detailBinding.hoursText.text = hours.toString()
        detailBinding.minutesText.text = minutes.toString()
    }

    fun showIdealSleepDialog() {
        showDialogFragment(
            MessageDialogFragment.FACTORY.newMessageDialog(
                R.string.sleep_home_ideal_sleep_dialog_title,
                R.string.sleep_home_ideal_sleep_dialog_message,
                R.string.sleep_home_ideal_sleep_dialog_button
            )
        )
    }

    private fun refreshChart() {
        detailBinding.sleepChart.setDateRange(RecordStore.getGraphPeriod())
        graphData.setDataSets(ArrayList())
        graphData.setDataSets(buildChartData())
        // The tap callback is attached only here, after the data sets are rebuilt, so selections
        // always see the current records list.
        detailBinding.sleepChart.setCallback(this::onChartDataSetSelected)
        detailBinding.sleepChart.setData(graphData)
        detailBinding.sleepChart.invalidate()
    }

    /**
     * Builds one BarEntry per day, termFrom through termTo inclusive. count is the day difference
     * and the loop adds count + 1 entries: a Monday–Sunday term gives count 6 and 7 entries. A
     * negative count, or a null termFrom time, returns an empty list.
     */
    private fun buildChartData(): List<BarEntry> {
        val list: MutableList<BarEntry> = ArrayList()
        val count = DateUtils.getDaysBetween(termFrom, termTo)
        var time: Date = termFrom.time ?: return list

        var i = 0
        if (count >= 0) {
            while (true) {
                val record = findRecordOn(time)
                val segments = record?.sleepRecordListItems
                // Days with no record or no segments still get a bar with an empty point list, and
                // onChartDataSetSelected treats that empty list as "hide detail".
                if (segments == null || segments.isEmpty()) {
                    val entries: MutableList<ChartPoint> = ArrayList()
                    list.add(BarEntry(entries, time))
                } else {
                    // Each segment adds one entry for its start and one for its end
                    val entries: MutableList<ChartPoint> = ArrayList()
                    for (seg in segments) {
                        // Start and end datetimes are converted relative to the bar's own day, so
                        // each segment adds a consecutive pair of points.
                        var v = detailBinding.sleepChart.toChartValue(seg.sleepRecordStartDateTime, time)
                        entries.add(ChartPoint(null, v))

                        v = detailBinding.sleepChart.toChartValue(seg.sleepRecordEndDateTime, time)
                        entries.add(ChartPoint(null, v))
                    }
                    list.add(BarEntry(entries, time))
                }
                // The date moves forward before the count check, and the list returns right after
                // the entry for the day at index count is added.
                time = DateUtils.addDays(time, 1)
                if (i == count) {
                    return list
                }
                i++
            }
        }
        return list
    }


    /**
     * Stores the tapped bar's date as the target date, then shows or hides the header and detail
     * depending on whether that bar has points.
     */
    private fun onChartDataSetSelected(
        index: Int, dataSet: BarEntry
    ) {
        val date = dataSet.date
        val targetDate = DateUtils.toCalendarOrNull(date)
        RecordStore.put(RecordKey.TARGET_DATE, targetDate)

        val entries = dataSet.entries
        if (entries == null || entries.isEmpty()) {
            detailBinding.sleepHeader.setContentVisible(false)
            detailBinding.detailContainer.visibility = View.GONE
        } else {
            detailBinding.sleepHeader.setContentVisible(true)
            val record = findRecordOn(date)
            detailBinding.sleepHeader.bindRecord(record)
            if (record != null) {
                showRecordDetail(record)
            }
        }
    }

    companion object {
        private val TAG = RecordSleepActivity::class.java.simpleName

        /**
         * CLEAR_TOP with SINGLE_TOP reuses an existing instance in the task and clears activities
         * above it, instead of stacking a new copy.
         */
        fun createIntent(context: Context): Intent {
            val intent = Intent(context, RecordSleepActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            return intent
        }

        /**
         * The first two color arguments are null, and each of the four arrays uses the same color
         * twice.
         */
        private val CHART_COLOR_SETTING: ChartColors = ChartColors(
            null, null, intArrayOf(Color.parseColor("#00BCD4"), Color.parseColor("#00BCD4")),
            intArrayOf(
                Color.parseColor("#00BCD4"), Color.parseColor("#00BCD4")
            ),
            intArrayOf(
                Color.parseColor("#00BCD4"), Color.parseColor("#00BCD4")
            ),
            intArrayOf(
                Color.parseColor("#00BCD4"), Color.parseColor("#00BCD4")
            )
        )
    }
}
