package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/**
 * 現在日 レスポンスデータクラス
 */
data class CA116Result(
    /** 現在日 */
    @a_2
    @c_2("currentDate")
    val currentDate: String? = null
)
