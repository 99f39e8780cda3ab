/*
 * Gson-mapped sound event record whose fields are all nullable. It becomes a Resp only when every
 * field is present.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import sensor.EventType
import sensor.Resp
import java.util.Date

data class BS006ResultSound(
    @Expose
    @SerializedName("timestamp")
    val timestamp: Date? = null,
    @Expose
    @SerializedName("snoreCount")
    val snoreCount: Int? = null,
    @Expose
    @SerializedName("snorePower")
    val snorePower: Float? = null,
    @Expose
    @SerializedName("volumeLevel")
    val volumePower: Float? = null,
    @Expose
    @SerializedName("fileName")
    val fileName: String? = null,
    @Expose
    @SerializedName("sleepId")
    val sleepId: String? = null,
) {
    /**
     * The caller supplies the EventType, since the record carries none; BS006ResultEvents passes
     * one per source list.
     */
    fun toResp(type: EventType): Resp? {
        return if (
            timestamp != null &&
            snoreCount != null &&
            snorePower != null &&
            volumePower != null &&
            fileName != null &&
            sleepId != null
        ) {
            // Smart casts from the null checks pass the fields as non-null; volumePower holds the
            // JSON volumeLevel value.
            Resp(timestamp, snoreCount, snorePower, volumePower, type, fileName, sleepId)
        } else {
            // One missing field, e.g. an absent sleepId, drops the whole record.
            null
        }
    }
}
