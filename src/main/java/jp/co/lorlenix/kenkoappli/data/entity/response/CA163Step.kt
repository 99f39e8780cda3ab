package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/**
 * Same shape as the other CA163 activity classes; time stays integral.
 */
data class CA163Step(
    @a_2
    @c_2("time")
    val time: Int = 0,

    @a_2
    @c_2("caloriesBurned")
    val caloriesBurned: Float = 0f
)
