package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/**
 * Both scores default to 0, so a sent zero and an omitted value look the same.
 */
data class CA236Result(
    @a_2
    @c_2("measurementResult")
    val measurementResult: CA236ResultMeasurement? = null,
    @a_2
    @c_2("wakeMood")
    val wakeMood: Int = 0,
    @a_2
    @c_2("physicalFatigueLevel")
    val physicalFatigueLevel: Int = 0,
)
