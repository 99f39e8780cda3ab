/*
 * Gson request body carrying a required reasonType string and an optional, nullable reason.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CA004Body(
    @Expose
    @SerializedName("reasonType")
    val reasonType: String,

    @Expose
    @SerializedName("reason")
    val reason: String?
)
