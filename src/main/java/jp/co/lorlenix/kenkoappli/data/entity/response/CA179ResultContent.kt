/*
 * Maps one content entry's id and exerciseTime from JSON; exerciseTime defaults to 0 when missing.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CA179ResultContent (
    @Expose
    @SerializedName("contentsId")
    val contentsId: String? = null,
    @Expose
    @SerializedName("exerciseTime")
    val exerciseTime: Int = 0,
)
