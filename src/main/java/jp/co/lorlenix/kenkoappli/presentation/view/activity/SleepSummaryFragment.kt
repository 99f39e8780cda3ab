/*
 * Shows a week or month summary of sleep records for one target date, as eight bar-chart rows and
 * two count rows. newInstance packs the date and unit into arguments, and onCreate reads them
 * back. onCreateView then builds the binding, and bindViews sets up labels, date ranges, colors
 * and zero placeholders. onResume and both arrows call updateNavigation, which refreshes the
 * caption and arrow visibility and asks the hosting RecordSleepResultActivity to load that period.
 * Values appear only when onSummaryModel stores a model and calls updateSummary. targetDate is
 * shared mutable state: the arrows shift it in place and getPeriodRange reads it on every redraw.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.chart.BarEntry
import app.chart.ChartColors
import app.chart.ChartData
import app.chart.ColorSetting
import app.chart.ChartPoint
import app.chart.config.DecimalPoint
import app.compat.getSerializableCompat
import app.binding.RecordSummaryBinding
import app.model2.SleepRecordByPeriodModel
import app.health.FeelingLevel
import app.health.Rating
import app.health.SummaryUnit
import torvotec.atStartOfDay
import torvotec.isIncomplete as hasNoData
import torvotec.toGraphPeriod
import jp.co.lorlenix.kenkoappli.R
import app.analytics.DateUtil
import java.util.Calendar
import java.util.Date
import kotlin.math.roundToInt

/**
 * レコードホーム期間報告（睡眠）フラグメント
 */
class SleepSummaryFragment : Fragment() {

    companion object {
        private val TAG = SleepSummaryFragment::class.java.simpleName

        /**
         * 透明
         */
        private val TRANSPARENT_COLORS = intArrayOf(
            Color.parseColor("#00000000"),
            Color.parseColor("#00000000")
        )

        /**
         * One shared instance, six color-array slots, reused for every day of every chart through
         * buildColorSetting, so changing an array here changes every bar; the fourth and sixth
         * slots reuse TRANSPARENT_COLORS.
         */
        private val CHART_COLORS = ChartColors(
            intArrayOf(
                Color.parseColor("#FFFFFF"),
                Color.parseColor("#FFFFFF")
            ),
            intArrayOf(
                Color.parseColor("#FFFFFF"),
                Color.parseColor("#FFFFFF")
            ),
            intArrayOf(
                Color.parseColor("#00BCD4"),
                Color.parseColor("#00BCD4")
            ),
            TRANSPARENT_COLORS,
            intArrayOf(
                Color.parseColor("#00BCD4"),
                Color.parseColor("#00BCD4")
            ),
            TRANSPARENT_COLORS,
        )

        /**
         * インスタンス生成
         *
         * @param category         期間カテゴリ
         * @param targetDate       対象日付
         *
         * @return インスタンス
         */
        fun newInstance(targetDate: Calendar?, category: SummaryUnit): SleepSummaryFragment {
            // The argument keys must match the ones onCreate reads. A non-null date is first
            // passed through atStartOfDay; a null date is stored as null.
            return SleepSummaryFragment().apply {
                val args = Bundle()
                args.putSerializable("targetDate", targetDate?.atStartOfDay())
                args.putSerializable("periodCategory", category)
                arguments = args
            }
        }
    }

    /**
     * Null until the first onSummaryModel call; updateSummary reads the measurement result and
     * both count maps from it.
     */
    private var model: SleepRecordByPeriodModel? = null

    /**
     * 対象日付
     */
    private var targetDate: Calendar? = null

    /**
     * 期間カテゴリ
     */
    private lateinit var periodCategory: SummaryUnit

    /**
     * レコードホーム期間報告（共通）バインディング
     */
    private lateinit var binding: RecordSummaryBinding

