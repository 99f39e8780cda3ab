/*
 * Shows a week or month of sleep records as a daily bar chart, with an average-sleep summary and a
 * detail panel for one chosen day. The selected graph type and target date are kept in
 * TorvoTecCache, and the host RecordSleepResultActivity supplies the reference date, the back
 * limit, the term computation and record loading. refreshTerm runs the period pipeline: it loads
 * the limit, computes termFrom and termTo, updates the label and navigation buttons, then asks the
 * activity to load records for the range. updateSleepRecords receives the loaded records, filters
 * them to the term, rebuilds the chart and picks the record shown in detail. termFrom and termTo
 * are lateinit, so applyTermRange must assign them before anything else reads them.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity

import app.analytics.AppLogger
import app.analytics.DateUtil
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Spinner
import androidx.fragment.app.Fragment
import app.binding.ConstraintLayoutSixTextBinding
import app.binding.SleepDetailBinding
import app.binding.SleepGraphBinding
import app.chart.BarEntry
import app.chart.ChartColors
import app.chart.ChartData
import app.chart.ChartLabel
import app.chart.ColorSetting
import app.chart.ChartPoint
import app.health.EditMode
import app.health.PageDirection
import app.health.ReportPeriod
import app.health.TransitionAnimation
import app.health.TrendPeriod
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import jp.co.lorlenix.kenkoappli.presentation.view.common.MessageDialogFragment
import app.model2.SleepModel
import app.model2.SleepRecordModel
import torvotec.TorvoTecCache
import torvotec.TorvoTecCacheKey
import torvotec.TorvoTecInputModeSpinnerAdapter
import torvotec.ScreenId
import torvotec.SleepTermSpinnerAdapter
import java.util.Calendar
import java.util.Date

/**
 * Several methods cast activity to RecordSleepResultActivity without a check, so this fragment
 * only works when hosted by that activity.
 */
class SleepTermFragment : Fragment() {
    companion object {
        private val LOG_TAG = SleepTermFragment::class.java.simpleName

        /**
         * Chart colors that setupChart passes to the chart; every non-null slot uses the same cyan
         * for both entries.
         */
        private val activeColors = ChartColors(
            null,
            null,
            intArrayOf(Color.parseColor("#00BCD4"), Color.parseColor("#00BCD4")),
            intArrayOf(Color.parseColor("#00BCD4"), Color.parseColor("#00BCD4")),
            intArrayOf(Color.parseColor("#00BCD4"), Color.parseColor("#00BCD4")),
            intArrayOf(Color.parseColor("#00BCD4"), Color.parseColor("#00BCD4"))
        )

        private val inactiveColors = ChartColors(
            intArrayOf(Color.parseColor("#00FFFFFF"), Color.parseColor("#00FFFFFF")),
            intArrayOf(Color.parseColor("#00FFFFFF"), Color.parseColor("#00FFFFFF")),
            intArrayOf(Color.parseColor("#00FFFFFF"), Color.parseColor("#00FFFFFF")),
            intArrayOf(Color.parseColor("#00FFFFFF"), Color.parseColor("#00FFFFFF")),
            intArrayOf(Color.parseColor("#00FFFFFF"), Color.parseColor("#00FFFFFF")),
            intArrayOf(Color.parseColor("#00FFFFFF"), Color.parseColor("#00FFFFFF"))
        )

        /**
         * Translucent grey that setupChart sets as the chart's background colors.
         */
        private val shadeColors = intArrayOf(Color.parseColor("#18BDBDBD"), Color.parseColor("#18BDBDBD"))
        private val clearColors = intArrayOf(Color.parseColor("#00FFFFFF"), Color.parseColor("#00FFFFFF"))
    }

    /** 止まり木 */
    private var limitBack: Calendar? = null

    /** 期間 */
    private lateinit var termFrom: Calendar
    /**
     * termFrom and termTo are assigned only in applyTermRange and hold the inclusive range that
     * the label, record filter and chart entries are built from.
     */
    private lateinit var termTo: Calendar

