/*
 * Wraps a response's notification list. An absent notifications key leaves it null, not empty.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CA016Result(
    @Expose
    @SerializedName("notifications")
    val notifications: List<CA016ResultNotification>? = null
)
