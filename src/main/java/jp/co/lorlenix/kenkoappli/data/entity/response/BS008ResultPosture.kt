/*
 * Gson-mapped posture reading, converted to a Posture only when both its timestamp and its posture
 * type are present.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import sensor.Posture
import sensor.PostureType
import java.util.Date

data class BS008ResultPosture(
    @Expose
    @SerializedName("timestamp")
    val timestamp: Date? = null,
    @Expose
    @SerializedName("posture")
    val postureType: PostureType? = null,
) {
    /**
     * Returns null if either field is missing, e.g. a reading with no posture key.
     */
    fun toPosture(): Posture? {
        return if (timestamp != null && postureType != null) Posture(timestamp, postureType)
        else null
    }
}
