package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * CA225 次月獲得のランク情報
 */
data class CA225ResultRankNextMonthInfo(
    /**
     * 次月ランクコード
     */
    @Expose
    @SerializedName("rankCdNextMonth")
    val rankCdNextMonth: String? = null,
    /**
     * 当月獲得メダル数
     */
    @Expose
    @SerializedName("medalCurrentMonth")
    val medalCurrentMonth: Int? = null,
    /**
     * ランク達成実績リスト
     */
    @Expose
    @SerializedName("rankAchievementList")
    val rankAchievementList: List<CA225ResultRankAchievement>? = null,
)
