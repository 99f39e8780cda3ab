/*
 * Gson-mapped response holding an optional list of posture readings, with no logic.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BS008Result(
    @Expose
    @SerializedName("postures")
    val postures: List<BS008ResultPosture>? = null,
) {

}
