/*
 * One activity entry inside CA008Body: an integer activityType, a recordingDate string and its
 * list of CA008BodyQuantity values.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CA008BodyActivityData(
    @Expose
    @SerializedName("activityType")
    val activityType: Int,

    @Expose
    @SerializedName("recordingDate")
    val recordingDate: String,

    @Expose
    @SerializedName("quantities")
    val quantities: List<CA008BodyQuantity>,
)
