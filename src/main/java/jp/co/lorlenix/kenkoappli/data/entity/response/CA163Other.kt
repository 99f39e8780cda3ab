/*
 * Holds a time and calories-burned pair read by Gson from the JSON keys "time" and
 * "caloriesBurned"; a missing key leaves 0.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CA163Other(
    @Expose
    @SerializedName("time")
    val time: Int = 0,

    @Expose
    @SerializedName("caloriesBurned")
    val caloriesBurned: Float = 0f
)
