package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/**
 * メダル集計情報
 */
data class CA225ResultMedalTotalInfo(
	/** 総取得メダル数 */
    @a_2
	@c_2("medalTotal")
	val medalTotal: Int? = null,
	/** 総取得習慣メダル数 */
    @a_2
	@c_2("habitMedalTotal")
	val habitMedalTotal: Int? = null,
	/** 総取得イベントメダル数 */
    @a_2
	@c_2("eventMedalTotal")
	val eventMedalTotal: Int? = null
)
