package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/**
 * A no-argument construction yields zero time and zero calories burned.
 */
data class CA163Workout(
    @a_2
    @c_2("time")
    val time: Int = 0,

    @a_2
    @c_2("caloriesBurned")
    val caloriesBurned: Float = 0f
)
