package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/**
 * Both lists default to null, so an absent list stays distinct from an empty one.
 */
data class CA160Result (
        @a_2
        @c_2("middleCategoryIdList")
        val middleCategoryIdList: List<Int>? = null,
        @a_2
        @c_2("columnList")
        val columnList: List<CA160ResultColumn>? = null
)
