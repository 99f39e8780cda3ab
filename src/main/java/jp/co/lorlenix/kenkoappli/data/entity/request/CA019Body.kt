package jp.co.lorlenix.kenkoappli.data.entity.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * CA019の本体のentityクラス
 */
data class CA019Body(
    @field:Expose
    @field:SerializedName("couponId")
    val couponId: Long = 0L
)
