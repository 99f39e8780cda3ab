package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/**
 * CA203 グループ歩数ランキング情報
 */
data class CA203GroupRanking(
    @c_2("statisticalDate")
    @a_2
    val statisticalDate: String? = null,

    @c_2("yourAverageStep")
    @a_2
    val yourAverageStep: Int? = null,

    @c_2("nickname")
    @a_2
    val nickname: String? = null,

    @c_2("groupCount")
    @a_2
    val groupCount: Int? = null,

    @c_2("groupRankingList")
    @a_2
    val groupRankingList: List<CA203GroupRankingItem>? = null,

    @c_2("groupNeighborRankingList")
    @a_2
    val groupNeighborRankingList: List<CA203GroupRankingItem>? = null
)
