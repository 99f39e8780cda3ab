/*
 * Shows one disease's risk either as a labelled scale with a ResultCircleView slid along it or as
 * a no-data text. setData switches between the two. With a result, it writes the rounded low,
 * middle and high labels and passes the value text and a clamped 0-to-1 position to the circle.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.graph

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import binding.RiskGaugeViewBinding
import jp.co.lorlenix.kenkoappli.R
import kotlin.math.min
import kotlin.math.roundToInt
import app.model2.RiskCheckResultModel

internal class RiskGaugeView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding = RiskGaugeViewBinding.inflate(LayoutInflater.from(context), this, true)

    private fun updateOffsetRatio(actualValue: Float, lowestValue: Float, highestValue: Float) {
        // The value is capped at highestValue before normalising, and the ratio is clamped to
        // 0..1. Example: low 10 and high 30 give 0.25 for value 15 and 1 for value 40, while value
        // 5 gives -0.25, clamped to 0.
        val proposedRatio = (min(actualValue, highestValue) - lowestValue) / (highestValue - lowestValue)
        val actualRatio = when {
            proposedRatio < 0 -> 0f
            proposedRatio > 1 -> 1f
            else -> proposedRatio
        }
        binding.circleView.setOffsetRatio(actualRatio)
    }

    private fun setGaugeLabels(result: RiskCheckResultModel) {
        val lowestValue = result.lowestValue
        val highestValue = result.highestValue
        val iLowestValue = lowestValue.roundToInt()

        // A low that rounds below 1, such as 0.4, shows the no-tendency string instead of a
        // number.
        if (iLowestValue < 1) {
            binding.lowestLabel.setText(R.string.risk_rank_no_dendency) // no dencedency
        } else {
            binding.lowestLabel.text = iLowestValue.toString()
        }

        val iHighestValue = highestValue.roundToInt()
        // The middle label is the rounded mean of the unrounded bounds: 0.4 and 10.6 give 5.5,
        // shown as 6.
        val iMiddleValue = ((lowestValue + highestValue) / 2f).roundToInt()
        binding.run {
            highestLabel.text = iHighestValue.toString()
            middleLabel.text = iMiddleValue.toString()
        }
    }

    private fun setSlideCircle(result: RiskCheckResultModel) {
        val actualValue = result.actualValue
        val lowestValue = result.lowestValue
        val highestValue = result.highestValue

        val iDiseaseValue = actualValue.roundToInt()
        // A value rounding to 0, such as 0.3, is shown as the no-tendency text; the circle
        // position still uses the unrounded value.
        val diseaseValueString = if (iDiseaseValue == 0) context.getString(R.string.diseases_no_tendency) else iDiseaseValue.toString()
        binding.circleView.run {
            setValueText(diseaseValueString)
            updateOffsetRatio(actualValue, lowestValue, highestValue)
        }

    }


    /**
     * set Data
     * @param result get Risk gauge view model
     */
    fun setData(result: RiskCheckResultModel?) {
        if (result != null) {
            // INVISIBLE rather than GONE keeps the hidden part's space, so the gauge keeps its
            // size between the data and no-data states.
            binding.dataContainer.visibility = View.VISIBLE
            binding.noDataText.visibility = View.INVISIBLE
            setGaugeLabels(result)
            setSlideCircle(result)
        } else {
            // no data
            binding.dataContainer.visibility = View.INVISIBLE
            binding.noDataText.visibility = View.VISIBLE
        }
    }

    fun setDiseaseName(resId: Int) {
        binding.titleText.setText(resId)
    }

    fun setNoDataText(text: String?) {
        binding.noDataText.text = text
    }

    companion object {
        private val TAG = RiskGaugeView::class.java.simpleName
    }
}