    /**
     * A missing category falls back to WEEK. A missing date leaves targetDate null, so
     * getPeriodRange returns null: captions become empty, charts get no color setting and no bars,
     * and updateNavigation stops after the caption.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 対象日付
        setTargetDate(arguments?.getSerializableCompat("targetDate", Calendar::class.java))

        // 期間カテゴリ
        periodCategory = arguments?.getSerializableCompat("periodCategory", SummaryUnit::class.java) ?: SummaryUnit.WEEK
    }

    /**
     * Needs periodCategory and targetDate from onCreate already set, because bindViews uses both;
     * the binding is replaced each time the view is recreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // レコードホーム期間報告（共通）初期化
        binding = RecordSummaryBinding.inflate(inflater, container, false)

        bindViews()

        return binding.root
    }

    /**
     * Runs on every resume, so each return to this fragment sends a fresh load request for the
     * current period to the activity.
     */
    override fun onResume() {
        super.onResume()

        // ナビゲーション描画
        updateNavigation()
    }

    /**
     * サマリ画面表示
     *
     * @param model サマリモデル
     */
    fun onSummaryModel(model: SleepRecordByPeriodModel) {
        // Only stores the model and redraws; it does not check that the model matches the period
        // currently shown.
        this.model = model

        // サマリ描画
        updateSummary()
    }

    /**
     * Called once per chart row from bindViews. It returns null when there is no target date, and
     * otherwise one CHART_COLORS entry per day, with the transparent pair as the second argument.
     */
    private fun buildColorSetting(): ColorSetting? {
        val (start, end) = getPeriodRange() ?: return null
        val totalDays = DateUtil.getDaysBetween(start, end)
        // The range includes both ends, so a day difference of 6 yields 7 color sets, one per day.
        // Every day shares the same CHART_COLORS.
        val colors = (0..totalDays).map { CHART_COLORS }.toMutableList()
        return ColorSetting(colors, TRANSPARENT_COLORS)
    }


    /**
     * Returns null without a target date; otherwise DateUtil gives the bounds of the week or month
     * containing it. Because this is a when expression, it must cover every SummaryUnit entry, so
     * a new unit also needs branches here, in buildPeriodText and in bindViews.
     */
    private fun getPeriodRange(): Pair<Calendar, Calendar>? {
        val target = targetDate ?: return null

        return when (periodCategory) {
            SummaryUnit.WEEK -> {
                val start = DateUtil.getStartOfWeek(target)
                val end = DateUtil.getEndOfWeek(target)
                start to end
            }
            SummaryUnit.MONTH -> {
                val start = DateUtil.getFirstDayOfMonth(target)
                val end = DateUtil.getLastDayOfMonth(target)
                start to end
            }
        }
    }

    /**
     * For a week, the start is always formatted in full and the end is shortened by what it shares
     * with the start. Dec 29–Jan 4 crosses a year, so the end is a full date; Jan 27–Feb 2 gets
     * month and day; Mar 3–9 gets the day only. For a month, the caption comes from targetDate
     * itself rather than the range, and both branches give an empty string without a date.
     */
    private fun buildPeriodText(): String {
        return when (periodCategory) {
            SummaryUnit.WEEK -> {
                val (start, end) = getPeriodRange() ?: return ""

                val startText = DateUtil.formatDateJp(start)
                val endText = when {
                    start.get(Calendar.YEAR) != end.get(Calendar.YEAR) ->
                        DateUtil.formatDateJp(end)

                    start.get(Calendar.MONTH) != end.get(Calendar.MONTH) ->
                        DateUtil.formatMonthDayJp(end)

                    else ->
                        DateUtil.formatDayOfMonthJp(end)
                }

                "$startText〜$endText"
            }

            SummaryUnit.MONTH -> {
                targetDate?.let { DateUtil.formatYearMonthJp(it) } ?: ""
            }
        }
    }

