/*
 * Shows a week of exercise records as a stacked bar chart, weekly totals and a per-day detail
 * card, and opens add and edit screens for them. loadGraphData resets the chart and asks
 * healthRecordPresenter for the term's data; the result comes back in onExerciseChanged, which
 * fills the summary, builds the chart through buildChart and binds the detail card. The selected
 * day is shared through TorvoTecCache under TARGET_DATE: bar taps write it, and the row clicks and
 * the add button read it. Before another screen is started, the cache is cleared and refilled, so
 * the started screen gets its parameters from the cache rather than from Intent extras.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import app.analytics.DateUtil
import app.binding.RecordExerciseBinding
import app.binding.SummaryGridBinding
import app.health.ActivityKind
import app.health.EditMode
import app.health.PageDirection
import app.health.TransitionAnimation
import app.model2.RecordExercise
import app.model2.RecordExerciseData
import app.model2.RecordExerciseModel
import app.chart.ChartCallback
import app.chart.BarEntry
import app.chart.ChartColors
import app.chart.ChartData
import app.chart.ChartLabel
import app.chart.ColorSetting
import app.chart.ChartPoint
import app.chart.config.CalcScale
import app.chart.config.DateRange
import app.chart.config.DecimalPoint
import app.chart.config.GoalLineMode
import app.chart.config.RowCount
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.RecordExerciseRowView
import torvotec.TorvoTecCache
import torvotec.TorvoTecCacheKey
import torvotec.ScreenId
import java.util.Calendar
import java.util.Date
import java.util.EnumMap
import java.util.TreeMap

/**
 * Acts as the chart's ChartCallback, but only while a callback is attached: loadGraphData detaches
 * it, and onExerciseChanged reattaches it once data is shown.
 */
class RecordExerciseActivity : BaseRecordActivity(), ChartCallback {
    private lateinit var summaryTermBinding: SummaryGridBinding
    private lateinit var detailBinding: RecordExerciseBinding
    private lateinit var rowViews: List<RecordExerciseRowView>
    /**
     * Day records for the loaded term, keyed by date string; findRecordForDate looks them up by
     * DateUtil.formatIsoDate, and the TreeMap keeps keys in string order.
     */
    private var dailyRecords: TreeMap<String, RecordExerciseData> = TreeMap()
    /**
     * A single instance that setChartDate and buildChart both clear and refill before passing it
     * to barGraph.setData.
     */
    private val chartData: ChartData = ChartData()

    override val titleResId: Int
        get() = R.string.record_exercise_screen_title

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        summaryTermBinding = SummaryGridBinding.inflate(layoutInflater, binding.summaryContainer, true)
        detailBinding = RecordExerciseBinding.inflate(layoutInflater, binding.detailContainer, true)

        // The chart starts hidden with textSummary shown in its place; onBarSelected is the only
        // place that shows the chart.
        detailBinding.containerLayout.visibility = View.VISIBLE
        setChartVisible(false)

        // The order here is only the iteration order for bindRows; each row's record is picked by
        // its view id through typeByViewId, not by its position in this list.
        rowViews = listOf(
            detailBinding.cardHomeRowTotal,
            detailBinding.cardHomeRowStep,
            detailBinding.cardHomeRowFitness,
            detailBinding.cardHomeRowRunning,
            detailBinding.cardHomeRowCycling,
            detailBinding.cardHomeRowSWim,
            detailBinding.cardHomeRowWorkout,
            detailBinding.cardHomeRowYoga,
            detailBinding.cardHomeRowOther
        )

