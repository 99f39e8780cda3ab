package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/**
 * Either list may be null, which is distinct from an empty list, so callers check both.
 */
data class CA179Result (
    @a_2
    @c_2("videoList")
    val videoList: List<CA179ResultVideo>? = null,
    @a_2
    @c_2("contentsList")
    val contentsList: List<CA179ResultContent>? = null,
) {}