    /** サマリ期間 */
    private lateinit var summaryTermBinding: ConstraintLayoutSixTextBinding

    /** グラフ詳細情報 */
    private lateinit var detailBinding: SleepDetailBinding

    private lateinit var binding: SleepGraphBinding
    /**
     * Spinner positions follow inputModes' order; onCreateView selects position
     * currentInputMode().code, so the codes are expected to match these indexes.
     */
    private val modeOptions: List<ReportPeriod> = listOf(ReportPeriod.WEEKLY, ReportPeriod.MONTHLY)
    private val inputModes: List<TrendPeriod> = listOf(TrendPeriod.WEEKLY, TrendPeriod.MONTHLY)

    private val visible = true

    /** グラフデータ */
    private var chartData = ChartData()

    /** 睡眠記録 */
    private var sleepRecords: List<SleepRecordModel> = emptyList()

    /** グラフ項目選択時の処理 */
    private fun onGraphTypeSelected(spinner: Spinner, position: Int) {
        // The cast relies on onCreateView having set a TorvoTecInputModeSpinnerAdapter on this
        // spinner.
        val adapter = spinner.adapter as TorvoTecInputModeSpinnerAdapter
        val item = adapter.getItem(position)
        // The chosen type is stored before refreshTerm, which reads the mode back from
        // TorvoTecCache.
        TorvoTecCache.put(TorvoTecCacheKey.GRAPH_TYPE, item)

        // NONE recomputes the period around the current target date in the newly chosen mode
        // instead of paging.
        refreshTerm(PageDirection.NONE)
    }

    private fun showInfoDialog() {
        val dialog = MessageDialogFragment.newMessageDialog(
            titleResId = R.string.dialog_title_sleep_info,
            messageResId = R.string.dialog_message_sleep_info,
            buttonResId = R.string.btn_close)
        (activity as? BaseActivity)?.showDialogFragment(dialog)
    }

    /** 次の期間に移動する */
    private fun moveToNextTerm() {
        refreshTerm(PageDirection.NEXT)
    }

    /** 前の期間に移動する */
    private fun moveToPrevTerm() {
        refreshTerm(PageDirection.PREV)
    }

    /** 期間の表示を更新する */
    private fun updateTermRange(
        termFrom: Calendar,
        termTo: Calendar
    ) {
        // 表示文字列合成
        val formatTermRange = buildTermText(termFrom, termTo)
        // The fourth summary text shows the range in the same form buildTermText gives the weekly
        // label.
        summaryTermBinding.fourthText.setText(formatTermRange)

        val torvoTecActivity = activity as RecordSleepResultActivity

        val currentDate = torvoTecActivity.getReferenceCalendar()

        // When the reference date lies within the term, the upper bound for loading is termTo plus
        // 2 days; otherwise it is termTo. For a term running from the 1st to the 7th with the
        // reference date on the 5th, records are requested from the 1st to the 9th.
        val baseTermFrom = DateUtil.copyCalendar(termTo)
        if (DateUtil.isBeforeOrSame(currentDate, termTo) &&
            DateUtil.isBeforeOrSame(termFrom, currentDate)
        ) baseTermFrom.add(Calendar.DAY_OF_MONTH, 2)

        if (activity is RecordSleepResultActivity) {
            (activity as RecordSleepResultActivity).refreshRecords(termFrom, baseTermFrom)
        }
    }