    /**
     * Sets only the static parts of each row once per view; numbers, bars and averages are filled
     * later by updateSummary. The right arrow is wired to shiftBack and the left arrow to
     * shiftNext.
     */
    private fun bindViews() {
        binding.textFooter.text = buildPeriodText()

        binding.imageRight.setOnClickListener { shiftBack() }

        binding.imageLeft.setOnClickListener { shiftNext() }

        // 深睡眠時間
        val depthSleepTime = binding.rowThree
        with(depthSleepTime) {
            titleText.setText(R.string.txt_depth_sleep_time)
            endTimeText.setText(R.string.txt_minutes)
            sleepChart.dateRange = periodCategory.toGraphPeriod()
            sleepChart.colorSetting = buildColorSetting()
            // Rows that set container to GONE hide their sub-item block; only rowSeven and rowTwo
            // make it VISIBLE and label their three sub-items.
            container.visibility = View.GONE
        }

        // 総睡眠時間
        val totalSleepTime = binding.rowSix
        with(totalSleepTime) {
            titleText.setText(R.string.txt_total_sleep_time)
            endTimeText.setText(R.string.txt_hours)
            sleepChart.dateRange = periodCategory.toGraphPeriod()
            sleepChart.colorSetting = buildColorSetting()
            sleepChart.setDecimalPoint(DecimalPoint.DP_1)
            container.visibility = View.GONE
        }

        // 睡眠効率
        val sleepEfficiency = binding.rowFour
        with(sleepEfficiency) {
            titleText.setText(R.string.txt_sleep_efficiency)
            endTimeText.setText(R.string.txt_percentage_complete)
            sleepChart.dateRange = periodCategory.toGraphPeriod()
            sleepChart.colorSetting = buildColorSetting()
            container.visibility = View.GONE
        }

        // 就床時間
        val bedTime = binding.rowFive
        with(bedTime) {
            titleText.setText(R.string.txt_bed_time)
            endTimeText.setText(R.string.txt_until_fall_asleep)
            sleepChart.dateRange = periodCategory.toGraphPeriod()
            sleepChart.colorSetting = buildColorSetting()
            container.visibility = View.GONE
        }

        // 深睡眠時間
        val awakeTime = binding.rowOne
        with(awakeTime) {
            titleText.setText(R.string.txt_deep_sleep_time)
            endTimeText.setText(R.string.txt_hours)
            sleepChart.dateRange = periodCategory.toGraphPeriod()
            sleepChart.colorSetting = buildColorSetting()
            sleepChart.setDecimalPoint(DecimalPoint.DP_1)
            container.visibility = View.GONE
        }

        // 呼吸質
        val breathQuality = binding.rowEight
        with(breathQuality) {
            titleText.setText(R.string.txt_breath_quality)
            endTimeText.setText(R.string.txt_times)
            sleepChart.dateRange = periodCategory.toGraphPeriod()
            sleepChart.colorSetting = buildColorSetting()
            container.visibility = View.GONE
        }

        // 起床時のカウント
        val correct = binding.statRowOne
        val incorrect = binding.statRowTwo
        correct.titleText.setText(R.string.txt_awakening_level)
        incorrect.titleText.setText(R.string.txt_awakening_mood)

        // A leading "0" plus the unit, so every count and rate reads as zero until updateSummary
        // writes real values.
        val timeUnit = "0${getString(R.string.txt_times)}"
        val percentageUnit = "0${getString(R.string.txt_percentage_complete)}"

        // 起床時のカウント
        with(correct) {
            veryBadCountText.text = timeUnit
            badCountText.text = timeUnit
            normalCountText.text = timeUnit
            goodCountText.text = timeUnit
            veryGoodCountText.text = timeUnit

            veryBadRateText.text = percentageUnit
            badRateText.text = percentageUnit
            normalRateText.text = percentageUnit
            goodRateText.text = percentageUnit
            veryGoodRateText.text = percentageUnit
        }

        with(incorrect) {
            veryBadCountText.text = timeUnit
            badCountText.text = timeUnit
            normalCountText.text = timeUnit
            goodCountText.text = timeUnit
            veryGoodCountText.text = timeUnit

            veryBadRateText.text = percentageUnit
            badRateText.text = percentageUnit
            normalRateText.text = percentageUnit
            goodRateText.text = percentageUnit
            veryGoodRateText.text = percentageUnit
        }

        // 総体動
        val totalBodyActivity = binding.rowSeven
        with(totalBodyActivity) {
            titleText.setText(R.string.txt_same_place_time)
            endTimeText.setText(R.string.txt_hours_minutes)
            sleepChart.dateRange = periodCategory.toGraphPeriod()
            sleepChart.colorSetting = buildColorSetting()
            sleepChart.setDecimalPoint(DecimalPoint.DP_1)
            container.visibility = View.VISIBLE
            subItem1.setLabel(R.string.text_snoring)
            subItem2.setLabel(R.string.text_deep_sleep_or_continuing_asleep)
            subItem3.setLabel(R.string.txt_turning_over_count)

        }

        // 環境音量
        val environmentalVolume = binding.rowTwo
        with(environmentalVolume) {
            titleText.setText(R.string.txt_environment_volume)
            endTimeText.setText(R.string.txt_times)
            sleepChart.dateRange = periodCategory.toGraphPeriod()
            sleepChart.colorSetting = buildColorSetting()
            container.visibility = View.VISIBLE
            subItem1.setLabel(R.string.txt_env_noise_time)
            subItem2.setLabel(R.string.text_prone_time)
            subItem3.setLabel(R.string.text_sideways_time)
        }

        // Every chart row must be listed so each gets a start-time suffix: WEEK uses the
        // per-day-average suffix and MONTH the per-day suffix.
        val listBindings = listOf(
            binding.rowThree,
            binding.rowSix,
            binding.rowFour,
            binding.rowFive,
            binding.rowOne,
            binding.rowEight,
            binding.rowSeven,
            binding.rowTwo,
        )
        listBindings.forEach { rowBinding ->
            rowBinding.startTimeText.setText(
                when (periodCategory) {
                    SummaryUnit.WEEK -> R.string.txt_suffix_day_avr
                    SummaryUnit.MONTH -> R.string.txt_suffix_day
                }
            )
        }
    }

