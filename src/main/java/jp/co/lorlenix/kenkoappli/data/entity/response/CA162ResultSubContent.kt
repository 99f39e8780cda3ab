package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/**
 * One entry of CA162Result.subContent; all four fields default to null, so any part may be absent.
 */
data class CA162ResultSubContent(
    /**
     * サブ見出し
     */
    @a_2
    @c_2("subTitle")
    val subTitle: String? = null,
    /**
     * 本文
     */
    @a_2
    @c_2("content")
    val content: String? = null,
    /**
     * 図表
     */
    @a_2
    @c_2("figure")
    val figure: String? = null,
    /**
     * 図表説明
     */
    @a_2
    @c_2("figureDescription")
    val figureDescription: String? = null
)
