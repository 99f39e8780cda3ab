/*
 * Gson-mapped response that carries one nullable record flag.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A missing key gives null, not false.
 */
data class CA238Result(
    @Expose
    @SerializedName("recordFlag")
    val recordFlag: Boolean? = null
)
