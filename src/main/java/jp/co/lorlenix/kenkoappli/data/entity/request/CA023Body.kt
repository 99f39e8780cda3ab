/*
 * Gson request body holding one myCouponId, which defaults to 0 when not given.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CA023Body(
    @field:Expose
    @field:SerializedName("myCouponId")
    val myCouponId: Long = 0L
)
