/*
 * Parses "time" into an Int and "caloriesBurned" into a Float through Gson annotations; defaults
 * make either key optional, giving zero.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CA163Workout(
    @Expose
    @SerializedName("time")
    val time: Int = 0,

    @Expose
    @SerializedName("caloriesBurned")
    val caloriesBurned: Float = 0f
)
