/*
 * Request body carrying a lottery type and an optional lottery ID, serialized by Gson under
 * matching JSON keys.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CA149Body(
    @field:Expose @field:SerializedName("lotteryType")
    val lotteryType: Int = 0,

    @field:Expose @field:SerializedName("lotteryId")
    val lotteryId: Long? = null
)
