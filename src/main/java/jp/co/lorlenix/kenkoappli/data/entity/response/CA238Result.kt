package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/**
 * recordFlag can be true, false or null; null is its default.
 */
data class CA238Result(
    @a_2
    @c_2("recordFlag")
    val recordFlag: Boolean? = null
)
