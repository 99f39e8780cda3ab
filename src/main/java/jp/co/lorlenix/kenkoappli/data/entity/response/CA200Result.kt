/*
 * Gson response model with two nullable strings: an initial flag and a URL.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A key missing from the JSON leaves its field null.
 */
data class CA200Result(
    @SerializedName("initialFlag")
    @Expose
    val initialFlag: String? = null,

    @SerializedName("url")
    @Expose
    val url: String? = null
)
