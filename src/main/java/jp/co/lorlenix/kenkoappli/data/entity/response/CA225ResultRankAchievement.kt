package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/**
 * ランク達成状況
 */
data class CA225ResultRankAchievement(
	/** ランク */
    @a_2
	@c_2("rankCd")
	val rankCd: String? = null,
	/** ランク達成フラグ */
    @a_2
	@c_2("rankAchievementFlag")
	val rankAchievementFlag: Boolean? = null
)
