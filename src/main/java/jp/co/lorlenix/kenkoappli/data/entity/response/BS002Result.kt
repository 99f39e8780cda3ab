/*
 * Gson response wrapper that maps the bms array into a nullable list of BS002ResultMotion samples.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BS002Result(
    @Expose
    @SerializedName("bms")
    val motions: List<BS002ResultMotion>? = null
)
