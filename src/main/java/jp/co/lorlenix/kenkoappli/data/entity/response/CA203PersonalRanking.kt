package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * [CA203Result] パラメータクラス
 */
data class CA203PersonalRanking(
    @Expose
    @SerializedName("statisticalDate")
    val statisticalDate: String? = null,
    @Expose
    @SerializedName("personalCount")
    val personalCount: Int? = null,
    @Expose
    @SerializedName("personalRankingList")
    val personalRankingList: List<CA203PersonalRankingItem>? = null,
    @Expose
    @SerializedName("personalNeighborRankingList")
    val personalNeighborRankingList: List<CA203PersonalRankingItem>? = null
)
