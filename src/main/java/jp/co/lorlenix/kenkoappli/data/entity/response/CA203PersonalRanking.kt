package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/**
 * [CA203Result] パラメータクラス
 */
data class CA203PersonalRanking(
    @a_2
    @c_2("statisticalDate")
    val statisticalDate: String? = null,
    @a_2
    @c_2("personalCount")
    val personalCount: Int? = null,
    @a_2
    @c_2("personalRankingList")
    val personalRankingList: List<CA203PersonalRankingItem>? = null,
    @a_2
    @c_2("personalNeighborRankingList")
    val personalNeighborRankingList: List<CA203PersonalRankingItem>? = null
)
