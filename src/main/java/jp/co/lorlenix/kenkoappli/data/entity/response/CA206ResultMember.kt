/*
 * Gson maps one ranked member entry of a CA206 response: its nickname, use flag, ranking and
 * average steps.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Absent keys leave false or zero.
 */
data class CA206ResultMember(
    @SerializedName("nickname")
    @Expose
    val nickname: String? = null,
    @SerializedName("useFlag")
    @Expose
    val useFlag: Boolean = false,
    @SerializedName("ranking")
    @Expose
    val ranking: Int = 0,
    @SerializedName("averageStep")
    @Expose
    val averageStep: Int = 0
)
