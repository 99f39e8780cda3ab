/*
 * Gson-mapped response that pairs a measurement result with count lists for wake mood and physical
 * fatigue level selections.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A missing key leaves its field null, so callers must null-check both count lists.
 */
data class CA237Result(
        @Expose
        @SerializedName("measurementResult")
        val measurementResult: CA237ResultMeasurement? = null,
        @Expose
        @SerializedName("wakeMoodSelectCount")
        val wakeMoodSelectCount: List<Int>? = null,
        @Expose
        @SerializedName("physicalFatigueLevelCount")
        val physicalFatigueLevelCount: List<Int>? = null,
)