    private fun updateNavigationButtons(
        termFrom: Calendar,
        termTo: Calendar,
        limitBack: Calendar?
    ) {
        // The previous-term control is hidden and disabled once the term starts on or before the
        // back limit.
        if (DateUtil.isBeforeOrSame(termFrom, limitBack)) {
            // 左表示文字列非表示
            binding.prevLabel.setVisibility(View.INVISIBLE)
            // 押下不可
            binding.prevButton.setEnabled(false)
        } else {
            // 左表示文字列表示
            binding.prevLabel.setVisibility(View.VISIBLE)
            // 押下可
            binding.prevButton.setEnabled(true)
        }

        val torvoTecActivity = activity as RecordSleepResultActivity
        val currentDate = torvoTecActivity.getReferenceCalendar()
        // The next-term control is hidden once the term reaches the reference date;
        // updateSleepRecords can show it again through showNextButton when records exist after
        // termTo.
        if (DateUtil.isBeforeOrSame(currentDate, termTo)) {
            // 右表示文字列非表示
            binding.nextLabel.setVisibility(View.INVISIBLE)
            // 押下不可
            binding.nextButton.setEnabled(false)
        } else {
            // 右表示文字列表示
            binding.nextLabel.setVisibility(View.VISIBLE)
            // 押下可
            binding.nextButton.setEnabled(true)
        }
    }

    /** 選択済み期間の調整 & 期間取得 */
    private fun applyTermRange(control: PageDirection) {
        val date = getTargetDate()
        val torvoTecActivity = activity as RecordSleepResultActivity
        // Without a reference date the method returns and leaves termFrom and termTo as they were.
        val currentDate = torvoTecActivity.getReferenceCalendar() ?: return
        // When paging, getTermRange gets the previous termTo as its anchor; on the first call it
        // gets the reference date.
        val actTermTo = if (::termTo.isInitialized) DateUtil.copyCalendar(termTo) else DateUtil.copyCalendar(currentDate)

        AppLogger.logVerbose(
            LOG_TAG,
            "setTermFromTo (init) Target:${date?.let(DateUtil::formatIsoDate)}" +
                    " App:${DateUtil.formatIsoDate(currentDate)}" +
                    " LimitBack:${limitBack?.let(DateUtil::formatIsoDate)}"
        )

        // A missing target, or one later than the reference date plus 2 days, is replaced by the
        // reference date and written back to the cache. With reference day 10, a target on day 13
        // is reset, while a target on day 12 is kept.
        val expectedToDate = DateUtil.copyCalendar(currentDate)
        expectedToDate.add(Calendar.DAY_OF_MONTH, 2)
        val safeDate = if (date == null || DateUtil.isBefore(expectedToDate, date)) {
            DateUtil.copyCalendar(currentDate).also { fallback ->
                TorvoTecCache.put(TorvoTecCacheKey.TARGET_DATE, fallback)
            }
        } else {
            date
        }

        val currentLimitBack = limitBack
        // A target earlier than the back limit is clamped to that limit, and the cache is updated
        // to match.
        val clampedDate = if (currentLimitBack != null && DateUtil.isBefore(safeDate, currentLimitBack)) {
            TorvoTecCache.put(TorvoTecCacheKey.TARGET_DATE, limitBack)
            currentLimitBack
        } else {
            safeDate
        }

        val inputMode = currentInputMode()
        // The activity turns the clamped date, mode, direction and anchor into the pair (from, to)
        // that becomes termFrom and termTo.
        val range = (activity as? RecordSleepResultActivity)?.getTermRange(
            clampedDate,
            inputMode,
            control,
            actTermTo
        ) ?: return
        termFrom = range.first
        termTo = range.second
        AppLogger.logVerbose(
            LOG_TAG,
            "setTermFromTo " +
                    " Term:" + getString(inputMode.labelRes) +
                    " Control:" + control +
                    " Target:" + DateUtil.formatIsoDate(clampedDate) +
                    " To:" + DateUtil.formatIsoDate(termFrom) +
                    " Result:[" + DateUtil.formatIsoDate(range.first) + "\uFF5E" + DateUtil.formatIsoDate(range.second) + "]"
        )
    }

