package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/**
 * 外部連携デバイス情報 レスポンスデータクラス
 */
data class CA119Result(
    
    
    /** 外部連携デバイスID */
    @a_2
    @c_2("trackingDeviceId")
    val trackingDeviceId: String? = null,
    
    /** 外部連携デバイスタイプ */
    @a_2
    @c_2("trackingDeviceType")
    val trackingDeviceType: String? = null
)
