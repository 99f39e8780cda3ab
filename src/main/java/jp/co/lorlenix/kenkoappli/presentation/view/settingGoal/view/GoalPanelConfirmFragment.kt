/*
 * Fragment that previews a computed goal before it is confirmed. onCreateView inflates the layout
 * and fetches the setting result. setupViews then fills the caption, ideal shape, target date,
 * monthly and daily panels and the chart. These draw on that result, on the questionnaire store's
 * score and on the organisation's current weight. The weight is kept as a BigDecimal, so comparing
 * it with the score uses decimal values rather than float arithmetic.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settingGoal.view

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.GoalPreviewBinding
import app.chart.ChartColors
import app.chart.ChartData
import app.chart.ColorSetting
import app.chart.config.CalcScale
import app.chart.config.DecimalPoint
import app.chart.config.GoalLineMode
import app.chart.config.RowCount
import app.goal.GoalSettingPresenter
import jp.co.lorlenix.kenkoappli.R
import app.model2.DeviceRegistrationInfo
import app.model2.SettingGoalResultModel
import app.questionnaire.state.QuestionnaireAnswerStore
import app.ui.MainPresenter
import app.analytics.DateUtil
import java.math.BigDecimal

class GoalPanelConfirmFragment : Fragment() {

    private lateinit var binding: GoalPreviewBinding
    private var goalRecord: SettingGoalResultModel? = null
    private lateinit var mCurrentWeight:BigDecimal

    /**
     * Ids "01" to "03" map to fixed phrases, "04" uses the record's own device name (empty when
     * null), and any other id gives an empty string.
     */
    private fun toGoalTypeText(goalRecord:DeviceRegistrationInfo):String = when(goalRecord.deviceId) {
        "01" -> "バランスのとれた体型になりたい"
        "02" -> "大切なイベントのために体を作りたい"
        "03" -> "これからの健康をしっかり考えたい"
        "04" -> goalRecord.deviceName ?: ""
        else -> ""
    }

    /**
     * mCurrentWeight must be set before setWeightDifference and setupChart, which read the
     * lateinit field; if no weight is available, the method returns before filling any view or
     * chart.
     */
    private fun setupViews() {
        MainPresenter.getOrgTop()?.bodyInfoAlias?.weight?.let {
           // Going through toString gives BigDecimal the decimal text of the number, not its exact
           // binary expansion.
           mCurrentWeight = it.toString().toBigDecimal()
        } ?: return
        QuestionnaireAnswerStore.instance.let { store ->
            store.findIdealShapeAnswer()?.let { setIdealShape(it) }
            setWeightDifference(store.getScore())
            setTargetDay(goalRecord!!.expectedGoalAchievementDate)
            //目標設定値と現在の体重が同一の場合は非表示
            if (mCurrentWeight.compareTo(store.getScore().toString().toBigDecimal()) == 0) {
                binding.contentPanel.visibility = View.GONE
            } else {
                setMonthlyGoalWeight(goalRecord!!.monthlyWeightLoss)
                setDailyCalorie(goalRecord!!.dailyWeightLossCalories)
            }
        }
        // The chart is built whichever way the panel branch went.
        setupChart()
    }

    /**
     * Applies the colour setting, no decimal places, 4 rows, a shared min/max scale and a visible
     * goal line, with data set last; the entries come from the weight-choice entries for the
     * current weight.
     */
    private fun setupChart() = binding.graph.run {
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
        val graphData = ChartData().apply {
            setTitle(getString(R.string.goal_summary_graph_title))

            setLabels(mutableListOf())

            setEntries(GoalSettingPresenter.getWeightChoiceEntries(mCurrentWeight).toList())
        }

        setDecimalPoint(DecimalPoint.DP_0)
        setRowCount(RowCount.RC_4)
        setCalculateScale(CalcScale.COMMON_MIN_MAX)
        setGoalLine(GoalLineMode.SHOW)
        setColorSetting(colorSetting)
        setData(graphData)
    }

    //1日の減量目標
    private fun setDailyCalorie(calorie: Int?) {
        // A null value leaves the text as it was.
        if (calorie == null) return
        // The formatted template is parsed as HTML before it is shown.
        binding.subtitleText.text = requireContext().getString(R.string.template_goal_calorie_panel, calorie)
            .let { Html.fromHtml(it) }
    }

    //理想の体型
    private fun setIdealShape (goalRecord:DeviceRegistrationInfo) {
        binding.valueText.text = toGoalTypeText(goalRecord)
    }

    //月間目標値
    private fun setMonthlyGoalWeight(weight: Float) {
        binding.goalText.text = requireContext().getString(R.string.template_goal_weight_panel, weight)
            .let { Html.fromHtml(it) }
    }

    //目標達成日
    private fun setTargetDay(targetDay: String?) {
        // A null or unparseable date gives an empty text.
        binding.statusText.text = DateUtil.parseDate(targetDay)
            ?.let { DateUtil.formatDateJp(it) }
            ?: ""
    }

    //キャプション：目標計算値
    private fun setWeightDifference(score: Float) {
        val modified = BigDecimal(score.toString())
        val diff = modified.subtract(mCurrentWeight)
        binding.captionText.text = if (diff < BigDecimal.ZERO) {//計算値＜現在体重
            getString(R.string.goal_summary_diff_minus, score, diff.toFloat())
        } else if (diff > BigDecimal.ZERO) {//計算値＞現在体重
            getString(R.string.goal_summary_diff_plus, score, diff.toFloat())
        } else {//計算値＝現在体重
            getString(R.string.goal_summary_diff_same, score)
        }
    }

    companion object {
        private val TAG = GoalPanelConfirmFragment::class.java.simpleName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // ViewBinding の初期化
        binding = GoalPreviewBinding.inflate(layoutInflater)
        // 設定されたルートビューを返す（FrameLayout ではない）
        val rootView = binding.root
        // Must run before setupViews, which dereferences goalRecord.
        goalRecord = GoalSettingPresenter.getSettingResult()
        setupViews()
        return rootView
    }
}
