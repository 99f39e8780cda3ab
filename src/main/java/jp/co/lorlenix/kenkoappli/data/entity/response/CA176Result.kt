/*
 * Holds one notification's id, title and content from JSON; a missing notificationId reads as 0,
 * the other fields as null.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CA176Result (
    @Expose
    @SerializedName("notificationId")
    val notificationId: Long = 0,
    @Expose
    @SerializedName("title")
    val title: String? = null,
    @Expose
    @SerializedName("content")
    val content: String? = null,
)
