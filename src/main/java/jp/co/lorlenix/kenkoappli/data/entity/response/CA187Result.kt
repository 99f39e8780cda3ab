/*
 * Carries one externalUrl string from JSON, which stays null when the key is missing.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CA187Result(
    @Expose
    @SerializedName("externalUrl")
    val externalUrl: String? = null, //外部URL
)
