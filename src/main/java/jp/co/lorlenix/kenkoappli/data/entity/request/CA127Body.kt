/*
 * Gson request body holding one non-null oneTimeToken under the same JSON key.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CA127Body(
    @field:Expose
    @field:SerializedName("oneTimeToken")
    val oneTimeToken: String
)
