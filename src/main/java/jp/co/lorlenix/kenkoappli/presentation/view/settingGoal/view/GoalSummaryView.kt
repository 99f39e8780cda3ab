/*
 * LinearLayout that reuses the goal preview layout to show the saved goal, which it reads from
 * GoalSettingPresenter.getGoalInfo(). Nothing is filled in until refresh() is called. Each call
 * rebuilds the chart with one placeholder entry. When goal info exists, it then fills the text
 * fields, replaces the chart entries and shows or hides the content panel. The icon and the top
 * and bottom spacers are hidden at construction.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settingGoal.view

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.binding.GoalPreviewBinding
import app.chart.BarEntry
import app.chart.ChartColors
import app.chart.ChartData
import app.chart.ChartLabel
import app.chart.ColorSetting
import app.chart.config.CalcScale
import app.chart.config.DecimalPoint
import app.chart.config.GoalLineMode
import app.chart.config.RowCount
import app.goal.GoalSettingPresenter
import jp.co.lorlenix.kenkoappli.R
import app.model2.GoalInfoModel
import app.analytics.DateUtil
import java.math.BigDecimal
import java.util.Calendar

class GoalSummaryView(context: Context) : LinearLayout(context) {
    private var binding: GoalPreviewBinding
    /**
     * Rebuilt on every setupGraph call; setGraph later replaces its entries.
     */
    var mGraphData: ChartData? = null

    /**
     * Builds a fresh ChartData that has a y-axis label and a single bar entry with an empty value
     * list, so the chart still holds one entry when goal info is null.
     */
    private fun setupGraph() {
        // グラフの色設定を作成・設定
        val colorSetting = ColorSetting().apply {
            setHighlights(mutableListOf())
            setChartColors(
                ChartColors(
                    fillColors = intArrayOf(
                        Color.parseColor("#FFAB91"),
                        Color.parseColor("#FFAB91")
                    ),
                    strokeColors = intArrayOf(
                        Color.parseColor("#FFAB91"),
                        Color.parseColor("#FFAB91")
                    ),
                    goalLineFillColors = intArrayOf(
                        Color.parseColor("#00BCD4"),
                        Color.parseColor("#00BCD4")
                    ),
                    shortfallFillColors = intArrayOf(
                        Color.parseColor("#17FFFFFF"),
                        Color.parseColor("#73BBDEFB")
                    ),
                    goalLineStrokeColors = intArrayOf(
                        Color.parseColor("#00BCD4"),
                        Color.parseColor("#00BCD4")
                    ),
                    shortfallStrokeColors = intArrayOf(
                        Color.parseColor("#17FFFFFF"),
                        Color.parseColor("#73BBDEFB")
                    )
                )
            )
        }

        // グラフデータを作成
        mGraphData = ChartData().apply {
            setTitle(context.getString(R.string.goal_summary_graph_title))

            setLabels(mutableListOf())

            addLabel(
                ChartLabel(
                    false,
                    context.getString(R.string.goal_summary_graph_y_axis_description)
                )
            )
            setEntries(mutableListOf())
            // The entry is dated on the first day of the current month and keeps the current time
            // of day.
            addEntry(BarEntry(listOf(), Calendar.getInstance().run {
                set(Calendar.DATE, 1)
                time
            }))
        }

        binding.graph.run {
            setDecimalPoint(DecimalPoint.DP_0)
            setRowCount(RowCount.RC_4)
            setCalculateScale(CalcScale.COMMON_MIN_MAX)
            setGoalLine(GoalLineMode.SHOW)
            setColorSetting(colorSetting)
            setData(mGraphData)
        }
    }

    /**
     * diff = target - current. For example, a target of 60 with a current weight of 65.5 gives
     * -5.5 and the minus template; the BigDecimal target itself is passed as the format argument.
     */
    private fun updateWeightDifference(
        currentWeight: BigDecimal,
        calculateWeight: BigDecimal
    ) {
        val diff = calculateWeight.subtract(currentWeight)
        binding.captionText.text = if (diff < BigDecimal.ZERO) {//計算値＜現在体重
            context.getString(R.string.goal_summary_diff_minus, calculateWeight, diff.toFloat())
        } else if (diff > BigDecimal.ZERO) {//計算値＞現在体重
            context.getString(R.string.goal_summary_diff_plus, calculateWeight, diff.toFloat())
        } else {//計算値＝現在体重
            context.getString(R.string.goal_summary_diff_same, calculateWeight)
        }
    }

    private fun setDailyGoalCalorieText(calorie: Int?) {
        // A null value keeps the previous text.
        if (calorie == null) return
        binding.subtitleText.text = context.getString(R.string.template_goal_calorie_panel, calorie)
            .let { Html.fromHtml(it) }
    }

    //理想の体型
    private fun setIdealShapeText(goalRecord: String) {
        binding.valueText.text = goalRecord
    }

    //月間目標値
    private fun setMonthlyGoalWeightText(monthlyGoalWeight: Float) {
        binding.goalText.text =
            context.getString(R.string.template_goal_weight_panel, monthlyGoalWeight)
                .let { Html.fromHtml(it) }
    }

    //目標達成日
    private fun setTargetDayText(targetDay: String) {
        // A date that fails to parse gives an empty text.
        binding.statusText.text = DateUtil.parseDate(targetDay)
            ?.let { DateUtil.formatDateJp(it) }
            ?: ""
    }

    /**
     * Swaps in the entries for the goal, sets the data again and invalidates so the chart redraws.
     */
    private fun setGraph(goalInfo: GoalInfoModel) {
        mGraphData?.setEntries(GoalSettingPresenter.getGoalChoiceEntries(goalInfo).toList())
        binding.graph.setData(mGraphData)
        binding.graph.invalidate()
    }

    /**
     * setupGraph runs before the null check, so the chart is reset even when there is no goal
     * info; the text fields then keep their earlier values, as do the ideal shape and the date
     * when those are null.
     */
    fun refresh() {
        GoalSettingPresenter.getGoalInfo().also { goalInfo ->
            setupGraph()
            if (goalInfo == null) {
                return
            }
            goalInfo.also { info ->
                info.idealFigure?.let { setIdealShapeText(it) }

                // Both weights go through toString before conversion, and compareTo below ignores
                // scale, so 65.0 equals 65.
                val currentWeight = info.goalSettingWeight.toString().toBigDecimal()
                val targetWeight = info.targetWeight.toString().toBigDecimal()
                updateWeightDifference(currentWeight, targetWeight)
                info.expectedGoalAchievementDate?.let { setTargetDayText(it) }
                setGraph(goalInfo)

                if (currentWeight.compareTo(targetWeight) == 0) {
                    // Both visibility states are set here because refresh can run again after the
                    // panel has been hidden.
                    binding.contentPanel.visibility = View.GONE
                } else {
                    binding.contentPanel.visibility = View.VISIBLE
                    setMonthlyGoalWeightText(info.monthlyWeightLoss)
                    setDailyGoalCalorieText(info.dailyWeightLossCalories)
                }
            }

        }
    }

    init {
        binding = GoalPreviewBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)

        binding.iconImage.visibility = View.GONE
        binding.spacerTop.visibility = View.GONE
        binding.spacerBottom.visibility = View.GONE
    }

    companion object {
        private val TAG = GoalSummaryView::class.java.simpleName
    }
}
