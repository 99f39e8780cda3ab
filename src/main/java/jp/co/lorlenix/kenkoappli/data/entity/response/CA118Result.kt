package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/*
 * キャンペーン除外判定結果取得API レスポンスデータクラス
 *
 */
data class CA118Result(
    /** 除外判定結果 */
    @a_2
    @c_2("resultCode")
    val resultCode: String? = null
)
