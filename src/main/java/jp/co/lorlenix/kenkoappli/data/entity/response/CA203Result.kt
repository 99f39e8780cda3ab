package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * CA203対戦結果一覧情報取得パラメータクラス
 */
data class CA203Result(
    @Expose
    @SerializedName("eventList")
    val eventList: List<CA203Event>? = null,
    @Expose
    @SerializedName("personalRanking")
    val personalRanking: CA203PersonalRanking? = null,
    @Expose
    @SerializedName("groupRanking")
    val groupRanking: CA203GroupRanking? = null,
)
