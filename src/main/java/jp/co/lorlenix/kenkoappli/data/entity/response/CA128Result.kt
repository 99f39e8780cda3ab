package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/*
 * メルアド判定コードマスタ検索API レスポンスデータクラス
 *
 */
data class CA128Result(
    /** メルアド判定コード */
    @a_2
    @c_2("emailAddressCode")
    val emailAddressCode: String? = null
)
