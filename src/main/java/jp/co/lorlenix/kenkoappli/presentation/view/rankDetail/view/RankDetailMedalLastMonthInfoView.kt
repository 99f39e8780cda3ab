/*
 * Fills a three-field card from a RankMedalLastMonthInfo and writes each medal count as a grouped
 * integer string. Passing null leaves whatever the card already shows.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.rankDetail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding.CardBinding
import app.model2.RankMedalLastMonthInfo

class RankDetailMedalLastMonthInfoView(context: Context, attrs: AttributeSet?): LinearLayout(context, attrs) {

    private val binding = CardBinding.inflate(LayoutInflater.from(context), this, true)

    fun setRankDetail(medalInfo: RankMedalLastMonthInfo?) {
        medalInfo?.apply {
            // %,d adds the locale's grouping separators, so 12345 becomes "12,345" under an
            // English locale.
            binding.captionText.text = String.format("%,d", medalLastMonth)
            binding.valueText.text = String.format("%,d", habitMedalLastMonth)
            binding.subtitleText.text = String.format("%,d", eventMedalLastMonth)
        }
    }
}
