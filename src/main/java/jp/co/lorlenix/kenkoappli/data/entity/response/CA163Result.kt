package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/**
 * Week totals and the record list default to null, keeping absent apart from zero.
 */
data class CA163Result(
    @a_2
    @c_2("totalTime")
    val totalTime: Float = 0f,

    @a_2
    @c_2("totalCaloriesBurned")
    val totalCaloriesBurned: Float = 0f,

    @a_2
    @c_2("totalWeekTime")
    val totalWeekTime: Float? = null,

    @a_2
    @c_2("totalWeekCaloriesBurned")
    val totalWeekCaloriesBurned: Float? = null,

    @a_2
    @c_2("exerciseRecordList")
    val exerciseRecordList: List<CA16d3ExerciseRecord>? = null
)
