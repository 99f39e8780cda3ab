/*
 * Gson response wrapper whose respEvent key maps to a single nullable BS006ResultEvents object.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BS006Result(
    @Expose
    @SerializedName("respEvent")
    val respEvent: BS006ResultEvents? = null,
)
