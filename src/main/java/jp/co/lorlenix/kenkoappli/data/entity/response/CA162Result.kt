package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/**
 * 健康コンテンツ取得情報
 */
data class CA162Result(
    /**
     * コンテンツバージョン
     */
    @a_2
    @c_2("contentVersion")
    val contentVersion: Int = 0,
    /**
     * 見出し
     */
    @a_2
    @c_2("title")
    val title: String? = null,
    /**
     * コンテンツID
     */
    @a_2
    @c_2("contentId")
    val contentId: String? = null,
    /**
     * ヘッダ画像
     */
    @a_2
    @c_2("headerImage")
    val headerImage: String? = null,
    /**
     * サブコンテンツ
     */
    @a_2
    @c_2("subContent")
    val subContent: List<CA162ResultSubContent>? = null,
    /**
     * ソースロゴ
     */
    @a_2
    @c_2("sourceLogo")
    val sourceLogo: String? = null,
    /**
     * ソース
     */
    @a_2
    @c_2("source")
    val source: String? = null,
    /**
     * 配信日
     */
    @a_2
    @c_2("publishDate")
    val publishDate: String? = null,
    /**
     * 編者・著者名
     */
    @a_2
    @c_2("editorName")
    val editorName: String? = null,
    /**
     * 編者・著者情報
     */
    @a_2
    @c_2("editorInformation")
    val editorInformation: String? = null,
    /**
     * 関連コンテンツ
     */
    @a_2
    @c_2("relatedContent")
    val relatedContent: List<CA162ResultRelatedContent>? = null,
    /**
     * フッター画像
     */
    @a_2
    @c_2("footerImage")
    val footerImage: String? = null,
    /**
     * 未読フラグ
     */
    @a_2
    @c_2("unreadFlag")
    val unreadFlag: Boolean = false,
    /**
     * ブックマークフラグ
     */
    @a_2
    @c_2("bookmarkFlag")
    val bookmarkFlag: Boolean = false,
    /**
     * 本日のタスク達成フラグ
     */
    @a_2
    @c_2("todayTaskCompletionFlag")
    val todayTaskCompletionFlag: Boolean? = null
)
