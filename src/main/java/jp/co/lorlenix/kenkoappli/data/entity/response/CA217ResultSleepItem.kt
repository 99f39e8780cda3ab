/*
 * One sleep entry within a dated record, mapped by Gson.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Start and end times stay unparsed strings; each field stays null when its JSON key is absent.
 */
data class CA217ResultSleepItem(
    @Expose
    @SerializedName("sleepRecordStartDateTime")
    val sleepRecordStartDateTime: String? = null,

    @Expose
    @SerializedName("sleepRecordEndDateTime")
    val sleepRecordEndDateTime: String? = null,

    @Expose
    @SerializedName("sleepTime")
    val sleepTime: Int? = null,

    @Expose
    @SerializedName("trackingDeviceId")
    val trackingDeviceId: String? = null,
)
