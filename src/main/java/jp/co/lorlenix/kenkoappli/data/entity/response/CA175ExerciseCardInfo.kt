package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/**
 * Every figure defaults to null, so absent stays distinct from zero.
 */
data class CA175ExerciseCardInfo (
  @a_2
  @c_2("dailyExerciseTime")
  val dailyExerciseTime : Float? = null,

  @a_2
  @c_2("dailyCaloriesBurned")
  val dailyCaloriesBurned : Float? = null,

  @a_2
  @c_2("weeklyExerciseTime")
  val weeklyExerciseTime : Float? = null
)
