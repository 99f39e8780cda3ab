/*
 * Describes one column entry: content id, title, image string, and new and unread flags.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, so a missing flag reads as null, not false.
 */
data class CA160ResultColumn (
        @Expose
        @SerializedName("newColumnFlag")
        val newColumnFlag: Boolean? = null,
        @Expose
        @SerializedName("unreadFlag")
        val unreadFlag: Boolean? = null,
        @Expose
        @SerializedName("contentId")
        val contentId: String? = null,
        @Expose
        @SerializedName("title")
        val title: String? = null,
        @Expose
        @SerializedName("columnImage")
        val columnImage: String? = null
)
