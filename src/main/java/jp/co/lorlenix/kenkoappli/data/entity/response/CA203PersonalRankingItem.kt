package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/**
 * [CA203PersonalRanking] パラメータクラス
 */
data class CA203PersonalRankingItem(
    @a_2
    @c_2("nickname")
    val nickname: String? = null,
    @a_2
    @c_2("stepCumulative")
    val stepCumulative: Int = 0,
    @a_2
    @c_2("ranking")
    val ranking: Int = 0,
    @a_2
    @c_2("userFlag")
    val userFlag: Boolean = false
)
