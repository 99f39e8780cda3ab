package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/**
 * Constructed without arguments, this holds zero time and zero calories.
 */
data class CA163Running(
    @a_2
    @c_2("time")
    val time: Int = 0,

    @a_2
    @c_2("caloriesBurned")
    val caloriesBurned: Float = 0f
)
