package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/*
 * メニューの表示/非表示判定API レスポンスデータクラス
 *
 */
data class CA130Result(
    /** メニューロックフラグ */
    @a_2
    @c_2("lockFlag")
    val lockFlag: Boolean = false
)
