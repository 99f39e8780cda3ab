/*
 * Gson request body with one field: a required, non-null oneTimeToken.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CA012Body(
    @Expose
    @SerializedName("oneTimeToken")
    val oneTimeToken: String
)
