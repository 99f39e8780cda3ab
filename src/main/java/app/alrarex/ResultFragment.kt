/*
 * Renders one checkup result as a set of cards, each with a value label and a bar graph, from a
 * CheckupData held in the fragment. setModel only stores the data, and bindStats copies it into
 * the views. onCreateView calls bindStats once the binding exists, so a model set before the view
 * is created is shown automatically, while a model set later needs an explicit bindStats call.
 * Each measurement card is hidden when its value is null, and otherwise filled in and redrawn.
 */
package app.alrarex

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.MedicalCheckupBinding
import app.model2.CheckupData

class ResultFragment : Fragment() {

    private var model: CheckupData? = null

    private lateinit var binding: MedicalCheckupBinding


    /**
     * True only when the status is exactly "A"; null, empty or any other text counts as normal,
     * and the result is passed as the last chart argument.
     */
    private fun isAbnormal(arrow: String?): Boolean =
        !arrow.isNullOrEmpty() && "A" == arrow

    /**
     * Hides the clickable frame and reveals textSeventhA in its place; nothing in this class shows
     * the frame again afterwards.
     */
    private fun showEmptyState() {
        binding.frameContainer.visibility = View.GONE
        // ステータス表示部の表示状態を変更
        binding.textSeventhA.visibility = View.VISIBLE
    }

    private fun onClickRetry(v: View) {
        showEmptyState()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = MedicalCheckupBinding.inflate(inflater, container, false)
        binding.frameContainer.setOnClickListener { onClickRetry(it) }

        // Legend text explaining that the three colored squares, in turn, mark a reading within,
        // below and above the reference value for the checkup year.
        binding.textSeventhB.text =
            Html.fromHtml("※検査年度の日本人間ドッグ学会基準値に対して、基準値内の場合は<font Color=\"#00BCD4\">■</font>、基準値より低い場合は<font Color=\"#B39DDB\">■</font>、高い場合は<font Color=\"#FF8A65\">■</font>で表されています。")

        // 表示を更新
        bindStats()

        return binding.root
    }

    fun setModel(model: CheckupData) {
        this.model = model
    }

    fun bindStats() {
        // Returns quietly before onCreateView has run, so calling it right after setModel on a
        // fragment without a view does nothing, and onCreateView renders later.
        if (!this::binding.isInitialized) return
        // 表示内容を変更
        if (model?.hasResult == false) {
            binding.layoutEleventh.visibility = View.VISIBLE
            binding.layoutSeventh.visibility = View.GONE
            return
        }
        binding.layoutEleventh.visibility = View.GONE
        binding.layoutSeventh.visibility = View.VISIBLE

        // 2番。BMI
        if (model?.bmi == null) {
            binding.cardSecond.visibility = View.GONE
        } else {
            binding.cardSecond.visibility = View.VISIBLE
            // One decimal place in the default locale, so for example 22.46 becomes 22.5.
            binding.labelSecond.text = java.lang.String.format("%.1f", model?.bmi)
            // グラフの表示を変更
            model?.let {
                // The third argument is computed as base plus range, so a base of 18 with a range
                // of 7 gives 25; the fourth is the target and the last flags an abnormal status.
                binding.barGraphSecond.setChartValues(
                    100,
                    it.bmiBase,
                    it.bmiBase + it.bmiRange,
                    it.bmiTarget,
                    true,
                    isAbnormal(it.bmiStatus)
                )
            }
            // Forces the graph to redraw with the values just set.
            binding.barGraphSecond.invalidate()
        }

        // 3、4番。血圧
        if (model?.bloodPressureHigh == null || model?.bloodPressureLow == null) {
            binding.cardThird.visibility = View.GONE
        } else {
            binding.cardThird.visibility = View.VISIBLE
            binding.textThirdA.visibility = View.VISIBLE
            binding.textThirdB.visibility = View.VISIBLE
            binding.textThirdC.visibility = View.VISIBLE
            binding.barGraphThird.visibility = View.VISIBLE
            binding.textThirdB.text = String.format("%d", model?.bloodPressureHigh)
            // グラフの表示を変更
            model?.let {
                binding.barGraphThird.setChartValues(
                    100,
                    it.bloodPressureHighBase,
                    it.bloodPressureHighBase + it.bloodPressureHighRange,
                    it.bloodPressureHighTarget,
                    true,
                    isAbnormal(it.bloodPressureHighStatus)
                )
            }
            binding.barGraphThird.invalidate()

            binding.textFourthA.visibility = View.VISIBLE
            binding.textFourthB.visibility = View.VISIBLE
            binding.textFourthC.visibility = View.VISIBLE
            binding.barGraphFourth.visibility = View.VISIBLE
            binding.textFourthB.text = String.format("%d", model?.bloodPressureLow)
            // グラフの表示を変更
            model?.let {
                binding.barGraphFourth.setChartValues(
                    100,
                    it.bloodPressureLowBase,
                    it.bloodPressureLowBase + it.bloodPressureLowRange,
                    it.bloodPressureLowTarget,
                    true,
                    isAbnormal(it.bloodPressureLowStatus)
                )
            }
            binding.barGraphFourth.invalidate()

        }

        // 5番。体脂肪率
        if (model?.bodyFat == null) {
            // Body fat is written into cardTop, textFifthB and barGraphFifth.
            binding.cardTop.visibility = View.GONE
        } else {
            binding.cardTop.visibility = View.VISIBLE
            binding.textFifthB.text = String.format("%.1f", model?.bodyFat)
            // グラフの表示を変更
            model?.let {
                binding.barGraphFifth.setChartValues(
                    100,
                    it.bodyFatBase,
                    it.bodyFatBase + it.bodyFatRange,
                    it.bodyFatTarget,
                    true,
                    isAbnormal(it.bodyFatStatus)
                )
            }
            binding.barGraphFifth.invalidate()
        }

        // 10番。血糖
        if (model?.bloodSugar == null) {
            binding.cardSixth.visibility = View.GONE
        } else {
            binding.cardSixth.visibility = View.VISIBLE
            binding.textTenthB.text = String.format("%d", model?.bloodSugar)
            // グラフの表示を変更
            model?.let {
                binding.barGraphTenth.setChartValues(
                    100,
                    it.bloodSugarBase,
                    it.bloodSugarBase + it.bloodSugarRange,
                    it.bloodSugarTarget,
                    true,
                    isAbnormal(it.bloodSugarStatus)
                )
            }
            binding.barGraphTenth.invalidate()
        }

        // 9番。脈拍
        if (model?.pulse == null) {
            // Pulse uses cardNinth together with textEighthB and barGraphEighth.
            binding.cardNinth.visibility = View.GONE
        } else {
            binding.cardNinth.visibility = View.VISIBLE
            binding.textEighthB.text = String.format("%d", model?.pulse)
            // グラフの表示を変更
            model?.let {
                binding.barGraphEighth.setChartValues(
                    100,
                    it.pulseBase,
                    it.pulseBase + it.pulseRange,
                    it.pulseTarget,
                    true, isAbnormal(it.pulseStatus)
                )
            }
            binding.barGraphEighth.invalidate()
        }

    }


}
