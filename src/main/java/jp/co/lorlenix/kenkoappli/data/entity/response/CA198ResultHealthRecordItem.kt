package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/**
 * 健康記録項目
 */
data class CA198ResultHealthRecordItem(
    /**
     * 健康記録キー
     */
    @a_2
    @c_2("healthRecordKey")
    val healthRecordKey: String? = null,
    /**
     * 健康記録の値
     */
    @a_2
    @c_2("healthRecordValue")
    val healthRecordValue: Float? = null
)
