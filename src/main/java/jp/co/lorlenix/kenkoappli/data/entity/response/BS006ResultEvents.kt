/*
 * Gson-mapped response with three optional lists of sound records, merged into one Resp list. Each
 * list's records are tagged with that list's EventType, and incomplete records are dropped by
 * BS006ResultSound.toResp.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import sensor.EventType
import sensor.Resp

data class BS006ResultEvents (
    @Expose
    @SerializedName("snoreList")
    val snoreList: List<BS006ResultSound>? = null,
    @Expose
    @SerializedName("environmentList")
    val environmentList: List<BS006ResultSound>? = null,
    @Expose
    @SerializedName("normalList")
    val normalList: List<BS006ResultSound>? = null
) {
    fun toRespList(): List<Resp>? {
        val snore = snoreList?.mapNotNull { it.toResp(EventType.SNORE) } ?: emptyList()
        val enviroment = environmentList?.mapNotNull { it.toResp(EventType.ENVIRONMENT) } ?: emptyList()
        val normal = normalList?.mapNotNull { it.toResp(EventType.NORMAL) } ?: emptyList()
        // Returns null, not an empty list, when no complete record exists, e.g. all three lists
        // are absent.
        if (snore.isEmpty() && enviroment.isEmpty() && normal.isEmpty()) return null
        // The result is ordered snore, environment, normal, not by timestamp.
        return snore + enviroment + normal
    }
}
