/*
 * Request body that Gson serializes: a facility type ID string, a numeric facility ID, and a
 * latitude and longitude pair, each under its own key.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CA245Body(
    @Expose
    @SerializedName("facilityTypeId")
    val facilityTypeId: String,
    @Expose
    @SerializedName("facilityId")
    val facilityId: Long,
    @Expose
    @SerializedName("latitude")
    val latitude: Double,
    @Expose
    @SerializedName("longitude")
    val longitude: Double
)
