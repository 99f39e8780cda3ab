/*
 * Maps a JSON object with "time" (whole number) and "caloriesBurned" (float) fields; each defaults
 * to zero when the key is absent.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CA163Running(
    @Expose
    @SerializedName("time")
    val time: Int = 0,

    @Expose
    @SerializedName("caloriesBurned")
    val caloriesBurned: Float = 0f
)
