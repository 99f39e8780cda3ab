package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 外部連携デバイス情報 レスポンスデータクラス
 */
data class CA119Result(
    
    
    /** 外部連携デバイスID */
    @Expose
    @SerializedName("trackingDeviceId")
    val trackingDeviceId: String? = null,
    
    /** 外部連携デバイスタイプ */
    @Expose
    @SerializedName("trackingDeviceType")
    val trackingDeviceType: String? = null
)
