package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/**
 * Either count list may be null rather than empty, so check before indexing or summing.
 */
data class CA237Result(
        @a_2
        @c_2("measurementResult")
        val measurementResult: CA237ResultMeasurement? = null,
        @a_2
        @c_2("wakeMoodSelectCount")
        val wakeMoodSelectCount: List<Int>? = null,
        @a_2
        @c_2("physicalFatigueLevelCount")
        val physicalFatigueLevelCount: List<Int>? = null,
)
