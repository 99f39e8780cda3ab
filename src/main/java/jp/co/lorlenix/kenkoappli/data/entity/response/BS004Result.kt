/*
 * Gson-mapped parallel lists of timestamps and body-movement values, zipped by index into
 * PreProcessedBodyMovement items.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import sensor.PreProcessedBodyMovement
import java.util.Date

data class BS004Result(
    @Expose
    @SerializedName("timeList")
    val timeList: List<Date>? = null,
    @Expose
    @SerializedName("bmList")
    val bmList: List<Double>? = null
) {
    fun toPreProcessedBodyMovementList(): List<PreProcessedBodyMovement>? {
        // Null when either list is null or empty, or their lengths differ. For example, 3 times
        // and 2 values give null, not a shortened zip.
        return if (timeList.isNullOrEmpty() || bmList.isNullOrEmpty() || timeList.size != bmList.size) {
            null
        } else {
            // Pairs entries by index and narrows each Double to Float, which can lose precision.
            timeList.zip(bmList) { t, bm ->
                PreProcessedBodyMovement(
                    t,
                    bm.toFloat()
                )
            }
        }
    }
}
