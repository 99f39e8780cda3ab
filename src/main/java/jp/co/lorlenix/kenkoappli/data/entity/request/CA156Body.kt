package jp.co.lorlenix.kenkoappli.data.entity.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * クーポンご利用API(CA156)リクエスト
 */
data class CA156Body(
    /**
     * マイクーポンID
     */
    @SerializedName("myCouponId")
    @Expose
    val myCouponId: Long? = null,
    /**
     * 交換フラグ
     */
    @SerializedName("exchangeFlag")
    @Expose
    val exchangeFlag: Boolean? = null
)
