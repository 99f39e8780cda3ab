package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * チャレンジ達成状況詳細（抽選券詳細情報）
 *
 * @property challengeId チャレンジID
 * @property challengeName チャレンジ名称
 * @property challengeDivision チャレンジ区分
 * @property maximumAchievements チャレンジ達成状況　達成上限回数
 * @property currentAchievements チャレンジ達成状況　達成実施回数
 * @property lotteryTicketCount 本チャレンジへの抽選券付与数
 *
 */
data class CA240ResultChallengeAchievementsDetail(
    @Expose @SerializedName("challengeId") val challengeId: String? = null,
    @Expose @SerializedName("challengeName") val challengeName: String? = null,
    @Expose @SerializedName("challengeDivision") val challengeDivision: String? = null,
    @Expose @SerializedName("maximumAchievements") val maximumAchievements: Int = 1,
    @Expose @SerializedName("currentAchievements") val currentAchievements: Int = 0,
    @Expose @SerializedName("lotteryTicketCount") val lotteryTicketCount: Int = 0
)
