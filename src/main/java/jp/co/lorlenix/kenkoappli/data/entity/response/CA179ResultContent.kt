package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/**
 * exerciseTime defaults to 0, so an omitted time equals zero.
 */
data class CA179ResultContent (
    @a_2
    @c_2("contentsId")
    val contentsId: String? = null,
    @a_2
    @c_2("exerciseTime")
    val exerciseTime: Int = 0,
)
