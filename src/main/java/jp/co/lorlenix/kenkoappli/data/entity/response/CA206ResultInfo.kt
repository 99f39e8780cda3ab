/*
 * Gson maps the four period keys onto these fields, and the dates stay as unparsed strings.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor and missing keys stay
 * null.
 */
data class CA206ResultInfo(
    @SerializedName("entryPeriodStartDate")
    @Expose
    val entryPeriodStartDate: String? = null,
    @SerializedName("entryPeriodEndDate")
    @Expose
    val entryPeriodEndDate: String? = null,
    @SerializedName("publishStartDate")
    @Expose
    val publishStartDate: String? = null,
    @SerializedName("publishEndDate")
    @Expose
    val publishEndDate: String? = null
)
