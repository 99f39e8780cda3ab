package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * ランク取得レスポンス
 */
data class CA225Result(
    /** ランク */
    @Expose
    @SerializedName("rankCdLatest")
    val rankCdLatest: String? = null,

    /** 集計年月 */
    @Expose
    @SerializedName("aggregationDate")
    val aggregationDate: String? = null,

    /** ランク詳細URL */
    @Expose
    @SerializedName("rankDetailUrl")
    val rankDetailUrl: String? = null,

    /** メダル集計情報 */
    @Expose
    @SerializedName("medalTotalInfo")
    val medalTotalInfo: CA225ResultMedalTotalInfo? = null,

    /** 次月ランク情報 */
    @Expose
    @SerializedName("rankNextMonthInfo")
    val rankNextMonthInfo: CA225ResultRankNextMonthInfo? = null,

    /** 先月メダル情報 */
    @Expose
    @SerializedName("medalLastMonthInfo")
    val medalLastMonthInfo: CA225ResultMedalLastMonthInfo? = null,

    /** ランク推移 */
    @Expose
    @SerializedName("rankHistoryInfo")
    val rankHistoryInfo: CA225ResultRankHistoryInfo? = null
)
