/*
 * Groups sleep items under one recording date string, between the top-level response and the
 * individual items; absent keys leave fields null.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CA217ResultSleepRecord(

    @Expose
    @SerializedName("recordingDate")
    val recordingDate: String? = null,

    @Expose
    @SerializedName("sleepRecordListItems")
    val sleepRecordListItems: List<CA217ResultSleepItem>? = null,
)
