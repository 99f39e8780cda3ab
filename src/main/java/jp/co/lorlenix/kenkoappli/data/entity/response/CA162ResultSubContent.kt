/*
 * Holds one entry of the sub-content list inside a CA162Result response, read from JSON by Gson
 * using the serialized key names given on each field.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each field is a nullable string with a null default, so any key absent from the JSON stays null.
 */
data class CA162ResultSubContent(
    /**
     * サブ見出し
     */
    @Expose
    @SerializedName("subTitle")
    val subTitle: String? = null,
    /**
     * 本文
     */
    @Expose
    @SerializedName("content")
    val content: String? = null,
    /**
     * 図表
     */
    @Expose
    @SerializedName("figure")
    val figure: String? = null,
    /**
     * 図表説明
     */
    @Expose
    @SerializedName("figureDescription")
    val figureDescription: String? = null
)
