package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/**
 * Unlike the other responses here, bookmarkFlag is non-null and defaults to false.
 */
data class CA161Result (
        @a_2
        @c_2("bookmarkFlag")
        val bookmarkFlag: Boolean = false
)
