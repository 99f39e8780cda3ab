package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/**
 * [CA203GroupRanking] パラメータクラス
 */
data class CA203GroupRankingItem(
    @a_2
    @c_2("groupId")
    val groupId: Int = 0,
    @a_2
    @c_2("groupName")
    val groupName: String? = null,
    @a_2
    @c_2("averageStep")
    val averageStep: Int = 0,
    @a_2
    @c_2("ranking")
    val ranking: Int = 0,
    @a_2
    @c_2("groupParticipationType")
    val groupParticipationType: Int = 0
)
