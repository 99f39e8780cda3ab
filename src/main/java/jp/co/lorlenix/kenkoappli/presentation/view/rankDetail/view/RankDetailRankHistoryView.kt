/*
 * Rank history panel that holds four RankDetailRankHistoryRankContentView cells. setRankDetail
 * walks the RankHistoryInfo list and routes each entry's count to the cell that matches its rank
 * code.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.rankDetail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding.RankHistoryBinding
import app.model2.RankHistoryInfo

class RankDetailRankHistoryView(context: Context, attrs: AttributeSet?): LinearLayout(context, attrs) {

    private val binding = RankHistoryBinding.inflate(LayoutInflater.from(context), this, true)

    fun setRankDetail(historyInfo: RankHistoryInfo?) {
        historyInfo?.apply {
            // A null info, a null list or an empty list leaves all cells untouched.
            rankHistoryList?.run {
                for (rankHistory in this) {
                    val rankType = rankHistory.rankCd?.run {
                        RankType.fromValue(this.toInt())
                    }
                    val count = rankHistory.rankCount
                    // Bronze goes to rankOneView and so on up to platinum in rankFourView. A later
                    // entry with the same rank overwrites the earlier one, and null or unknown
                    // codes are skipped.
                    when(rankType) {
                        RankType.RANK_TYPE_BRONZE ->  binding.rankOneView.setRankCount(count)
                        RankType.RANK_TYPE_SILVER ->  binding.rankTwoView.setRankCount(count)
                        RankType.RANK_TYPE_GOLD ->  binding.rankThreeView.setRankCount(count)
                        RankType.RANK_TYPE_PLATINUM ->  binding.rankFourView.setRankCount(count)
                        else ->{}
                    }
                }
            }
        }
    }

}
