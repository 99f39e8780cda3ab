/*
 * Response value of integer time plus float caloriesBurned, named to the JSON keys by
 * SerializedName and zero when a key is omitted.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CA163Yoga(
    @Expose
    @SerializedName("time")
    val time: Int = 0,

    @Expose
    @SerializedName("caloriesBurned")
    val caloriesBurned: Float = 0f
)
