/*
 * Top-level Gson response: an average sleep value plus per-date sleep records, which in turn hold
 * individual sleep items.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CA217Result(
    @Expose
    @SerializedName("sleepAverageTime")
    val sleepAverageTime: Int? = null,

    @Expose
    @SerializedName("sleepRecordList")
    val sleepRecordList: List<CA217ResultSleepRecord>? = null,
)
