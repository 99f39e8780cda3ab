/*
 * Gson-mapped response holding an optional list of temperature readings, with no logic.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BS007Result(
    @Expose
    @SerializedName("temps")
    val temps: List<BS007ResultTemperature>? = null
) {
}
