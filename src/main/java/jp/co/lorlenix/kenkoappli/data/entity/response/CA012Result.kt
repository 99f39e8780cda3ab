/*
 * Carries a single nullable auth token read from the JSON key authToken.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CA012Result(
    @Expose
    @SerializedName("authToken")
    val authToken: String?
)
