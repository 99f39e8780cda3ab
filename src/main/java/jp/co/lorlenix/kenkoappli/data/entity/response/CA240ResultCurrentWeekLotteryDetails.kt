package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 今週分抽選券詳細
 *
 * @property lotteryTicketTotalCount 抽選券総数
 * @property challengeAchievementsDetails チャレンジ達成状況詳細（抽選券詳細情報）
 *
 */
data class CA240ResultCurrentWeekLotteryDetails(
    @Expose @SerializedName("lotteryTicketTotalCount") val lotteryTicketTotalCount: Int = 0,
    @Expose @SerializedName("challengeAchievementsDetails") val challengeAchievementsDetails: List<CA240ResultChallengeAchievementsDetail>? = null
)
