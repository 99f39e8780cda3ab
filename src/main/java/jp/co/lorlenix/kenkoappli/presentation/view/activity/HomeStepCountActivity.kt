/*
 * Shows step-count history as a bar chart with a per-day goal, plus a summary header for the
 * selected term (weekly, monthly or yearly). loadGraphData fills the header and asks
 * healthRecordPresenter.fetchDailySteps for the term, capped at today. The result comes back
 * through onDailyStepChanged, which fills the averages, builds the bar entries through
 * buildDataSetsForTerm and buildDataSets, and hands them to the chart view. The selected day is
 * written to TorvoTecCache under TARGET_DATE: onCreate seeds it with today, and onDailyStepChanged
 * and onBarSelected overwrite it.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import app.analytics.DateUtil
import app.chart.ChartCallback
import app.chart.BarEntry
import app.chart.ChartColors
import app.chart.ChartData
import app.chart.ChartPoint
import app.chart.ColorSetting
import app.chart.config.CalcScale
import app.chart.config.DateRange
import app.chart.config.DecimalPoint
import app.chart.config.GoalLineMode
import app.chart.config.RowCount
import app.binding.DetailBinding
import databinding.SummaryTermBinding
import app.health.Gender
import app.health.PageDirection
import app.health.ScreenOrigin
import app.health.TrendPeriod
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.initial.UserRegisterStepCountSettingActivity
import app.model2.ActivityDailyStepModel
import app.model2.DailyStepModel
import torvotec.TorvoTecCache
import torvotec.TorvoTecCacheKey
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import java.util.TreeMap

class HomeStepCountActivity : BaseRecordActivity() , ChartCallback {

    companion object {

        private val TAG = HomeStepCountActivity::class.java.simpleName

        /**
         * Being a TreeMap, its keys iterate in TrendPeriod's sort order rather than the order of
         * the puts, and termOptions, and so graphTypes, take that order.
         */
        private val termLabelResIds = TreeMap<TrendPeriod, Int>().apply {
            put(TrendPeriod.MONTHLY, R.string.step_term_monthly)
            put(TrendPeriod.WEEKLY, R.string.step_term_weekly)
            put(TrendPeriod.YEARLY, R.string.step_term_yearly)
        }

        /**
         * YEARLY maps to a twelve-month range; updateChartData falls back to WEEKLY for any term
         * missing here.
         */
        private val dateRangeByTerm = HashMap<TrendPeriod, DateRange>().apply {
            put(TrendPeriod.WEEKLY, DateRange.WEEKLY)
            put(TrendPeriod.MONTHLY, DateRange.MONTHLY)
            put(TrendPeriod.YEARLY, DateRange.TWELVE_MONTH)
        }

        /**
         * Six colour pairs for the non-yearly chart; the yearly set below differs only in the
         * third and fourth pairs.
         */
        private val normalColorSet = ChartColors(
            intArrayOf(Color.parseColor("#FFAB91"), Color.parseColor("#FFAB91")),
            intArrayOf(Color.parseColor("#FFAB91"), Color.parseColor("#FFAB91")),
            intArrayOf(Color.parseColor("#FDD835"), Color.parseColor("#FDD835")),
            intArrayOf(Color.parseColor("#FDD835"), Color.parseColor("#FDD835")),
            intArrayOf(Color.parseColor("#00BCD4"), Color.parseColor("#00BCD4")),
            intArrayOf(Color.parseColor("#00BCD4"), Color.parseColor("#00BCD4"))
        )

        private val yearlyColorSet = ChartColors(
            intArrayOf(Color.parseColor("#FFAB91"), Color.parseColor("#FFAB91")),
            intArrayOf(Color.parseColor("#FFAB91"), Color.parseColor("#FFAB91")),
            intArrayOf(Color.parseColor("#00BCD4"), Color.parseColor("#00BCD4")),
            intArrayOf(Color.parseColor("#00BCD4"), Color.parseColor("#00BCD4")),
            intArrayOf(Color.parseColor("#00BCD4"), Color.parseColor("#00BCD4")),
            intArrayOf(Color.parseColor("#00BCD4"), Color.parseColor("#00BCD4"))
        )

        /**
         * FLAG_ACTIVITY_CLEAR_TOP makes Android clear the activities above an existing instance of
         * this screen instead of stacking a second one.
         */
        fun createIntent(context: Context): Intent = Intent(context, HomeStepCountActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
    }

    /**
     * stepGoalType and startDate are set only in onCreate, from the record data's genderCode and
     * birthDate, and stay null when there is no record; buildDataSets passes them to
     * calculateGoalSteps for every bar.
     */
    private var stepGoalType: Gender? = null
    private var startDate: Date? = null
    /**
     * Written by buildDataSets through findTargetCalendar; onDailyStepChanged reads null here as
     * meaning the term has no day to focus.
     */
    private var targetCalendar: Calendar? = null

    private lateinit var summaryTermBinding: SummaryTermBinding
    private lateinit var detailBinding: DetailBinding

    /**
     * True only between a loadGraphData call with PageDirection.NONE and the next
     * onDailyStepChanged, and it decides whether value5 is refreshed there.
     */
    private var summaryPending: Boolean = false
    private var pendingFlag: Boolean = false
    override val isManualVisible: Boolean get() = pendingFlag
    private val focusBalloonEnabled = true
    private var chartData = ChartData()
    override val titleResId: Int = R.string.step_screen_title
    private val termOptions: List<TrendPeriod> = termLabelResIds.keys.toList()
    private val termSelectable: Boolean = true
    override val graphTypes: List<TrendPeriod> get() = termOptions

    override val isSyncVisible: Boolean get() = termSelectable

    /**
     * Read from TorvoTecCache on every access, so two reads can differ if the cache changes in
     * between.
     */
    private val currentTerm: TrendPeriod get() = TorvoTecCache.getGraphType()

    /**
     * Picks the recorded day the chart should focus. It first matches the target date, moved to
     * the first of its month for the yearly term. Otherwise it looks at the last model: if that
     * model lies after today, it uses today's record (the first of this month for yearly), or null
     * when none exists. If that model is today or earlier, it uses that model's own day. For
     * example, a target of the 10th that has no record, with a last record on the 12th before
     * today, gives the 12th.
     */
    private fun findTargetCalendar(models: List<DailyStepModel>, termType: TrendPeriod): Calendar? {
        var result = getTargetDate()?.let { date ->
            if (TrendPeriod.YEARLY == termType) DateUtil.getFirstDayOfMonth(date) else date
        }

        val todayDate = DateUtil.clearTimeOrNull(DateUtil.currentCalendar())

        var modelOpt = models.stream()
            .filter { model -> DateUtil.isSameDay(result, model.recordingCalendar) }
            .findFirst()

        if (modelOpt.isPresent) {
            result = modelOpt.get().recordingCalendar

        } else {
            // Keeping the second argument reduces the stream to its last element; an empty list
            // gives an empty Optional and so a null result.
            modelOpt = models.stream().reduce { _, last -> last }
            if (modelOpt.isPresent) {
                if (!DateUtil.isBeforeOrToday(modelOpt.get().recordingCalendar) &&
                    TrendPeriod.YEARLY != termType
                ) {
                    modelOpt = models.stream()
                        .filter { model -> DateUtil.isSameDay(todayDate, model.recordingCalendar) }
                        .findFirst()

                } else if (!DateUtil.isBeforeOrToday(modelOpt.get().recordingCalendar) &&
                    TrendPeriod.YEARLY == termType
                ) {
                    val firstDayOfMonth = todayDate?.let { DateUtil.getFirstDayOfMonth(it) }
                    modelOpt = models.stream()
                        .filter { model -> DateUtil.isSameDay(firstDayOfMonth, model.recordingCalendar) }
                        .findFirst()
                }
            }

            result = modelOpt.map { model: DailyStepModel -> model.recordingCalendar }
                .orElse(null)
        }
        return result
    }

    /**
     * Needs detailBinding to be inflated first, so onCreate calls it only after inflating. It
     * draws an empty chart and keeps the detail card hidden until a bar is selected.
     */
    private fun setupDetailView() {
        detailBinding.chartView.setCallback(this)
        detailBinding.chartView.setDecimalPoint(DecimalPoint.DP_0)
        detailBinding.chartView.setRowCount(RowCount.RC_4)
        detailBinding.chartView.setCalculateScale(CalcScale.ZERO_AND_SCALE)
        applyColorSettings()
        updateChartData(ArrayList(), false)
        detailBinding.chartView.visibility = View.VISIBLE
        detailBinding.cardView.visibility = View.GONE
        if (focusBalloonEnabled) {
            detailBinding.chartView.setFocusBalloon(true)
        }
    }

    private fun updateSummaryPeriod(from: Calendar, to: Calendar) {
        val text = formatTermLabel(from, to)
        summaryTermBinding.label2.text = text
    }

    /**
     * Yearly bars show a year and month, other terms a month, day and weekday. %,d groups digits
     * by the default locale, so 12345 shows as 12,345 in English locales.
     */
    private fun updateDetailValues(calendar: Calendar, value: Int) {
        val dateText = if (getGraphType() == TrendPeriod.YEARLY) {
            DateUtil.formatYearMonthJp(calendar)

        } else {
            DateUtil.formatMonthDayWeekday(calendar)
        }
        detailBinding.dateTitle.text = dateText
        detailBinding.valueText.text = String.format("%,d", value)
    }

    /**
     * The yearly term hides the comparison block. Other terms show yesterday's date, or an empty
     * string when the current date is null.
     */
    private fun updateSummaryComparison(termFrom: Calendar, termTo: Calendar) {
        val termType = currentTerm
        if (termType == TrendPeriod.YEARLY) {
            summaryTermBinding.detailLayout.visibility = View.GONE

        } else {
            summaryTermBinding.detailLayout.visibility = View.VISIBLE
            val todayDate = DateUtil.currentDate()
            val yesterdayText = if (todayDate != null) {
                DateUtil.formatDateJp(
                    DateUtil.addDays(todayDate, -1),
                )
            } else ""
            summaryTermBinding.value2.text = yesterdayText
        }
    }

    /**
     * Builds a new ColorSetting on each call, with no highlights, and picks the colour set from
     * getGraphType.
     */
    private fun applyColorSettings() {
        val termType = getGraphType()
        val colorSetting = ColorSetting()
        colorSetting.setHighlights(ArrayList<ChartPoint>())
        if (termType == TrendPeriod.YEARLY) {
            colorSetting.setChartColors(yearlyColorSet)
        } else {
            colorSetting.setChartColors(normalColorSet)
        }
        colorSetting.setTextColors(BaseRecordActivity.Companion.displayOrder)
        detailBinding.chartView.setColorSetting(colorSetting)
    }

    /**
     * Reapplies colours and the date range on each call, so a term change is reflected even when
     * the data is empty.
     */
    private fun updateChartData(dataSets: List<BarEntry>, hasData: Boolean) {
        val termType = getGraphType()
        applyColorSettings()
        val dateRange = dateRangeByTerm[termType] ?: DateRange.WEEKLY
        detailBinding.chartView.setDateRange(dateRange)
        // The goal line shows only when there are entries and the term is not yearly;
        // setupDetailView's empty list therefore starts with it hidden.
        if (dataSets.isNotEmpty() && termType != TrendPeriod.YEARLY) {
            detailBinding.chartView.setGoalLine(GoalLineMode.SHOW)
        } else {
            detailBinding.chartView.setGoalLine(GoalLineMode.HIDE)
        }
        val chart = ChartData()
        chart.title = resources.getString(R.string.step_chart_unit)
        chart.labels = ArrayList()
        chart.entries = dataSets.toMutableList()
        detailBinding.chartView.setData(chart)
        // The focus date is set only when findTargetCalendar found a day.
        if (hasData) {
            getTargetDate()?.let { detailBinding.chartView.setFocusDate(it.time) }
        }
    }

    private fun updateSummaryTitle() {
        val labelResId = termLabelResIds[currentTerm]
        if (labelResId != null) {
            summaryTermBinding.label3.setText(labelResId)
        }
    }

    private fun showDataView() {
        detailBinding.chartLayout.visibility = View.VISIBLE
        detailBinding.emptyLayout.visibility = View.GONE
    }

    private fun showEmptyView() {
        detailBinding.chartLayout.visibility = View.GONE
        detailBinding.emptyLayout.visibility = View.VISIBLE
    }

    // The daily goal depends on the age reached at the given date
    private fun calculateGoalSteps(gender: Gender?, startDate: Date?, date: Date): Int {
        // Age 64 gives a goal of 8000 steps and age 65 or over gives 6000.
        val age = DateUtil.getYearsBetween(startDate, date)
        return if (age < 65) {
            8000
        } else {
            6000
        }
    }

    /**
     * Produces one BarEntry per day, or per month for yearly, from termFrom to termTo inclusive.
     * Each entry carries the goal and the step count, or a null count when no record matches.
     * Records are walked with a single forward index, so historyModels must be sorted by
     * recordingCalendar in ascending order. A reversed range returns a single zero entry and
     * leaves targetCalendar unchanged.
     */
    private fun buildDataSets(termFrom: Calendar, termTo: Calendar, historyModels: List<DailyStepModel>, termType: TrendPeriod): List<BarEntry> {
        val result: MutableList<BarEntry> = ArrayList()
        // Example: a reversed range such as termFrom on the 8th and termTo on the 1st yields one
        // ChartPoint(0, 0) dated termFrom.
        if (!DateUtil.isBeforeOrSame(termFrom, termTo)) {
            val points: List<ChartPoint> = listOf(ChartPoint(0f, 0f))
            result.add(BarEntry(points, termFrom.time))
            return result
        }
        var index = 0
        val historyArray = historyModels
        var cursor = DateUtil.copyCalendar(termFrom)
        var hist: DailyStepModel? = null
        while (!cursor.after(termTo)) {
            var goalValue: Int? = null
            var value: Int? = null

            // Advance to the first record that is not earlier than the cursor
            if (hist == null) {
                while (hist == null && index < historyArray.size) {
                    val candidate = historyArray[index]
                    ++index
                    val calendar = candidate.recordingCalendar
                    // Records without a calendar, or dated before the cursor, are passed over for
                    // good because index never moves back.
                    if (calendar != null && !calendar.before(cursor)) {
                        hist = candidate
                    }
                }
            }
            val age = stepGoalType
            val start = startDate
            goalValue = calculateGoalSteps(age, start, cursor.time)
            if (hist != null && DateUtil.isSameDay(cursor, hist.recordingCalendar)) {
                value = hist.stepCount
                hist = null
            }

            val points: List<ChartPoint> = Arrays.asList(ChartPoint(goalValue, value))
            result.add(BarEntry(points, cursor.time))
            // Adding months gives twelve bars for the twelve-month range; other terms get one bar
            // per day.
            cursor = if (termType == TrendPeriod.YEARLY) {
                DateUtil.addMonths(cursor, 1)

            } else {
                DateUtil.addDays(cursor, 1)
            }
        }
        if (result.isEmpty()) {
            val points: List<ChartPoint> = Arrays.asList(ChartPoint(0f, 0f))
            result.add(BarEntry(points, termFrom.time))
        }
        targetCalendar = findTargetCalendar(historyModels, termType)
        return result
    }

    /**
     * The yearly term reads groupByDay(), and the other terms read the daily step histories.
     */
    private fun buildDataSetsForTerm(termFrom: Calendar, termTo: Calendar, historyData: ActivityDailyStepModel, termType: TrendPeriod): List<BarEntry> {
        val histories = if (termType == TrendPeriod.YEARLY)
            historyData.groupByDay()
        else historyData.getDailyStepHistories()
        return buildDataSets(termFrom, termTo, histories, termType)
    }

    override fun loadRecordData() {
    }

    override fun onBeforeExit() {
        val mainIntent = UserRegisterStepCountSettingActivity.createIntent(this, ScreenOrigin.STEP_HOME)
        startActivity(mainIntent)
    }

    override fun onBeforeModalClose() {
    }

    /**
     * PageDirection.NONE refreshes the whole header (title, period and comparison) and arms
     * summaryPending; other directions update only the period label.
     */
    override fun loadGraphData(termFrom: Calendar, termTo: Calendar, controlType: PageDirection) {
        if (controlType == PageDirection.NONE) {
            summaryPending = true
            updateSummaryTitle()
            updateSummaryPeriod(termFrom, termTo)
            updateSummaryComparison(termFrom, termTo)

        } else {
            summaryPending = false
            updateSummaryPeriod(termFrom, termTo)
        }
        // The progress dialog is dismissed in onDailyStepChanged.
        showProgressDialog()
        val currentDate = DateUtil.toCalendarOrNull(DateUtil.currentDate())
        // The fetch end is the earlier of today and termTo: a week ending Sunday, loaded on a
        // Wednesday, is fetched only up to Wednesday.
        val effectiveTo = if (DateUtil.isBeforeOrSame(currentDate, termTo)) currentDate else termTo
        healthRecordPresenter.fetchDailySteps(termFrom, effectiveTo)
    }

    override fun loadLimitDate() {
        setLimitBack(healthRecordPresenter.getLimitDate())
    }

    /**
     * Bars are still built up to termTo, so days after today get a goal but no step count.
     */
    override fun onDailyStepChanged(dailyStepModel: ActivityDailyStepModel) {
        dismissProgressDialog()
        val average = dailyStepModel.averageStep
        if (average != null) {
            summaryTermBinding.label5.text = String.format("%,d", average)
        } else {
            summaryTermBinding.label5.setText(R.string.step_no_value)
        }
        // value5 is only refreshed for loads started with PageDirection.NONE; paging keeps the
        // previous value.
        if (summaryPending) {
            val yesterdayAvg = dailyStepModel.yesterdayAvgStepOverall
            if (yesterdayAvg != null) {
                summaryTermBinding.value5.text = String.format("%,d", yesterdayAvg)
            } else {
                summaryTermBinding.value5.setText(R.string.step_no_value)
            }
            summaryPending = false
        }
        setSyncDeviceName(healthRecordPresenter.getSyncDeviceName())
        detailBinding.chartView.visibility = View.VISIBLE
        val termFrom = DateUtil.copyCalendar(termFrom)
        val termTo = DateUtil.copyCalendar(termTo)
        val currentTermType = getGraphType() ?: TrendPeriod.WEEKLY
        val newDataSets = buildDataSetsForTerm(termFrom, termTo, dailyStepModel, currentTermType)
        // buildDataSets runs before this check because it is what sets targetCalendar.
        val hasData = targetCalendar != null
        if (hasData) {
            showDataView()
            // TARGET_DATE is written before updateChartData, which then focuses the chart on the
            // target date when hasData is true.
            TorvoTecCache.put(TorvoTecCacheKey.TARGET_DATE, targetCalendar)
        } else {
            showEmptyView()
            // With no day to focus, TARGET_DATE falls back to the start of the term, and the
            // detail card is hidden.
            TorvoTecCache.put(TorvoTecCacheKey.TARGET_DATE, termFrom)
            detailBinding.cardView.visibility = View.GONE
        }
        updateChartData(newDataSets, hasData)
        detailBinding.chartView.invalidate()
    }

    @SuppressLint("DefaultLocale")
    override fun onBarSelected(index: Int, dataSet: BarEntry) {
        if (focusBalloonEnabled) {
            detailBinding.cardView.visibility = View.VISIBLE
        }
        val value = dataSet.points[0].value
        if (!dataSet.points.isEmpty() && value != null) {
            showDataView()
            val calendar = DateUtil.toCalendar(dataSet.date)
            TorvoTecCache.put(TorvoTecCacheKey.TARGET_DATE, calendar)
            updateDetailValues(calendar, value.toInt())
            if (focusBalloonEnabled) {
                detailBinding.stepCountText.text = String.format("%,d", value.toInt())
                val currentTermType = currentTerm
                if (currentTermType != TrendPeriod.YEARLY) {
                    detailBinding.dateText.text = DateUtil.formatSlashDate(calendar)
                } else {
                    detailBinding.dateText.text = DateUtil.formatYearMonthSlash(calendar)
                }
                val goalValue = dataSet.points[0].goal
                // The goal counts as reached when the value equals or exceeds it: with a goal of
                // 8000, a value of 8000 shows the icon and 7999 hides it. The icon is never shown
                // on yearly bars.
                if (goalValue != null && value >= goalValue && currentTermType != TrendPeriod.YEARLY) {
                    detailBinding.goalIcon.visibility = View.VISIBLE
                    detailBinding.cardView.strokeColor = -141259
                } else {
                    detailBinding.goalIcon.visibility = View.INVISIBLE
                    detailBinding.cardView.strokeColor = -1
                }
            }
        } else {
            showEmptyView()
            TorvoTecCache.put(TorvoTecCacheKey.TARGET_DATE, getTargetDate())
            if (focusBalloonEnabled) {
                detailBinding.cardView.visibility = View.GONE
            }
        }
    }

    /**
     * Reads the profile, inflates the summary and detail bindings into the base layout's
     * containers, and only then calls setupDetailView, which needs detailBinding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val profile = getRecordData()
        if (profile != null) {
            stepGoalType = Gender.Companion.fromValue(profile.genderCode)
            startDate = profile.birthDate
        }
        summaryTermBinding = SummaryTermBinding.inflate(
            layoutInflater, binding.summaryContainer, true
        )
        detailBinding = DetailBinding.inflate(
            layoutInflater, binding.detailContainer, true
        )
        setupDetailView()
        val today = DateUtil.toCalendarOrNull(DateUtil.currentDate())
        // Seeds TARGET_DATE with today before the first loadGraphData result arrives.
        TorvoTecCache.put(TorvoTecCacheKey.TARGET_DATE, today)
    }
}
