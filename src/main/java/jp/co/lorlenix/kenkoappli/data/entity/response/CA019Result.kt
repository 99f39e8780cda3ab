/*
 * Gson maps the JSON response into this class: a nullable my-coupon ID and a dead-stock flag that
 * stays false when the key is absent.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CA019Result(
    /** マイクーポンID */
    @Expose
    @SerializedName("myCouponId")
    val myCouponId: Long? = null,
    /** デッドストックフラグ */
    @Expose
    @SerializedName("deadStockFlag")
    val deadStockFlag: Boolean = false
)
