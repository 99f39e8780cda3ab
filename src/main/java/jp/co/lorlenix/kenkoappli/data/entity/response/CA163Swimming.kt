/*
 * Two-field Gson response value: integer time and float caloriesBurned, both taken from same-named
 * JSON keys and zero if missing.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CA163Swimming(
    @Expose
    @SerializedName("time")
    val time: Int = 0,

    @Expose
    @SerializedName("caloriesBurned")
    val caloriesBurned: Float = 0f
)
