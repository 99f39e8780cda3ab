package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * CA225 ランク実績（累積）情報
 */
data class CA225ResultRankHistoryInfo(
    /**
     * 集計開始年月
     */
    @Expose
    @SerializedName("aggregationStartMonth")
    val aggregationStartMonth: String? = null,
    /**
     * 集計終了年月
     */
    @Expose
    @SerializedName("aggregationEndMonth")
    val aggregationEndMonth: String? = null,
    /**
     * 当月実績情報リスト
     */
    @Expose
    @SerializedName("rankHistoryList")
    val rankHistoryList: List<CA225ResultRankHistory>? = null,
)
