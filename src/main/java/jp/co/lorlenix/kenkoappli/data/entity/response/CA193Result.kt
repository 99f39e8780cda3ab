package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 体重範囲情報
 */
data class CA193Result(
    /**
     * 体重下限
     */
    @Expose @SerializedName("lowerLimitWeight") val lowerLimitWeight: Float = 0f,
    /**
     * 体重上限
     */
    @Expose @SerializedName("upperLimitWeight") val upperLimitWeight: Float = 0f
)
