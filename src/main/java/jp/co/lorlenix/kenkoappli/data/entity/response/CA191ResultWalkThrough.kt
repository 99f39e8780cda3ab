package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 説明文情報
 */
data class CA191ResultWalkThrough (

    /**
     * 説明画像名称
     */
    @Expose @SerializedName("walkthroughImageName") val walkthroughImageName: String?=null,

    /**
     * 説明見出し
     */
    @Expose @SerializedName("walkthroughHeadline") val walkthroughHeadline: String?=null,

    /**
     * 説明文
     */
    @Expose @SerializedName("walkthroughCaption") val walkthroughCaption: String? = null
)
