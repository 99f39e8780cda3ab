/*
 * Gson request body pairing a nullable trackingDeviceId with a non-null trackingDeviceType; both
 * fields stay mutable after construction.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CA027Body(
    @field:Expose
    @field:SerializedName("trackingDeviceId")
    var trackingDeviceId: String?,
    @field:Expose
    @field:SerializedName("trackingDeviceType")
    var trackingDeviceType: String
)
