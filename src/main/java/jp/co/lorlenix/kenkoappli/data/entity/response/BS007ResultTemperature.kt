/*
 * Gson-mapped temperature reading, converted to a TempRecord only when both its timestamp and its
 * value are present.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.model.TempRecord
import java.util.Date
import java.util.UUID

data class BS007ResultTemperature(
    @Expose
    @SerializedName("timestamp")
    val date: Date? = null,
    @Expose
    @SerializedName("value")
    val value: Float? = null,
) {
    /**
     * Without an argument, the record gets the literal "sleepId" as its sleep id.
     */
    fun toTempRecord(sleepId: String = "sleepId"): TempRecord? {
        return if (
            date != null &&
            value != null
        ) {
            // A fresh random UUID is made on each call, so converting one reading twice gives two
            // ids.
            TempRecord(UUID.randomUUID().toString(), date, value, sleepId)
        } else {
            null
        }
    }
}