    /** 期間調整・表示情報更新 */
    private fun refreshTerm(control: PageDirection) {
        // The order matters: limitBack must be loaded before applyTermRange clamps against it, and
        // the term must be set before the label, buttons and record request read it.
        prepareTerm()
        loadLimitBack()
        applyTermRange(control)
        updateTermLabel()
        updateTermRange(termFrom, termTo)
    }

    /** 期間表示を更新する */
    private fun updateTermLabel() {
        val inputMode = currentInputMode()
        // Monthly shows the year and month, three-month shows a month range, yearly shows the
        // year, and any other mode shows the full date range.
        val text = when (inputMode) {
            TrendPeriod.MONTHLY -> DateUtil.formatYearMonthJp(termFrom)
            TrendPeriod.THREE_MONTHS -> formatTermRange(termFrom, termTo)
            TrendPeriod.YEARLY -> DateUtil.formatYearJp(termFrom)
            else -> buildTermText(termFrom, termTo)
        }
        binding.termText.setText(text)
        updateNavigationButtons(termFrom, termTo, limitBack)
    }

    /** 非表示の「▶」ボタンを表示する */
    private fun showNextButton() {
        // Unlike updateNavigationButtons, this only ever enables the next control and never hides
        // it.
        binding.nextLabel.setVisibility(View.VISIBLE)
        binding.nextButton.setEnabled(true)
    }

    /** 止まり木を読み込む */
    private fun loadLimitBack() {
        // limitBack becomes null when the host is not a RecordSleepResultActivity or has no limit
        // date.
        limitBack = (activity as? RecordSleepResultActivity)?.limitDate
    }

    private fun prepareTerm() {
        onTermReset()
    }

    /** 一日あたりの平均睡眠時間 */
    private fun showTotalTime(sleepAverageTime: Int?) {
        if (sleepAverageTime == null) {
            summaryTermBinding.fifthText.setText(R.string.txt_one_hyphen)
            summaryTermBinding.sixthText.setText(R.string.txt_one_hyphen)
        } else {
            // The average is in minutes and is split into hours and the remaining minutes; 425
            // shows as 7 and 5. A null average shows a hyphen in both fields.
            summaryTermBinding.fifthText.setText((sleepAverageTime / 60).toString())
            summaryTermBinding.sixthText.setText((sleepAverageTime % 60).toString())
        }
    }

    private fun addSummaryLayout(view: View) {
        binding.summaryContainer.addView(view)
    }

    private fun addDetailLayout(view: View) {
        binding.detailContainer.addView(view)
    }

    /** リセット処理 */
    private fun onTermReset() {
    }

    override fun onStart() {
        super.onStart()
        // refreshTerm runs here only while the graph type spinner is not visible; onResume
        // refreshes in every case.
        if (!isSummaryVisible()) {
            refreshTerm(PageDirection.NONE)
        }
    }
    override fun onResume() {
        super.onResume()
        refreshTerm(PageDirection.NONE)
    }

    /** グラフ種別スピナーが表示されているか */
    private fun isSummaryVisible(): Boolean {
        // The check reads only the visibility of the graph type spinner.
        return binding.graphTypeSpinner.visibility == View.VISIBLE
    }

    private fun currentInputMode(): TrendPeriod {
        // The mode is read from the cache on every call, so a spinner selection takes effect as
        // soon as onGraphTypeSelected stores it.
        return TorvoTecCache.getGraphType()
    }

    private fun formatTermRange(from: Calendar?, to: Calendar?): String {
        val fromText = from?.let(DateUtil::formatYearMonthJp).orEmpty()
        val toText = to?.let(DateUtil::formatYearMonthJp).orEmpty()
        // Either side becomes empty when its calendar is null; the two month texts are joined with
        // a wave dash.
        return String.format("%s\u301C%s", fromText, toText)
    }

