/*
 * Carries weight, body fat percentage and the last record date as Gson maps them from JSON; any
 * absent key leaves null.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CA175WeightCardInfo (
    @Expose
    @SerializedName("weight")
    val weight: Float? = null,
    @Expose
    @SerializedName("bodyFatPercentage")
    val bodyFatPercentage: Float? = null,
    @Expose
    @SerializedName("lastRecordDate")
    val lastRecordDate: String? = null,
)
