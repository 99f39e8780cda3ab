package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/**
 * カード表示内容情報
 */
data class CA175CardDisplayInfo(

    @a_2
    @c_2("cardType")
    val cardType: String? = null,

    @a_2
    @c_2("cardDisplayFlg")
    val cardDisplayFlg: Boolean = false,

    )
