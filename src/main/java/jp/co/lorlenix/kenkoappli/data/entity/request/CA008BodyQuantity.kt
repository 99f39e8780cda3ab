/*
 * Innermost CA008 entry: a nullable recordingHour with a nullable quantity, so either value may be
 * missing.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CA008BodyQuantity(
    @Expose
    @SerializedName("recordingHour")
    val recordingHour: Int?,

    @Expose
    @SerializedName("quantity")
    val quantity: Int?,
)
