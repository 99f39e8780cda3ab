package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * CA203 グループ歩数ランキング情報
 */
data class CA203GroupRanking(
    @SerializedName("statisticalDate")
    @Expose
    val statisticalDate: String? = null,

    @SerializedName("yourAverageStep")
    @Expose
    val yourAverageStep: Int? = null,

    @SerializedName("nickname")
    @Expose
    val nickname: String? = null,

    @SerializedName("groupCount")
    @Expose
    val groupCount: Int? = null,

    @SerializedName("groupRankingList")
    @Expose
    val groupRankingList: List<CA203GroupRankingItem>? = null,

    @SerializedName("groupNeighborRankingList")
    @Expose
    val groupNeighborRankingList: List<CA203GroupRankingItem>? = null
)
