package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/**
 * 関連リンクの結果のエンティティ
 * @property linkUrl リンクURL
 * @property linkTitle リンクタイトル
 */
data class CA017ResultLink(
    @a_2
    @c_2("linkUrl")
    val linkUrl: String? = null,
    @a_2
    @c_2("linkTitle")
    val linkTitle: String? = null
)
