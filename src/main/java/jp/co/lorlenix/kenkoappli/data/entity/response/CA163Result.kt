/*
 * Carries Gson-parsed totals of time and calories, optional weekly totals and an exercise record
 * list. Every parameter has a default, so an absent total reads as 0f, while absent weekly fields
 * or list stay null.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CA163Result(
    @Expose
    @SerializedName("totalTime")
    val totalTime: Float = 0f,

    @Expose
    @SerializedName("totalCaloriesBurned")
    val totalCaloriesBurned: Float = 0f,

    @Expose
    @SerializedName("totalWeekTime")
    val totalWeekTime: Float? = null,

    @Expose
    @SerializedName("totalWeekCaloriesBurned")
    val totalWeekCaloriesBurned: Float? = null,

    @Expose
    @SerializedName("exerciseRecordList")
    val exerciseRecordList: List<CA163ExerciseRecord>? = null
)
