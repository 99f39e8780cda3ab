/*
 * Gson maps one waiting entry of a CA206 response, and either key, if absent, leaves its field
 * null.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CA206ResultWaiting(
    @SerializedName("userMngNo")
    @Expose
    val userMngNo: String? = null,
    @SerializedName("nickname")
    @Expose
    val nickname: String? = null
)