    private fun buildTermText(
        termFrom: Calendar?,
        termTo: Calendar?
    ): String {
        // endText is the end date, shortened when it shares the start's month (day only)
        // or year (month and day). Otherwise the full date is used.
        val endText = termTo?.let { to ->
            if (DateUtil.isSameMonth(termFrom, to)) {
                DateUtil.formatDayOfMonthJp(to)
            } else if (DateUtil.isSameYear(termFrom,to)) {
                DateUtil.formatMonthDayJp(to)
            } else {
                DateUtil.formatDateJp(to)
            }
        }.orEmpty()

        // The start is always a full date. A range from the 28th of one month to the 3rd of the
        // next gives a full start date and a month-and-day end.
        val startText = termFrom?.let(DateUtil::formatDateJp).orEmpty()
        return String.format("%s\u301C%s", startText, endText)
    }

    private fun findRecordByDate(target: Date?): SleepRecordModel? {
        // Matches on recordingDateCopy by calendar day and returns the first record for that day,
        // or null.
        return sleepRecords.firstOrNull { DateUtil.isSameDay(target, it.recordingDateCopy) }
    }

    // 対象日を取得する
    private fun getTargetDate(): Calendar? = TorvoTecCache.getTargetDate()

    private fun findSelectedRecord(): SleepRecordModel? {
        // The cached target calendar is converted to a Date through its ISO text before the day
        // comparison with recordingDate.
        val date = getTargetDate()?.let { DateUtil.parseDate(DateUtil.formatIsoDate(it)) }
        // When no record matches the target day, the last record in the filtered list is used.
        val record = sleepRecords.firstOrNull { DateUtil.isSameDay(date, it.recordingDate) }
            ?: sleepRecords.lastOrNull()
        // The cache is brought in line with what is shown: the chosen record's date, or termTo
        // when there is no record.
        if (record != null) {
            TorvoTecCache.put(TorvoTecCacheKey.TARGET_DATE, DateUtil.toCalendarOrNull(record.recordingDateCopy))
        } else {
            TorvoTecCache.put(TorvoTecCacheKey.TARGET_DATE, termTo)
        }
        return record
    }

    private fun showRecordDetail(record: SleepRecordModel) {
        detailBinding.detailGroup.setVisibility(View.VISIBLE)
        detailBinding.sleepChart.setFocusBalloon(true)
        detailBinding.dateText.setText(
            record.recordingDateCopy?.let { DateUtil.formatSlashDate(it) }.orEmpty()
        )
        // The day's total is the sum of sleepTime over all its items; items of 300 and 90 minutes
        // show as 6 and 30.
        val totalSleepMinute = record.sleepRecordListItems.sumOf { it.sleepTime }
        val hour = totalSleepMinute / 60
        val minute = totalSleepMinute % 60
        detailBinding.hourText.setText(hour.toString())
        detailBinding.minuteText.setText(minute.toString())
    }

    private fun setupChart() {
        chartData.setTitle(getString(R.string.string_header_text_daily_sleep_trend))
        chartData.addLabel(ChartLabel(isUnit = false, text = getString(R.string.string_chart_sleep_min)))

        val colorSetting = ColorSetting()
        colorSetting.setChartColors(activeColors)
        colorSetting.setBackgroundColors(shadeColors)
        // No bar callback is set here; refreshChart installs it once entries exist.
        detailBinding.sleepChart.setCallback(null)
        // The chart's date range comes from the cache's graph period, and refreshChart sets it
        // again before every rebuild.
        detailBinding.sleepChart.setDateRange(TorvoTecCache.getGraphPeriod())
        detailBinding.sleepChart.setData(chartData)
        detailBinding.sleepChart.setColorSetting(colorSetting)
        detailBinding.sleepChart.invalidate()
    }

