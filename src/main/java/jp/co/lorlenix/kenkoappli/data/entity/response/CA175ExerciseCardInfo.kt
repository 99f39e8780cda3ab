/*
 * Gson-mapped response entity holding daily exercise time, daily calories burned and weekly
 * exercise time.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All three values are nullable Floats, so a key missing from the JSON leaves its value null.
 */
data class CA175ExerciseCardInfo (
  @Expose
  @SerializedName("dailyExerciseTime")
  val dailyExerciseTime : Float? = null,

  @Expose
  @SerializedName("dailyCaloriesBurned")
  val dailyCaloriesBurned : Float? = null,

  @Expose
  @SerializedName("weeklyExerciseTime")
  val weeklyExerciseTime : Float? = null
)
