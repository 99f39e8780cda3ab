package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/**
 * Holds only calories, which default to 0f when constructed without an argument.
 */
data class CA164Result(
    @a_2
    @c_2("caloriesBurned")
    val caloriesBurned: Float = 0f
)