    private fun buildChartEntries(): List<BarEntry> {
        val entries = mutableListOf<BarEntry>()
        // The loop runs from 0 to daysTerm inclusive, so a result of 6 gives 7 entries, one per
        // day starting at termFrom.
        val daysTerm = DateUtil.getDaysBetween(termFrom, termTo)
        val targetDate = termFrom.time
        if (targetDate == null) return entries
        var currentDate = targetDate

        for (index in 0..daysTerm) {
            val sleepRecordModel = findRecordByDate(currentDate)

            // Days without sleep items still get an empty entry, so there is one bar per day of
            // the term.
            if (sleepRecordModel?.sleepRecordListItems == null || sleepRecordModel.sleepRecordListItems.isEmpty()) {
                entries.add(BarEntry(mutableListOf(), date = currentDate))
            } else {
                val dataPoints = mutableListOf<ChartPoint>()
                sleepRecordModel.sleepRecordListItems.forEach {
                    // Each sleep item adds two points, its start and its end, each converted by
                    // the chart relative to that day's date.
                    dataPoints.add(ChartPoint(label = null, value = detailBinding.sleepChart.toChartValue(it.sleepRecordStartDateTime, currentDate)))
                    dataPoints.add(ChartPoint(label = null, value = detailBinding.sleepChart.toChartValue(it.sleepRecordEndDateTime, currentDate)))
                }
                entries.add(BarEntry(dataPoints, date = currentDate))
            }
            currentDate = DateUtil.addDays(currentDate, 1)
        }
        return entries
    }

    private fun refreshChart() {
        detailBinding.sleepChart.setDateRange(TorvoTecCache.getGraphPeriod())

        // The entries are cleared first and then replaced with a fresh list built from the current
        // term and sleepRecords.
        chartData.setEntries(mutableListOf())
        chartData.setEntries(buildChartEntries())

        // Tapping a bar stores its date as the target. An empty bar hides the header content and
        // the details; otherwise the day's record fills the header and the detail panel.
        detailBinding.sleepChart.setCallback { _, barEntry ->
            val selectedDate = barEntry.date
            TorvoTecCache.put(TorvoTecCacheKey.TARGET_DATE, DateUtil.toCalendarOrNull(selectedDate))
            if (barEntry.points.isEmpty()) {
                detailBinding.sleepHeader.setContentVisible(false)
                detailBinding.detailGroup.setVisibility(View.GONE)
            } else {
                detailBinding.sleepHeader.setContentVisible(true)
                val record = findRecordByDate(selectedDate)
                detailBinding.sleepHeader.bindRecord(record)
                record?.also { showRecordDetail(it) }
            }
        }

        detailBinding.sleepChart.setData(chartData)
        detailBinding.sleepChart.invalidate()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SleepGraphBinding.inflate(inflater, container, false).apply {
            graphTypeSpinner.setAdapter(SleepTermSpinnerAdapter(inflater.context, modeOptions))
            if (inputModes.isEmpty()) {
                graphTypeSpinner.setVisibility(View.GONE)
            } else {
                graphTypeSpinner.setAdapter(
                    TorvoTecInputModeSpinnerAdapter(
                        inflater.context,
                        inputModes
                    )
                )
                // The initial selection comes from the cached mode, used as the spinner position.
                graphTypeSpinner.setSelection(currentInputMode().code)
            }
            graphTypeSpinner.setVisibility(if (visible) View.VISIBLE else View.GONE)
        }

        // 初回：対象日が未設定の場合、現在日とする
        val target = getTargetDate()
        // On first creation, a missing target date is set to the activity's reference date so
        // applyTermRange has something to start from.
        if (target == null) {
            val initial = (activity as RecordSleepResultActivity).getReferenceCalendar()
            TorvoTecCache.put(TorvoTecCacheKey.TARGET_DATE, initial)
        }

        loadLimitBack()

        // The term is computed here so that termFrom and termTo exist before any click, spinner
        // event or lifecycle refresh reads them.
        applyTermRange(PageDirection.NONE)

        // Connect Events
        binding.addRecordButton.setOnClickListener { onAddRecordClicked() }
        binding.prevButton.setOnClickListener { moveToPrevTerm() }
        binding.nextButton.setOnClickListener { moveToNextTerm() }

        binding.graphTypeSpinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val spinner = parent as? Spinner ?: return
                onGraphTypeSelected(spinner, position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        })

