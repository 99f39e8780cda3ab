package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * [CA203GroupRanking] パラメータクラス
 */
data class CA203GroupRankingItem(
    @Expose
    @SerializedName("groupId")
    val groupId: Int = 0,
    @Expose
    @SerializedName("groupName")
    val groupName: String? = null,
    @Expose
    @SerializedName("averageStep")
    val averageStep: Int = 0,
    @Expose
    @SerializedName("ranking")
    val ranking: Int = 0,
    @Expose
    @SerializedName("groupParticipationType")
    val groupParticipationType: Int = 0
)
