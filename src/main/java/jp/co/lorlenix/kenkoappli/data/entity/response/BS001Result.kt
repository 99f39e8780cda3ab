/*
 * Gson response wrapper for the sleepLogs array; the list stays null when the key is absent.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BS001Result(
    @Expose
    @SerializedName("sleepLogs")
    val sleepLogs: List<BS001ResultSleepLog>? = null
)
