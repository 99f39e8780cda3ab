package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/**
 * CA203対戦結果一覧情報取得パラメータクラス
 */
data class CA203Result(
    @a_2
    @c_2("eventList")
    val eventList: List<CA203Event>? = null,
    @a_2
    @c_2("personalRanking")
    val personalRanking: CA203PersonalRanking? = null,
    @a_2
    @c_2("groupRanking")
    val groupRanking: CA203GroupRanking? = null,
)
