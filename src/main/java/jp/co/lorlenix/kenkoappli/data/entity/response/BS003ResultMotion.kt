/*
 * Gson-mapped timestamp and value sample that converts into a BodyMovementRecord.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.model.BodyMovementRecord
import java.util.Date
import java.util.UUID

data class BS003ResultMotion(
    @Expose
    @SerializedName("timestamp")
    val date: Date? = null,
    @Expose
    @SerializedName("value")
    val value: Float? = null
) {
    /**
     * Returns null if date or value is missing. Otherwise it uses a new random UUID on each call,
     * and sleepId and fromDevice default to "sleepId" and false.
     */
    fun toBodyMovementRecord(sleepId: String = "sleepId", fromDevice: Boolean = false): BodyMovementRecord? {
        return if (date != null && value != null) {
            BodyMovementRecord(
                UUID.randomUUID().toString(),
                this.date,
                value,
                fromDevice,
                sleepId
            )
        } else {
            null
        }
    }
}