    /**
     * ナビゲーションタップ(前へ)
     */
    private fun shiftBack() {
        // Moves targetDate in place, so the next getPeriodRange and caption follow it. Seven days
        // keeps the weekday, so the result lands in the previous week. Calendar clamps month
        // shifts: Mar 31 minus one month becomes the last day of February, which is still in the
        // right month. With a null date nothing moves, but navigation is still redrawn.
        when (periodCategory) {
            SummaryUnit.WEEK -> targetDate?.add(Calendar.DATE, -7)
            SummaryUnit.MONTH -> targetDate?.add(Calendar.MONTH, -1)
        }
        updateNavigation()
    }


    /**
     * ナビゲーションタップ(次へ)
     */
    private fun shiftNext() {
        // The mirror of shiftBack, moving forward one week or one month; the same in-place change
        // and clamping apply.
        when (periodCategory) {
            SummaryUnit.WEEK -> targetDate?.add(Calendar.DATE, 7)
            SummaryUnit.MONTH -> targetDate?.add(Calendar.MONTH, 1)
        }
        updateNavigation()
    }

    /**
     * 対象日付セット
     */
    private fun setTargetDate(targetDate: Calendar?) {
        // Only the first PeriodSelectFragment child receives the date; when none is attached, only
        // this field changes.
        this.targetDate = targetDate

        val periodSelectFragment =
            childFragmentManager.fragments.filterIsInstance<PeriodSelectFragment>().firstOrNull()
        periodSelectFragment?.targetDate = targetDate
    }

