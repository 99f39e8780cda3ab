package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/**
 * As a data class, two instances with equal time and calories compare equal.
 */
data class CA163Yoga(
    @a_2
    @c_2("time")
    val time: Int = 0,

    @a_2
    @c_2("caloriesBurned")
    val caloriesBurned: Float = 0f
)
