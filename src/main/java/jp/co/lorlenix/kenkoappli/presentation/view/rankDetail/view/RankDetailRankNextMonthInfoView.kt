/*
 * Next-month card fed by RankNextMonthInfo. It shows the current month's medal count, a title
 * chosen by the next month's rank code, and a badge image for each achieved rank. Each rank has
 * its own ImageView, so the four badges are set independently.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.rankDetail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import binding.RankNextMonthCardBinding
import jp.co.lorlenix.kenkoappli.R
import app.model2.RankNextMonthInfo

class RankDetailRankNextMonthInfoView(context: Context, attrs: AttributeSet?): LinearLayout(context, attrs) {
    private val binding = RankNextMonthCardBinding.inflate(LayoutInflater.from(context), this, true)

    fun setRankDetail(nextMonthInfo: RankNextMonthInfo?) {
        nextMonthInfo?.apply {
            // This is written before the null check on rankCdNextMonth, so the count shows even
            // when no next rank is given.
            binding.descriptionText.text = String.format("%,d", medalCurrentMonth)

            rankCdNextMonth?.run {
                // toInt() throws NumberFormatException on a non-numeric code. An unknown number
                // such as 0 leaves the title unchanged.
                val rankType = RankType.fromValue(this.toInt())
                when(rankType) {
                    RankType.RANK_TYPE_BRONZE ->  binding.titleText.setText(R.string.rankDetail_Title_Bronze)
                    RankType.RANK_TYPE_SILVER ->  binding.titleText.setText(R.string.rankDetail_Title_Silver)
                    RankType.RANK_TYPE_GOLD ->  binding.titleText.setText(R.string.rankDetail_Title_Gold)
                    RankType.RANK_TYPE_PLATINUM ->  binding.titleText.setText(R.string.rankDetail_Title_Platinum)
                    else ->{}
                }
            }

            rankAchievementList.forEach {
                val rankType = it.rankCd?.run {
                    RankType.fromValue(this.toInt())
                }
                // Only an explicit true sets an image; false or null skips the entry. Images are
                // never cleared, so a later call cannot hide a badge that was set earlier.
                if (it.rankAchievementFlag == true) {
                    when(rankType) {
                        RankType.RANK_TYPE_BRONZE ->  binding.topLeftImage.setImageResource(R.drawable.bronze)
                        RankType.RANK_TYPE_SILVER ->  binding.badgeImage.setImageResource(R.drawable.silver)
                        RankType.RANK_TYPE_GOLD ->  binding.topRightImage.setImageResource(R.drawable.gold)
                        RankType.RANK_TYPE_PLATINUM ->  binding.bottomRightImage.setImageResource(R.drawable.platinum)
                        else ->{}
                    }
                }
            }

        }
    }
}
