package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor for this class.
 */
data class CA199Result(
    /** 習慣達成フラグ */
    @c_2("habitAchievementFlag")
    @a_2
    val habitAchievementFlag: Boolean = false
)
