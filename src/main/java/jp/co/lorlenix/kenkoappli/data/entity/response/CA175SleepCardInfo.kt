/*
 * Carries daily and weekly sleep times as Gson maps them from JSON.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin adds a no-argument constructor that Gson uses, leaving
 * these defaults for absent keys.
 */
data class CA175SleepCardInfo (
    @Expose
    @SerializedName("dailySleepTotalTime")
    val dailySleepTotalTime: Int? = null,
    @Expose
    @SerializedName("weeklySleepAverageTime")
    val weeklySleepAverageTime: Int? = null,
)
