/*
 * Inflates five risk gauges and binds each to one disease risk of a DiseaseRiskCheckModel.
 * Construction sets every gauge's title and an age-range text that the gauge shows when its risk
 * is missing. setSimulationResult hands each risk, possibly null, to its gauge and toggles
 * gaugeContainer according to whether all five are present.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.graph

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import app.binding.RiskGaugeBinding
import jp.co.lorlenix.kenkoappli.R
import app.model2.DiseaseRiskCheckModel

internal class RiskCheckGraphLayout(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    /**
     * Age bounds formatted into the no-data texts; the range numbering does not follow the gauge
     * numbering, as the pairing in init shows.
     */
    private val rangeOneLow = 45
    private val rangeOneHigh = 74
    private val rangeTwoLow = 40
    private val rangeTwoHigh = 69
    private val rangeThreeLow = 40
    private val rangeThreeHigh = 69
    private val rangeFourLow = 40
    private val rangeFourHigh = 69
    private val rangeFiveLow = 30
    private val rangeFiveHigh = 83

    private val binding: RiskGaugeBinding

    init {
        val inflater = LayoutInflater.from(context)
        // Passing true attaches the inflated gauges directly as children of this layout.
        binding = RiskGaugeBinding.inflate(inflater, this, true)

        binding.gaugeThree.setDiseaseName(R.string.diseases_cancer)
        binding.gaugeOne.setDiseaseName(R.string.diseases_apoplexy_cerebral_hemorrhage)
        binding.gaugeTwo.setDiseaseName(R.string.diseases_apoplexy_cerebral_infraction)
        binding.gaugeFive.setDiseaseName(R.string.diseases_infarction)
        binding.gaugeFour.setDiseaseName(R.string.diseases_diabetics)

        // Each text is named after the gauge that shows it. Example: gaugeThreeText shows 45 to 74
        // on gaugeThree.
        val gaugeThreeText = context.getString(R.string.R_result_graph_age_range, rangeOneLow, rangeOneHigh)
        val gaugeOneText = context.getString(R.string.R_result_graph_age_range, rangeTwoLow, rangeTwoHigh)
        val gaugeTwoText = context.getString(R.string.R_result_graph_age_range, rangeThreeLow, rangeThreeHigh)
        val gaugeFiveText = context.getString(R.string.R_result_graph_age_range, rangeFourLow, rangeFourHigh)
        // Example: gaugeFour gets rangeFive, 30 to 83, while gaugeFive gets rangeFour, 40 to 69.
        val gaugeFourText = context.getString(R.string.R_result_graph_age_range, rangeFiveLow, rangeFiveHigh)

        binding.gaugeThree.setNoDataText(gaugeThreeText)
        binding.gaugeOne.setNoDataText(gaugeOneText)
        binding.gaugeTwo.setNoDataText(gaugeTwoText)
        binding.gaugeFive.setNoDataText(gaugeFiveText)
        binding.gaugeFour.setNoDataText(gaugeFourText)
    }

    private fun hasAllData(model: DiseaseRiskCheckModel): Boolean {
        // True only when all five risks are non-null; a single missing risk gives false.
        return model.run { cancerRisk != null && apoplexyRisk != null && brainInfarctionRisk != null && myocardialInfarctionRisk != null && diabeticRisk != null }
    }

    fun setSimulationResult(riskCheckModel: DiseaseRiskCheckModel) {
        // The graphs are populated in the following order: 3, 1, 2, 5, 4
        riskCheckModel.run {
            // Local copies of the model's properties, each possibly null; a null one makes its
            // gauge show the no-data text.
            val cancerRisk = cancerRisk
            val apoplexyRisk = apoplexyRisk
            val brainInfarctionRisk = brainInfarctionRisk
            val myocardialInfarctionRisk = myocardialInfarctionRisk
            val diabeticRisk = diabeticRisk
            binding.gaugeThree.setData(cancerRisk)
            binding.gaugeOne.setData(apoplexyRisk)
            binding.gaugeTwo.setData(brainInfarctionRisk)
            binding.gaugeFive.setData(myocardialInfarctionRisk)
            binding.gaugeFour.setData(diabeticRisk)

            // Example: with only diabeticRisk null, four gauges show values, gaugeFour shows its
            // 30 to 83 text, and gaugeContainer becomes visible.
            if (hasAllData(riskCheckModel)) {
                binding.gaugeContainer.visibility = View.GONE
            } else {
                binding.gaugeContainer.visibility = View.VISIBLE
            }
        }
    }
}
