package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 健康コンテンツ取得情報
 */
data class CA162Result(
    /**
     * コンテンツバージョン
     */
    @Expose
    @SerializedName("contentVersion")
    val contentVersion: Int = 0,
    /**
     * 見出し
     */
    @Expose
    @SerializedName("title")
    val title: String? = null,
    /**
     * コンテンツID
     */
    @Expose
    @SerializedName("contentId")
    val contentId: String? = null,
    /**
     * ヘッダ画像
     */
    @Expose
    @SerializedName("headerImage")
    val headerImage: String? = null,
    /**
     * サブコンテンツ
     */
    @Expose
    @SerializedName("subContent")
    val subContent: List<CA162ResultSubContent>? = null,
    /**
     * ソースロゴ
     */
    @Expose
    @SerializedName("sourceLogo")
    val sourceLogo: String? = null,
    /**
     * ソース
     */
    @Expose
    @SerializedName("source")
    val source: String? = null,
    /**
     * 配信日
     */
    @Expose
    @SerializedName("publishDate")
    val publishDate: String? = null,
    /**
     * 編者・著者名
     */
    @Expose
    @SerializedName("editorName")
    val editorName: String? = null,
    /**
     * 編者・著者情報
     */
    @Expose
    @SerializedName("editorInformation")
    val editorInformation: String? = null,
    /**
     * 関連コンテンツ
     */
    @Expose
    @SerializedName("relatedContent")
    val relatedContent: List<CA162ResultRelatedContent>? = null,
    /**
     * フッター画像
     */
    @Expose
    @SerializedName("footerImage")
    val footerImage: String? = null,
    /**
     * 未読フラグ
     */
    @Expose
    @SerializedName("unreadFlag")
    val unreadFlag: Boolean = false,
    /**
     * ブックマークフラグ
     */
    @Expose
    @SerializedName("bookmarkFlag")
    val bookmarkFlag: Boolean = false,
    /**
     * 本日のタスク達成フラグ
     */
    @Expose
    @SerializedName("todayTaskCompletionFlag")
    val todayTaskCompletionFlag: Boolean? = null
)
