/*
 * Holds overall, weight and blood-pressure last-sync dates as strings read from the same-named
 * JSON keys.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All parameters default to null, so absent keys stay null.
 */
data class CA009Result(
    @Expose
    @SerializedName("lastSyncDate")
    var lastSyncDate: String? = null,
    @Expose
    @SerializedName("weightLastSyncDate")
    var weightLastSyncDate: String? = null,
    @Expose
    @SerializedName("bloodPressureLastSyncDate")
    var bloodPressureLastSyncDate: String? = null
)
