/*
 * Carries an auth token and a user management number read from a JSON response, and either may be
 * null.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CA010Result(
    @Expose
    @SerializedName("authToken")
    val authToken: String?,

    @Expose
    @SerializedName("userMngNo")
    val userMngNo: String?
)
