package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 通知取得の結果のエンティティ
 * @property title タイトル
 * @property content 本文
 * @property url URL
 * @property publishDate 表示開始日時
 * @property expireDate 表示終了日時
 * @property notificationType お知らせ種別
 * @property links 関連リンク一覧
 * @property images イメージ
 * @property appModeType アプリ表示区分
 * @property externalLotteryServiceType 外部くじサービス種別
 * @property externalCampaignId 外部キャンペーンID
 */
data class CA017Result(
    @Expose
    @SerializedName("appModeType")
    val appModeType: String?,
    @Expose
    @SerializedName("title")
    val title: String?,
    @Expose
    @SerializedName("content")
    val content: String?,
    @Expose
    @SerializedName("url")
    val url: String?,
    @Expose
    @SerializedName("publishDate")
    val publishDate: String?,
    @Expose
    @SerializedName("expireDate")
    val expireDate: String?,
    @Expose
    @SerializedName("links")
    val links: List<CA017ResultLink>? = null,
    @Expose
    @SerializedName("images")
    val images: List<String>? = null,
    @Expose
    @SerializedName("notificationType")
    val notificationType: Int = 0,
    @Expose
    @SerializedName("externalLotteryServiceType")
    val externalLotteryServiceType: String?,
    @Expose
    @SerializedName("externalCampaignId")
    val externalCampaignId: String?
)
