/*
 * Holds one dated entry of the response's calories list, filled from JSON by Gson.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CA028ResultCalorie(
    @Expose
    @SerializedName("recordingDate")
    var recordingDate: String? = null,

    @Expose
    @SerializedName("calorie")
    var calorie: Float = 0f
)
