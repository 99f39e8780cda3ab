package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/**
 * ランク取得レスポンス
 */
data class CA225Result(
    /** ランク */
    @a_2
    @c_2("rankCdLatest")
    val rankCdLatest: String? = null,

    /** 集計年月 */
    @a_2
    @c_2("aggregationDate")
    val aggregationDate: String? = null,

    /** ランク詳細URL */
    @a_2
    @c_2("rankDetailUrl")
    val rankDetailUrl: String? = null,

    /** メダル集計情報 */
    @a_2
    @c_2("medalTotalInfo")
    val medalTotalInfo: CA225ResultMedalTotalInfo? = null,

    /** 次月ランク情報 */
    @a_2
    @c_2("rankNextMonthInfo")
    val rankNextMonthInfo: CA225ResultRankNextMonthInfo? = null,

    /** 先月メダル情報 */
    @a_2
    @c_2("medalLastMonthInfo")
    val medalLastMonthInfo: CA225ResultMedalLastMonthInfo? = null,

    /** ランク推移 */
    @a_2
    @c_2("rankHistoryInfo")
    val rankHistoryInfo: CA225ResultRankHistoryInfo? = null
)
