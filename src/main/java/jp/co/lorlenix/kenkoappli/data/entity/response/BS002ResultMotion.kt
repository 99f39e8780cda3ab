/*
 * Gson-mapped timestamp and value sample that converts into an AccelZRecord tied to a sleep ID.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.model.AccelZRecord
import java.util.Date
import java.util.UUID

data class BS002ResultMotion(
    @Expose
    @SerializedName("timestamp")
    val date: Date? = null,
    @Expose
    @SerializedName("value")
    val value: Float? = null
) {
    /**
     * Returns null if either field is missing. Each call creates a new random UUID, so converting
     * one sample twice gives two IDs. sleepId defaults to the literal "sleepId".
     */
    fun toAccelZRecord(sleepId: String = "sleepId"): AccelZRecord? {
        return if (date != null && value != null) {
            AccelZRecord(
                UUID.randomUUID().toString(),
                this.date,
                value,
                sleepId
            )
        } else {
            null
        }
    }
}