    /**
     * @param numericValues グラフ表示データ(数値)
     * @param title グラフタイトル
     * @return グラフ表示データ
     */
    private fun buildGraphData(
        numericValues: List<Number?>?,
        title: String
    ): ChartData {
        // Builds one bar per calendar day from start to end inclusive, pairing day i with
        // numericValues[i]. A null list, a short list or a null element gives that day a point
        // with a null value. For example, a five-element list on a week leaves days six and seven
        // null. Without a period range it returns an empty ChartData with no title.
        val chartData = ChartData()

        val (start, end) = getPeriodRange() ?: return chartData

        // 期間分のDateリスト作成（start～end）
        val dates = mutableListOf<Date>()
        // Works on a separate Calendar seeded from start, so start is not moved by the daily add.
        // The loop compares full timestamps, so start's time of day carries into every date.
        val calendar = Calendar.getInstance().apply { time = start.time }
        while (calendar.time <= end.time) {
            dates.add(calendar.time)
            calendar.add(Calendar.DATE, 1)
        }

        val entries = dates.mapIndexed { index, date ->
            var value: Float? = null
            if (numericValues != null) {
                // null対応
                val raw = numericValues.getOrNull(index)
                // 変換
                value = raw?.toFloat()
            }
            val point = ChartPoint(value = value)
            BarEntry(mutableListOf(point), date)
        }.toMutableList()

        chartData.setEntries(entries)
        chartData.title = title

        return chartData
    }


    /**
     * ナビゲーション描画
     */
    private fun updateNavigation() {
        // 年月表示更新
        binding.textFooter.text = buildPeriodText()

        // The caption is refreshed even outside RecordSleepResultActivity; arrow control and
        // loading need both that host and a period range.
        val act = activity as? RecordSleepResultActivity ?: return
        val periodRange = getPeriodRange() ?: return
        val (start, end) = periodRange

        // 前へボタン制御
        val minDate = act.limitDate?.apply { atStartOfDay() }
        binding.imageRight.visibility =
            if (minDate != null && start.time <= minDate.time) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }

