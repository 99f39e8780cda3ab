package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * [CA203PersonalRanking] パラメータクラス
 */
data class CA203PersonalRankingItem(
    @Expose
    @SerializedName("nickname")
    val nickname: String? = null,
    @Expose
    @SerializedName("stepCumulative")
    val stepCumulative: Int = 0,
    @Expose
    @SerializedName("ranking")
    val ranking: Int = 0,
    @Expose
    @SerializedName("userFlag")
    val userFlag: Boolean = false
)
