package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/**
 * 先月メダル情報
 */
data class CA225ResultMedalLastMonthInfo(
	/** 先月取得メダル数 */
    @a_2
	@c_2("medalLastMonth")
	val medalLastMonth: Int? = null,
	/** 先月取得習慣メダル数 */
    @a_2
	@c_2("habitMedalLastMonth")
	val habitMedalLastMonth: Int? = null,
	/** 先月取得イベントメダル数 */
    @a_2
	@c_2("eventMedalLastMonth")
	val eventMedalLastMonth: Int? = null
)
