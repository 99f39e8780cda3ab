/*
 * Shows the total, habit and event medal counts from a RankMedalTotalInfo in a summary card, each
 * formatted with grouping separators.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.rankDetail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding.CardSummaryBinding
import app.model2.RankMedalTotalInfo

class RankDetailMedalTotalView (context: Context, attrs: AttributeSet?): LinearLayout(context, attrs) {

    private val binding = CardSummaryBinding.inflate(LayoutInflater.from(context), this, true)

    fun setRankDetail(medalInfo: RankMedalTotalInfo?) {
        // A null argument skips every assignment, so the card keeps its earlier values.
        medalInfo?.apply {
            binding.footerText.text = String.format("%,d", medalTotal)
            binding.dateText.text = String.format("%,d", habitMedalTotal)
            binding.valueText.text = String.format("%,d", eventMedalTotal)
        }
    }
}
