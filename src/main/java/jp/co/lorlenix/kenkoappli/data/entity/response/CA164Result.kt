/*
 * Wraps one calories-burned value from JSON key "caloriesBurned", reading 0f when absent.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CA164Result(
    @Expose
    @SerializedName("caloriesBurned")
    val caloriesBurned: Float = 0f
)
