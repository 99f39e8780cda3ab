/*
 * Gson-mapped response that holds a measurement result together with wake mood and physical
 * fatigue level scores.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A missing wakeMood or physicalFatigueLevel key leaves that score at 0.
 */
data class CA236Result(
    @Expose
    @SerializedName("measurementResult")
    val measurementResult: CA236ResultMeasurement? = null,
    @Expose
    @SerializedName("wakeMood")
    val wakeMood: Int = 0,
    @Expose
    @SerializedName("physicalFatigueLevel")
    val physicalFatigueLevel: Int = 0,
)
