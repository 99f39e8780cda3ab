/*
 * Gson-mapped sleep log entry that reads the sleepId, startTime and endTime keys into uid,
 * fromDate and toDate, and can convert itself into a SleepPeriod.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.model.SleepPeriod
import java.util.Date

data class BS001ResultSleepLog(
    @Expose
    @SerializedName("sleepId")
    val uid: String? = null,
    @Expose
    @SerializedName("startTime")
    val fromDate: Date? = null,
    @Expose
    @SerializedName("endTime")
    val toDate: Date? = null,
) {
    fun toSleepLog(): SleepPeriod? {
        // Returns null unless all three fields are present, so a partial entry never becomes a
        // SleepPeriod.
        return if (uid != null && fromDate != null && toDate != null) {
            SleepPeriod(
                uid,
                fromDate,
                toDate
            )
        } else {
            null
        }
    }
}
