package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/**
 * ランク推移
 */
data class CA225ResultRankHistory(
	/** ランク */
    @a_2
	@c_2("rankCd")
	val rankCd: String? = null,
	/** ランク回数 */
    @a_2
	@c_2("rankCount")
	val rankCount: Int? = null
)
