package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/**
 * Both fields default to null, so callers must handle a missing initialFlag or url.
 */
data class CA200Result(
    @c_2("initialFlag")
    @a_2
    val initialFlag: String? = null,

    @c_2("url")
    @a_2
    val url: String? = null
)
