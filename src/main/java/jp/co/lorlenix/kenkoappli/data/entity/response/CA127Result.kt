package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/*
 * 外部キャンペーンロゴ判定URLマスタ検索API レスポンスデータクラス
 *
 */
data class CA127Result(
    
    /** URL判定結果 */
    @a_2
    @c_2("urlResultCode")
    val urlResultCode: String? = null
)
