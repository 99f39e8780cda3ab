/*
 * Gson maps the JSON years array, and an absent key leaves years null.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CA210Result(
    @SerializedName("years")
    @Expose
    val years: List<String>? = null
)