        // Only these six rows open the edit dialog; the total, step and fitness rows have no click
        // handler.
        detailBinding.cardHomeRowRunning.setOnClickListener { view: View? -> openEditDialog(ActivityKind.RUNNING) }
        detailBinding.cardHomeRowCycling.setOnClickListener { view: View? -> openEditDialog(ActivityKind.CYCLING) }
        detailBinding.cardHomeRowSWim.setOnClickListener { view: View? -> openEditDialog(ActivityKind.SWIMMING) }
        detailBinding.cardHomeRowWorkout.setOnClickListener { view: View? -> openEditDialog(ActivityKind.WORKOUT) }
        detailBinding.cardHomeRowYoga.setOnClickListener { view: View? -> openEditDialog(ActivityKind.YOGA) }
        detailBinding.cardHomeRowOther.setOnClickListener { view: View? -> openEditDialog(ActivityKind.OTHER) }
        // Opens the record screen in ADD mode for the cached day; if no day is cached, the tap
        // does nothing.
        detailBinding.imageView.setOnClickListener { view: View? ->
            TorvoTecCache.getTargetDate()?.let { date ->
                launchRecordView(date, EditMode.ADD, null)
            }
        }

        hideDetailCard()
        setupChart()
        // Before any data arrives, the chart shows one placeholder bar at the start of the current
        // week.
        setChartDate(DateUtil.currentDate()?.let { DateUtil.getStartOfWeek(it) })
    }

    override fun loadRecordData() {
        // Emptied here; it is refilled only when onExerciseChanged receives a new model.
        dailyRecords.clear()
    }

    override fun onProgressChanged(progress: Float) {
        dismissProgressDialog()
        refreshView()
    }

    /**
     * The progress dialog opened here is closed by onExerciseChanged when the presenter answers.
     */
    override fun loadGraphData(from: Calendar, to: Calendar, controlType: PageDirection) {
        showProgressDialog()

        // The term label is set only for PageDirection.NONE; paging calls leave the old label text
        // in place.
        if (controlType == PageDirection.NONE) {
            summaryTermBinding.valueOne.text = formatTermLabel(from, to)
        }

        val weekStart = DateUtil.getStartOfWeek(from.time)
        setChartDate(weekStart)

        // Detaching the callback means bar taps during loading cannot point at data from the
        // previous term.
        detailBinding.barGraph.setCallback(null)
        setChartVisible(false)
        hideDetailCard()

        healthRecordPresenter.requestExercise(from, to)
    }

    override fun onExerciseChanged(exerciseModel: RecordExerciseModel) {
        dismissProgressDialog()

        // Replaces the whole map, so records from the previous term do not carry over.
        dailyRecords = healthRecordPresenter.createDailyRecords(exerciseModel, termFrom, termTo)
        val targetDate = findNearestDate(dailyRecords)

        if (getTargetDate() != null) {
            // The chart and detail card below use getTargetDate(), read after this write, rather
            // than the local value.
            TorvoTecCache.put(TorvoTecCacheKey.TARGET_DATE, getTargetDate())
        } else {
            TorvoTecCache.put(TorvoTecCacheKey.TARGET_DATE, termTo)
        }

        val totalTime = exerciseModel.totalWeekTime
        // A null or zero weekly total shows the no-value string, not a formatted 0.
        if (totalTime != null && totalTime != 0F) {
            summaryTermBinding.valueFour.text = getString(R.string.record_exercise_time_format, totalTime)
        } else {
            summaryTermBinding.valueFour.text = getString(R.string.record_exercise_no_value)
        }

        val totalCalories = exerciseModel.totalWeekCaloriesBurned
        if (totalCalories != null && totalCalories != 0F) {
            summaryTermBinding.valueThree.text = getString(R.string.record_exercise_calorie_format, totalCalories)
        } else {
            summaryTermBinding.valueThree.text = getString(R.string.record_exercise_no_value)
        }

        // With no target date, no chart is built and no detail card is shown, so the placeholder
        // bar from loadGraphData remains.
        if (getTargetDate() != null) {
            detailBinding.barGraph.setCallback(this)
            val currentTargetDate = getTargetDate()
            if (currentTargetDate != null) {
                buildChart(
                    DateUtil.copyCalendar(termFrom),
                    DateUtil.copyCalendar(termTo),
                    currentTargetDate,
                    dailyRecords
                )
            }

            val record = currentTargetDate?.let { exerciseModel.findRecordOn(it) }
            if (record != null) {
                showDate(record)
            }
            if (record != null) {
                showTotal(record)
            }
        }
    }

    override fun onBarSelected(barIndex: Int, selectedEntry: BarEntry) {
        // The tapped bar's date becomes the shared target date, which is what showDate, showTotal
        // and the row click handlers read.
        val selectedDate = DateUtil.toCalendar(selectedEntry.date)
        TorvoTecCache.put(TorvoTecCacheKey.TARGET_DATE, selectedDate)

        selectedEntry.points?.isEmpty()
        setChartVisible(true)
        // A bar for a day with no stored record shows the chart but leaves the detail card as it
        // was.
        val record = findRecordForDate(selectedDate)
        if (record != null) {
            showDate(record)
            showTotal(record)
        }
    }

    /**
     * Returns the key date equal to the current target day; otherwise it returns the last key. For
     * ISO-style keys, the last key is the latest day because the TreeMap sorts keys as strings.
     * Returns null for an empty map.
     */
    private fun findNearestDate(map: TreeMap<String, RecordExerciseData>): Calendar? {
        val currentTarget = getTargetDate()
        if (map.size > 0) {
            for (key in map.keys) {
                val keyDate = DateUtil.toCalendarOrNull(DateUtil.parseDate(key))
                if (DateUtil.isSameDay(currentTarget, keyDate)) {
                    return keyDate
                }
            }
            val lastEntry = map.lastEntry()
            if (lastEntry != null) {
                return DateUtil.toCalendarOrNull(DateUtil.parseDate(lastEntry.key))
            }
        }
        return null
    }

    private fun findRecordForDate(date: Calendar): RecordExerciseData? {
        if (dailyRecords.size > 0) {
            // The key must match the format used when dailyRecords was built; if it differs, the
            // lookup finds nothing and returns null.
            return dailyRecords[DateUtil.formatIsoDate(date)]
        }
        return null
    }

    private fun hideDetailCard() {
        detailBinding.cardView.visibility = View.GONE
    }

    /**
     * Fixed weekly chart settings: no decimals, four grid rows, a scale that includes zero, and no
     * goal line; these are set once in onCreate.
     */
    private fun setupChart() {
        detailBinding.barGraph.setDecimalPoint(DecimalPoint.DP_0)
        detailBinding.barGraph.setRowCount(RowCount.RC_4)
        detailBinding.barGraph.setCalculateScale(CalcScale.ZERO_AND_SCALE)
        detailBinding.barGraph.setGoalLine(GoalLineMode.HIDE)
        detailBinding.barGraph.setDateRange(DateRange.WEEKLY)
        chartData.setUnit(getString(R.string.record_exercise_graph_unit))
    }

    /**
     * Shows the card and fills the date and the day's total calories; a missing TOTAL record shows
     * a calorie value of 0.
     */
    private fun showTotal(data: RecordExerciseData) {
        detailBinding.cardView.visibility = View.VISIBLE
        val currentTargetDate = getTargetDate()
        detailBinding.valueAverage.text = if (currentTargetDate != null) {
            DateUtil.formatSlashDate(currentTargetDate)
        } else {
            ""
        }
        val totalRecord = data.works[ActivityKind.TOTAL]
        detailBinding.valueTotal.text = getString(R.string.record_exercise_calorie_format, totalRecord?.calorie ?: 0F)
    }

    private fun showDate(data: RecordExerciseData) {
        val currentTargetDate = getTargetDate()
        detailBinding.titleText.text = if (currentTargetDate != null) {
            DateUtil.formatMonthDayWeekday(currentTargetDate)
        } else {
            ""
        }
        bindRows(data)
    }

    /**
     * Each row gets the record whose ActivityKind typeByViewId gives for the row's view id; a row
     * with no record gets null and is handled by bindRow.
     */
    fun bindRows(data: RecordExerciseData) {
        val records = data.works
        for (rowView in rowViews) {
            bindRow(rowView, records[typeByViewId[rowView.id]])
        }
    }

    private fun bindRow(rowView: RecordExerciseRowView, record: RecordExercise?) {
        when (rowView.id) {
            // fitness row
            R.id.exerciseRow3 -> {
                rowView.visibility = if (bindRowTime(record, rowView, true)) View.VISIBLE else View.GONE
            }
            // step row
            R.id.exerciseRow2 -> {
                rowView.visibility = if (bindRowCalorie(record, rowView)) View.VISIBLE else View.GONE
            }
            // total row
            R.id.exerciseRow1 -> {
                bindRowTotal(record, rowView)
                rowView.visibility = View.VISIBLE
            }
            else -> {
                rowView.visibility = if (bindRowTime(record, rowView, false)) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Shows the row only when calories are above zero; time is not shown for this row.
     */
    private fun bindRowCalorie(record: RecordExercise?, rowView: RecordExerciseRowView): Boolean {
        return if (record != null && record.calorie > 0F) {
            rowView.setCalorie(record.calorie)
            true
        } else {
            false
        }
    }

    /**
     * A row is shown only when its time is above zero, and then calories are set as well, even if
     * they are zero. When isFloat is false, time is truncated, so 12.7 becomes 12.
     */
    private fun bindRowTime(record: RecordExercise?, rowView: RecordExerciseRowView, isFloat: Boolean): Boolean {
        return if (record != null && record.time > 0F) {
            if (isFloat) {
                rowView.setTimeFloat(record.time)
            } else {
                rowView.setTime(record.time.toInt())
            }
            rowView.setCalorie(record.calorie)
            true
        } else {
            false
        }
    }

    private fun bindRowTotal(record: RecordExercise?, rowView: RecordExerciseRowView) {
        // Starts from the no-data state and then fills only the positive fields, so a total with
        // time 0 and calories 120 shows only the calories.
        rowView.showNoData()
        if (record != null) {
            if (record.time > 0F) {
                rowView.setTimeFloat(record.time)
            }
            if (record.calorie > 0F) {
                rowView.setCalorie(record.calorie)
            }
        }
    }

    /**
     * Resets the chart to the STEP colour and label. If date is not null, the chart gets one bar
     * at that date holding ChartPoint(15000F, 0F); if date is null, the chart has no entries.
     */
    fun setChartDate(date: Date?) {
        val colorSetting = ColorSetting()
        colorSetting.setColors(ArrayList())
        val gridColor = ExerciseCategory.STEP
        colorSetting.addColors(gridColor.colorScheme)

        chartData.setEntries(ArrayList())

        if (date != null) {
            val placeholderPoint = ChartPoint(15000F, 0F)
            chartData.addEntry(BarEntry(listOf(placeholderPoint), date))
        }

        chartData.setLabels(ArrayList())
        chartData.addLabel(ChartLabel(false, getString(gridColor.labelResId)))
        detailBinding.barGraph.setColorSetting(colorSetting)
        detailBinding.barGraph.setData(chartData)
        detailBinding.barGraph.requestLayout()
    }

    /**
     * The graph and textSummary are shown one at a time: making one visible hides the other.
     */
    private fun setChartVisible(visible: Boolean) {
        if (visible) {
            detailBinding.layoutGraph.visibility = View.VISIBLE
            detailBinding.textSummary.visibility = View.GONE
        } else {
            detailBinding.layoutGraph.visibility = View.GONE
            detailBinding.textSummary.visibility = View.VISIBLE
        }
    }

    private fun openEditDialog(kind: ActivityKind) {
        val date = TorvoTecCache.getTargetDate()
        if (date != null) {
            launchInputDialog(date, EditMode.EDIT, kind)
        }
    }

    private fun launchInputDialog(date: Calendar, editMode: EditMode, kind: ActivityKind) {
        // Clearing first drops keys left by earlier screens, so the dialog sees only these four
        // values.
        TorvoTecCache.clear()
        TorvoTecCache.put(TorvoTecCacheKey.TARGET_DATE, date)
        TorvoTecCache.put(TorvoTecCacheKey.CALLER, ScreenId.Q082_010)
        TorvoTecCache.put(TorvoTecCacheKey.INPUT_MODE, editMode)
        TorvoTecCache.put(TorvoTecCacheKey.RECORD_TYPE, kind)

        startActivity(RecordExerciseInputDialogActivity.createIntent(applicationContext))
        applyTransition(TransitionAnimation.MODAL_UP)
    }

    private fun buildChart(
        termFrom: Calendar,
        termTo: Calendar,
        targetDate: Calendar,
        records: TreeMap<String, RecordExerciseData>
    ) {
        val startDate = DateUtil.clearTime(termFrom)
        // Adding 1 includes both ends: if getDaysBetween returns 6 for Monday to Sunday, there are
        // seven day keys.
        val days = DateUtil.getDaysBetween(startDate, termTo) + 1
        // A LinkedHashMap keeps the days in ascending order, which becomes the left-to-right bar
        // order.
        val dateMap = LinkedHashMap<Calendar, Array<ChartPoint?>?>(days)
        for (i in 0 until days) {
            val dateCopy = DateUtil.copyCalendar(startDate)
            dateCopy.add(Calendar.DATE, i)
            dateMap[dateCopy] = null
        }

        val presentCategories = EnumMap<ExerciseCategory, Boolean>(ExerciseCategory::class.java)
        var hasAnyData = false

        for (entry in records.entries) {
            val works = entry.value.works
            val recordDate = entry.value.recordingDate
            if (recordDate == null) continue

            val cleared = DateUtil.clearTime(recordDate)
            // Records whose cleared date is not one of the term's day keys are skipped. Matching
            // relies on Calendar equality after clearTime.
            if (!dateMap.containsKey(cleared)) continue

            var points = dateMap[cleared]
            for (category in ExerciseCategory.values()) {
                val dataPoint = buildChartEntry(works[category.recordType], category)
                if (dataPoint != null) {
                    if (points == null) {
                        // Arrays are indexed by ExerciseCategory ordinal and are created only for
                        // days that get at least one point.
                        points = arrayOfNulls(ExerciseCategory.values().size)
                        dateMap[cleared] = points
                    }
                    points[category.ordinal] = dataPoint
                    // EnumMap iterates keys in ordinal order, so the labels, colours and bar
                    // segments below all follow the enum declaration order.
                    presentCategories[category] = true
                    hasAnyData = true
                }
            }
        }

        // If no record falls inside the term, nothing is replaced here and barGraph keeps whatever
        // chartData it last received.
        if (hasAnyData) {
            val targetClear = DateUtil.clearTimeOrNull(getTargetDate())
            chartData.setEntries(ArrayList())
            var targetEntry: BarEntry? = null

            for (item in dateMap.entries) {
                val date = item.key
                val points = item.value

                // Days without points still get an empty bar, so the week always shows every day.
                if (points == null) {
                    chartData.addEntry(BarEntry(ArrayList(), date.time))
                    continue
                }

                val visiblePoints = ArrayList<ChartPoint>()
                for (category in presentCategories.keys) {
                    // Fills gaps so every bar has one segment per present category. For example,
                    // with STEP and YOGA present, a day with only steps gets [steps,
                    // ChartPoint(0F, 0F)].
                    visiblePoints.add(points[category.ordinal] ?: ChartPoint(0F, 0F))
                }
                val barEntry = BarEntry(visiblePoints, date.time)

                chartData.addEntry(barEntry)
                // Empty days skip this check through continue above, so a target day with no data
                // is never focused.
                if (DateUtil.isSameDay(date, targetClear)) {
                    targetEntry = barEntry
                }
            }

            val colorSetting = ColorSetting()
            colorSetting.setColors(ArrayList())
            chartData.setLabels(ArrayList())

            var labelIndex = 0
            for (category in presentCategories.keys) {
                // The flag is true only for the second and fifth present categories. For example,
                // with STEP, RUNNING and YOGA present, only RUNNING gets true.
                chartData.addLabel(ChartLabel(labelIndex == 1 || labelIndex == 4, getString(category.labelResId)))
                colorSetting.addColors(category.colorScheme)
                labelIndex++
            }

            colorSetting.setTextColors(BaseRecordActivity.getTextColorScheme())
            detailBinding.barGraph.setColorSetting(colorSetting)
            detailBinding.barGraph.setData(chartData)

            if (targetEntry != null) {
                detailBinding.barGraph.focusEntry(targetEntry)
            }

            // The balloon is shown only when a bar was focused.
            detailBinding.barGraph.setFocusBalloon(targetEntry != null)
            detailBinding.barGraph.requestLayout()
        }
    }

    /**
     * Values go in the second ChartPoint argument. Other categories yield null at zero or below,
     * so they never add an empty segment.
     */
    private fun buildChartEntry(record: RecordExercise?, category: ExerciseCategory): ChartPoint? {
        // Because STEP always yields a point, any record inside the term marks STEP as present and
        // sets hasAnyData in buildChart, even when every value is zero.
        return if (category == ExerciseCategory.STEP) {
            ChartPoint(0F, record?.calorie ?: 0F)
        } else {
            val value = record?.calorie ?: 0F
            if (value > 0F) ChartPoint(0F, value) else null
        }
    }

    /**
     * Opens the record screen in ADD mode for the current date, not for the cached target date.
     */
    override fun onBeforeModalClose() {
        DateUtil.currentDate()?.let { currentDate ->
            launchRecordView(DateUtil.toCalendar(currentDate), EditMode.ADD, null)
        }
    }

    private fun launchRecordView(date: Calendar, editMode: EditMode, kind: ActivityKind?) {
        TorvoTecCache.clear()
        TorvoTecCache.put(TorvoTecCacheKey.TARGET_DATE, date)
        TorvoTecCache.put(TorvoTecCacheKey.CALLER, ScreenId.Q082_010)
        TorvoTecCache.put(TorvoTecCacheKey.INPUT_MODE, editMode)
        TorvoTecCache.put(TorvoTecCacheKey.RECORD_TYPE, kind)

        // As with launchInputDialog, the date, caller, mode and record type are passed only
        // through the cache; kind is null when adding.
        startActivity(RecordExerciseView.createIntent(applicationContext))
        applyTransition(TransitionAnimation.MODAL_UP)
    }

    override val isManualVisible: Boolean
        get() = true

    /**
     * The declaration order sets each category's ordinal, and buildChart uses the ordinal as the
     * index into its per-day point arrays and as the stacking, label and colour order. Reordering
     * the entries therefore changes all three together.
     */
    private enum class ExerciseCategory(
        val recordType: ActivityKind,
        val labelResId: Int,
        val colorScheme: ChartColors
    ) {
        STEP(
            ActivityKind.STEP,
            R.string.record_exercise_label_step,
            ChartColors(
                intArrayOf(Color.parseColor("#00BCD4"), Color.parseColor("#00BCD4")),
                intArrayOf(Color.parseColor("#00BCD4"), Color.parseColor("#00BCD4")),
                intArrayOf(Color.parseColor("#00BCD4"), Color.parseColor("#00BCD4"))
            )
        ),
        RUNNING(
            ActivityKind.RUNNING,
            R.string.record_exercise_label_running,
            ChartColors(
                intArrayOf(Color.parseColor("#FF9800"), Color.parseColor("#FF9800")),
                intArrayOf(Color.parseColor("#FF9800"), Color.parseColor("#FF9800")),
                intArrayOf(Color.parseColor("#FF9800"), Color.parseColor("#FF9800"))
            )
        ),
        CYCLING(
            ActivityKind.CYCLING,
            R.string.record_exercise_label_cycling,
            ChartColors(
                intArrayOf(Color.parseColor("#26A69A"), Color.parseColor("#26A69A")),
                intArrayOf(Color.parseColor("#26A69A"), Color.parseColor("#26A69A")),
                intArrayOf(Color.parseColor("#26A69A"), Color.parseColor("#26A69A"))
            )
        ),
        SWIMMING(
            ActivityKind.SWIMMING,
            R.string.record_exercise_label_swimming,
            ChartColors(
                intArrayOf(Color.parseColor("#FFD54F"), Color.parseColor("#FFD54F")),
                intArrayOf(Color.parseColor("#FFD54F"), Color.parseColor("#FFD54F")),
                intArrayOf(Color.parseColor("#FFD54F"), Color.parseColor("#FFD54F"))
            )
        ),
        WORKOUT(
            ActivityKind.WORKOUT,
            R.string.record_exercise_label_workout,
            ChartColors(
                intArrayOf(Color.parseColor("#BA68C8"), Color.parseColor("#BA68C8")),
                intArrayOf(Color.parseColor("#BA68C8"), Color.parseColor("#BA68C8")),
                intArrayOf(Color.parseColor("#BA68C8"), Color.parseColor("#BA68C8"))
            )
        ),
        YOGA(
            ActivityKind.YOGA,
            R.string.record_exercise_label_yoga,
            ChartColors(
                intArrayOf(Color.parseColor("#303F9F"), Color.parseColor("#303F9F")),
                intArrayOf(Color.parseColor("#303F9F"), Color.parseColor("#303F9F")),
                intArrayOf(Color.parseColor("#303F9F"), Color.parseColor("#303F9F"))
            )
        ),
        /**
         * Maps ActivityKind.EXERCISE to the fitness label; exerciseRow3 in typeByViewId uses the
         * same kind.
         */
        EXERCISE(
            ActivityKind.EXERCISE,
            R.string.record_exercise_label_fitness,
            ChartColors(
                intArrayOf(Color.parseColor("#D32F2F"), Color.parseColor("#D32F2F")),
                intArrayOf(Color.parseColor("#D32F2F"), Color.parseColor("#D32F2F")),
                intArrayOf(Color.parseColor("#D32F2F"), Color.parseColor("#D32F2F"))
            )
        ),
        OTHER(
            ActivityKind.OTHER,
            R.string.record_exercise_label_other,
            ChartColors(
                intArrayOf(Color.parseColor("#B0BEC5"), Color.parseColor("#B0BEC5")),
                intArrayOf(Color.parseColor("#B0BEC5"), Color.parseColor("#B0BEC5")),
                intArrayOf(Color.parseColor("#B0BEC5"), Color.parseColor("#B0BEC5"))
            )
        )
    }

    companion object Launcher {
        /**
         * Built once when the companion initialises and shared by every instance; a row id missing
         * from this map looks up a null kind, so that row gets a null record.
         */
        private val typeByViewId: MutableMap<Int?, ActivityKind?> = HashMap<Int?, ActivityKind?>()

        init {
            typeByViewId[R.id.exerciseRow1] = ActivityKind.TOTAL
            typeByViewId[R.id.exerciseRow2] = ActivityKind.STEP
            typeByViewId[R.id.exerciseRow3] = ActivityKind.EXERCISE
            typeByViewId[R.id.exerciseRow4] = ActivityKind.RUNNING
            typeByViewId[R.id.exerciseRow5] = ActivityKind.CYCLING
            typeByViewId[R.id.exerciseRow6] = ActivityKind.SWIMMING
            typeByViewId[R.id.exerciseRow7] = ActivityKind.WORKOUT
            typeByViewId[R.id.exerciseRow8] = ActivityKind.YOGA
            typeByViewId[R.id.exerciseRow9] = ActivityKind.OTHER
        }

        /**
         * CLEAR_TOP with SINGLE_TOP removes any activities above an existing instance of this
         * screen and reuses that instance rather than creating another one.
         */
        fun createIntent(context: Context): Intent = Intent(context, RecordExerciseActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
    }
}
