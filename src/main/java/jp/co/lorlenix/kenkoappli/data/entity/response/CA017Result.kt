package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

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
    @a_2
    @c_2("appModeType")
    val appModeType: String?,
    @a_2
    @c_2("title")
    val title: String?,
    @a_2
    @c_2("content")
    val content: String?,
    @a_2
    @c_2("url")
    val url: String?,
    @a_2
    @c_2("publishDate")
    val publishDate: String?,
    @a_2
    @c_2("expireDate")
    val expireDate: String?,
    @a_2
    @c_2("links")
    val links: List<CA017ResultLink>? = null,
    @a_2
    @c_2("images")
    val images: List<String>? = null,
    @a_2
    @c_2("notificationType")
    val notificationType: Int = 0,
    @a_2
    @c_2("externalLotteryServiceType")
    val externalLotteryServiceType: String?,
    @a_2
    @c_2("externalCampaignId")
    val externalCampaignId: String?
)