        // 次へボタン制御
        val maxDate = act.getReferenceCalendar()?.let { date ->
            date.apply { add(Calendar.DATE, 1) }
        }
        binding.imageLeft.visibility =
            if (maxDate != null && maxDate.time >= start.time && maxDate.time <= end.time) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }

        // 睡眠情報取得
        val targetDateIso = DateUtil.formatIsoDate(start)
        act.loadRecordsByCategory(targetDateIso, periodCategory)
    }

    // サマリ表示
    private fun updateSummary() {
        // When the record reports no data, content is hidden and the method returns before any row
        // is written, so rows keep their previous values while hidden.
        val record = model?.measurementResult

        // 記録なし表示
        if (record.hasNoData()) {
            binding.noDataLayout.visibility = View.VISIBLE
            binding.contentLayout.visibility = View.GONE
            return
        }
        binding.noDataLayout.visibility = View.GONE
        binding.contentLayout.visibility = View.VISIBLE

        // Shown as the total text of any row whose average is null.
        val emptyValue = getString(R.string.txt_no_entry_mark)

        // 深睡眠時間
        val depthSleepTime = binding.rowThree
        depthSleepTime.totalText.text = record?.periodSleepScoreAvg?.toString() ?: emptyValue
        depthSleepTime.sleepChart.setData(
            buildGraphData(
                record?.periodSleepScore,
                getString(R.string.txt_minutes)
            )
        )
        depthSleepTime.sleepChart.setAverage(record?.periodSleepScoreAvg)
        depthSleepTime.sleepChart.invalidate()

        // 平均睡眠時間
        val averageSleepTime = binding.rowSix
        // Totals, bars and the average line are all divided by 60 so they stay on one scale, shown
        // with one decimal; 450 becomes "7.5".
        averageSleepTime.totalText.text = record?.sleepTimeAvg?.let { "%.1f".format(it / 60f) } ?: emptyValue
        averageSleepTime.sleepChart.setData(
            buildGraphData(
                record?.sleepTime?.map { it?.div(60f) },
                getString(R.string.txt_hours_at)
            )
        )
        averageSleepTime.sleepChart.setAverage(record?.sleepTimeAvg?.div(60f))
        averageSleepTime.sleepChart.invalidate()

        // 睡眠効率
        val sleepEfficiency = binding.rowFour
        // The ratio is scaled by 100 for the total, the bars and the average line alike; 0.873
        // shows as "87.3".
        sleepEfficiency.totalText.text = record?.sleepEfficiencyAvg?.let {  "%.1f".format(it * 100f) } ?: emptyValue
        sleepEfficiency.sleepChart.setData(buildGraphData(
            record?.sleepEfficiency?.map { it?.times(100f) },
            getString(R.string.txt_percentage_complete)
        ))
        sleepEfficiency.sleepChart.setAverage(record?.sleepEfficiencyAvg?.times(100f))
        sleepEfficiency.sleepChart.invalidate()

        // 就床時間
        val bedTime = binding.rowFive
        bedTime.totalText.text = record?.sleepInDurationAvg?.toString() ?: emptyValue
        bedTime.sleepChart.setData( buildGraphData(
            record?.sleepInDuration,
            getString(R.string.txt_hours_minutes_at)
        ))
        bedTime.sleepChart.setAverage(record?.sleepInDurationAvg)
        bedTime.sleepChart.invalidate()

        // 深睡眠時間
        val awakeTime = binding.rowOne
        awakeTime.totalText.text = record?.deepSleepTimeAvg?.let { "%.1f".format(it / 60f) } ?: emptyValue
        awakeTime.sleepChart.setData(buildGraphData(
            record?.deepSleepTime?.map { it?.div(60f) },
            getString(R.string.txt_hours_at)
        ))
        awakeTime.sleepChart.setAverage(record?.deepSleepTimeAvg?.div(60f))
        awakeTime.sleepChart.invalidate()

        // 呼吸質
        val breathQuality = binding.rowEight
        breathQuality.totalText.text = record?.wakeBlockCountAvg?.toString() ?: emptyValue
        breathQuality.sleepChart.setData( buildGraphData(
            record?.wakeBlockCount,
            getString(R.string.txt_times)
        ))
        breathQuality.sleepChart.setAverage(record?.wakeBlockCountAvg)
        breathQuality.sleepChart.invalidate()

        val timeUnit = getString(R.string.txt_times)
        val percentageUnit = getString(R.string.txt_percentage_complete)

        // 起床時のカウント
        val correct = binding.statRowOne
        val incorrect = binding.statRowTwo

        // 起床時のカウント
        val wakeupForm = model?.physicalFatigueLevelCount ?: FeelingLevel.entries.associateWith { 0 }
        with(correct) {
            veryBadCountText.text = "${wakeupForm.getOrDefault(FeelingLevel.VERY_BAD, 0)}$timeUnit"
            badCountText.text = "${wakeupForm.getOrDefault(FeelingLevel.BAD, 0)}$timeUnit"
            normalCountText.text = "${wakeupForm.getOrDefault(FeelingLevel.NORMAL, 0)}$timeUnit"
            goodCountText.text = "${wakeupForm.getOrDefault(FeelingLevel.GOOD, 0)}$timeUnit"
            veryGoodCountText.text = "${wakeupForm.getOrDefault(FeelingLevel.VERY_GOOD, 0)}$timeUnit"

            val wakeupTotal = wakeupForm.values.sum()
            // Guarding a zero total matters: 0.0/0 is NaN, and roundToInt throws on NaN, so an
            // all-zero map would crash without this branch.
            val wakeupRates = if (wakeupTotal > 0) {
                wakeupForm.map { (level, count) -> level to (count.toDouble() / wakeupTotal * 100.0).roundToInt() }.toMap()
            } else {
                wakeupForm.map { (level, _) -> level to 0 }.toMap()
            }

            veryBadRateText.text = "${wakeupRates.getOrDefault(FeelingLevel.VERY_BAD, 0)}$percentageUnit"
            badRateText.text = "${wakeupRates.getOrDefault(FeelingLevel.BAD, 0)}$percentageUnit"
            normalRateText.text = "${wakeupRates.getOrDefault(FeelingLevel.NORMAL, 0)}$percentageUnit"
            goodRateText.text = "${wakeupRates.getOrDefault(FeelingLevel.GOOD, 0)}$percentageUnit"
            veryGoodRateText.text = "${wakeupRates.getOrDefault(FeelingLevel.VERY_GOOD, 0)}$percentageUnit"
        }

        // 起床時のカウント
        val wakeupMood = model?.wakeMoodSelectCount ?: Rating.entries.associateWith { 0 }
        with(incorrect) {
            veryBadCountText.text = "${wakeupMood.getOrDefault(Rating.VERY_BAD, 0)}$timeUnit"
            badCountText.text = "${wakeupMood.getOrDefault(Rating.BAD, 0)}$timeUnit"
            normalCountText.text = "${wakeupMood.getOrDefault(Rating.NORMAL, 0)}$timeUnit"
            goodCountText.text = "${wakeupMood.getOrDefault(Rating.GOOD, 0)}$timeUnit"
            veryGoodCountText.text = "${wakeupMood.getOrDefault(Rating.VERY_GOOD, 0)}$timeUnit"

            val moodTotal = wakeupMood.values.sum()
            // Same zero-total guard as above, for the same NaN reason.
            val moodRates = if (moodTotal > 0) {
                wakeupMood.map { (rating, count) -> rating to (count.toDouble() / moodTotal * 100.0).roundToInt() }.toMap()
            } else {
                wakeupMood.map { (rating, _) -> rating to 0 }.toMap()
            }

            veryBadRateText.text = "${moodRates.getOrDefault(Rating.VERY_BAD, 0)}$percentageUnit"
            badRateText.text = "${moodRates.getOrDefault(Rating.BAD, 0)}$percentageUnit"
            normalRateText.text = "${moodRates.getOrDefault(Rating.NORMAL, 0)}$percentageUnit"
            goodRateText.text = "${moodRates.getOrDefault(Rating.GOOD, 0)}$percentageUnit"
            veryGoodRateText.text = "${moodRates.getOrDefault(Rating.VERY_GOOD, 0)}$percentageUnit"
        }


        val totalBodyActivity = binding.rowSeven
        totalBodyActivity.totalText.text = record?.samePlaceTimeAvg?.toString() ?: emptyValue
        totalBodyActivity.sleepChart.setData(
            buildGraphData(
                record?.samePlaceTime,
                getString(R.string.txt_hours_minutes)
            )
        )
        totalBodyActivity.sleepChart.setAverage(record?.samePlaceTimeAvg)
        totalBodyActivity.sleepChart.invalidate()
        // Count sub-items get their average and difference rounded to Int, while time sub-items
        // get the raw values. fitWidth runs after all three texts are set so sizing sees the final
        // text.
        totalBodyActivity.subItem1.setCountText(
            record?.snoreCountAvg?.roundToInt(),
            record?.snoreCountDiff?.roundToInt()
        )
        totalBodyActivity.subItem2.setTimeText(
            record?.supineTimeAvg,
            record?.supineTimeDiff
        )
        // The turn-over count has an average and no difference in the period model.
        totalBodyActivity.subItem3.setCountText(record?.sleepTurnCountAvg?.roundToInt(), null)
        totalBodyActivity.subItem1.fitWidth()
        totalBodyActivity.subItem2.fitWidth()
        totalBodyActivity.subItem3.fitWidth()

        val environmentalVolume = binding.rowTwo
        environmentalVolume.totalText.text = record?.noiseVolumeAvg?.toString() ?: emptyValue
        environmentalVolume.sleepChart.setData(
            buildGraphData(
                record?.noiseVolume,
                getString(R.string.txt_times)
            )
        )
        environmentalVolume.sleepChart.setAverage(record?.noiseVolumeAvg)
        environmentalVolume.sleepChart.invalidate()

        // This row shows three time sub-items, each with an average and a difference, followed by
        // the same fitWidth pass.
        environmentalVolume.subItem1.setTimeText(
            record?.environmentSoundTimeAvg,
            record?.environmentSoundTimeDiff
        )
        environmentalVolume.subItem2.setTimeText(
            record?.proneTimeAvg,
            record?.proneTimeDiff
        )
        environmentalVolume.subItem3.setTimeText(
            record?.sidewaysTimeAvg,
            record?.sidewaysTimeDiff
        )
        environmentalVolume.subItem1.fitWidth()
        environmentalVolume.subItem2.fitWidth()
        environmentalVolume.subItem3.fitWidth()
    }
}
