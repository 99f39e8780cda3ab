/*
 * Holds one video entry that Gson reads from a JSON response, binding each property to the key
 * named in its SerializedName annotation.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a missing key leaves the property null, or 0 for videoId.
 */
data class CA179ResultVideo(
    @Expose
    @SerializedName("title")
    val title: String? = null, //●タイトル

    @Expose
    @SerializedName("thumbnailUrl")
    val thumbnailUrl: String? = null, //●サムネイルURL

    @Expose
    @SerializedName("videoPlayUrl")
    val videoPlayUrl: String? = null, //●動画プレイURL

    @Expose
    @SerializedName("videoSwitchDate")
    val videoSwitchDate: String? = null, //●動画切替日

    @Expose
    @SerializedName("videoId")
    val videoId: Int = 0 //●動画ID
)
