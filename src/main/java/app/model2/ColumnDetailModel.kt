/*
 * Holds what one column article shows, built either from explicit values or from a CA162Result
 * response. The response constructor copies the scalar fields, leaves movieUrl, point, description
 * and portions null, and starts with two empty lists that its body then fills by wrapping each
 * response item in order.
 */
package app.model2

import jp.co.lorlenix.kenkoappli.data.entity.response.CA162Result

data class ColumnDetailModel(
    val contentVersion: Int, //コンテンツバージョン
    val title: String?, //標題
    val contentId: String?, //コンテンツID
    val headerImage: String?, //ヘッダー画像URL
    val movieUrl: String? = null, //動画URL
    val point: String? = null, //ポイント
    val description: String? = null, //説明
    val portions: String? = null, //内容
    val subContents: MutableList<ColumnResultSubContent>,//サブコンテンツ
    val sourceLogo: String?, //ソースロゴ
    val source: String?, //情報源
    val publishDate: String?, //公開時間
    val editorName: String?, //編集者名
    val editorInformation: String?, //編集者情報
    val relatedContents: MutableList<ColumnResultRelatedContent>,//関連コンテンツ
    val footerImage: String?,//フッター画像URL
    var unreadFlag: Boolean,//未読フラグ
    val bookmarkFlag: Boolean, //ブックマークフラグ
    val todayTaskCompletionFlag: Boolean?
) {
    /**
     * Fresh empty mutable lists are passed so the body below can append to them after the primary
     * constructor has set every property.
     */
    constructor(ca162Result: CA162Result) : this(
        ca162Result.contentVersion,
        ca162Result.title,
        ca162Result.contentId,
        ca162Result.headerImage,
        null, null, null, null,
        mutableListOf(),
        ca162Result.sourceLogo,
        ca162Result.source,
        ca162Result.publishDate,
        ca162Result.editorName,
        ca162Result.editorInformation,
        mutableListOf(),
        ca162Result.footerImage,
        ca162Result.unreadFlag,
        ca162Result.bookmarkFlag,
        ca162Result.todayTaskCompletionFlag

    ) {

        // A null subContent leaves subContents empty; three response items give three
        // ColumnResultSubContent entries.
        ca162Result.subContent?.forEach {
            this.subContents.add(ColumnResultSubContent(it))
        }

        ca162Result.relatedContent?.forEach {
            this.relatedContents.add(ColumnResultRelatedContent(it))
        }
    }
}
