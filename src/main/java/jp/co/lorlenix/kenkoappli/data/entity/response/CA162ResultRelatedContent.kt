package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/**
 * One entry of CA162Result.relatedContent; every field defaults to null, so readers must handle
 * each one missing.
 */
data class CA162ResultRelatedContent(
    /**
     * 関連コンテンツID
     */
    @a_2
    @c_2("relatedContentIds")
    val relatedContentIds: String? = null,
    /**
     * タイトル
     */
    @a_2
    @c_2("title")
    val title: String? = null,
    /**
     * ソース
     */
    @a_2
    @c_2("source")
    val source: String? = null,
    /**
     * サムネイル画像
     */
    @a_2
    @c_2("thumbnail")
    val thumbnail: String? = null
)
