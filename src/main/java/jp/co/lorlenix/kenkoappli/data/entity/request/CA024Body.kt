/*
 * Gson request body holding one nullable pushToken, which defaults to null when not given.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CA024Body(
    @field:Expose
    @field:SerializedName("pushToken")
    val pushToken: String? = null
)