        // The summary and detail bindings are inflated and added to their containers here;
        // refreshTerm and updateSleepRecords write to them later.
        summaryTermBinding = ConstraintLayoutSixTextBinding.inflate(layoutInflater)
        val summaryView = summaryTermBinding.root
        addSummaryLayout(summaryView)

        detailBinding = SleepDetailBinding.inflate(layoutInflater)
        val detailView = detailBinding.root
        addDetailLayout(detailView)

        detailBinding.sleepHeader.setContentVisible(false)
        setupChart()
        detailBinding.infoButton.setOnClickListener { showInfoDialog() }
        // The ideal-sleep button is always hidden on this screen.
        detailBinding.idealSleepButton.visibility = View.GONE

        return binding.root
    }

    private fun onAddRecordClicked() {
        openTrackingScreen()
    }

    private fun openTrackingScreen() {
        val baseActivity = activity as RecordSleepResultActivity
        val currentDate = baseActivity.getReferenceCalendar() ?: return

        // The new record is dated on the reference day at midnight for hours, minutes and seconds.
        val modified = DateUtil.copyCalendar(currentDate).apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }
        // The target date, caller screen and ADD mode are stored in the cache before the tracking
        // screen starts.
        TorvoTecCache.put(TorvoTecCacheKey.TARGET_DATE, modified)
        TorvoTecCache.put(TorvoTecCacheKey.CALLER, ScreenId.Q083_090)
        TorvoTecCache.put(TorvoTecCacheKey.INPUT_MODE, EditMode.ADD)

        (activity as? BaseActivity)?.apply {
            val intent = RecordSleepTrackingActivity.Companion.createIntent(this)
            startActivity(intent)
            applyTransition(TransitionAnimation.PUSH_LEFT)
        }
    }

    /** 睡眠記録一覧が更新されたときに呼び出す */
    fun updateSleepRecords(sleepModel: SleepModel) {
        // Only records whose recordingDate falls between termFrom and termTo, both ends inclusive
        // by date, are kept for the chart and detail.
        sleepRecords = sleepModel.sleepRecordList
            .filter { rec ->
                val date = rec.recordingDate
                DateUtil.isBeforeOrSameDate(date, termTo.time) && DateUtil.isBeforeOrSameDate(termFrom.time, date)
            }
            .toList()

        // 右側の > 表示判定：termTo よりも未来の記録が存在するかどうか
        val rightPoints = sleepModel.sleepRecordList
            .filter { rec -> rec.recordingDate?.after(termTo.time) == true }
        if (rightPoints.isNotEmpty()) {
            showNextButton()
        }
        // The chart is rebuilt only after sleepRecords is replaced, because buildChartEntries and
        // findRecordByDate read that list.
        refreshChart()

        showTotalTime(sleepModel.sleepAverageTime)

        // 期間内の記録の有無で詳細表示を切り替える
        if (sleepRecords.isEmpty()) { // 記録がないとき
            // With no records in the term, the target falls back to termTo and the focus balloon
            // and details are turned off.
            TorvoTecCache.put(TorvoTecCacheKey.TARGET_DATE, termTo)
            detailBinding.sleepHeader.setContentVisible(false)
            detailBinding.sleepChart.setFocusBalloon(false)
            detailBinding.detailGroup.setVisibility(View.GONE) // details disappear
        } else {
            detailBinding.sleepHeader.setContentVisible(true)
            // findSelectedRecord also writes the chosen record's date into the cache, so the
            // focused bar and the cached target agree.
            val rec = findSelectedRecord()
            detailBinding.sleepChart.focusDate(rec?.recordingDateCopy)
            detailBinding.sleepHeader.bindRecord(rec) // 選択中の記録を渡す
        }
    }
}
