package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/**
 * アプリ内通知取得の結果のエンティティ
 * @property appNotificationId アプリ内通知ID
 * @property unreadFlag 未読有無
 * @property appNotificationType プッシュ通知種別
 * @property appNotificationTitle プッシュ通知タイトル
 * @property appNotificationMessage プッシュ通知本文
 * @property additionalInformation 各種情報
 * @property appNotificationStartDate 表示開始日
 * @property appNotificationEndDate 表示終了日
 * @property popupType ポップアップ種別
 * @property button1ActionType ボタン１アクション種別
 * @property button1Internal ボタン１アプリ内遷移先種別
 * @property button1External ボタン１外部リンク
 * @property button2ActionType ボタン２アクション種別
 * @property button2Internal ボタン２アプリ内遷移先種別
 * @property button2External ボタン２外部リンク
 */
data class CA018Result(
    @a_2
    @c_2("appNotificationId")
    val appNotificationId: Int? = null,
    @a_2
    @c_2("unreadFlag")
    val unreadFlag: Boolean? = null,
    @a_2
    @c_2("appNotificationType")
    val appNotificationType: String? = null,
    @a_2
    @c_2("appNotificationTitle")
    val appNotificationTitle: String? = null,
    @a_2
    @c_2("appNotificationMessage")
    val appNotificationMessage: String? = null,
    @a_2
    @c_2("additionalInformation")
    val additionalInformation: String? = null,
    @a_2
    @c_2("appNotificationStartDate")
    val appNotificationStartDate: String? = null,
    @a_2
    @c_2("appNotificationEndDate")
    val appNotificationEndDate: String? = null,
    @a_2
    @c_2("popupType")
    val popupType: String? = null,
    @a_2
    @c_2("button1ActionType")
    val button1ActionType: String? = null,
    @a_2
    @c_2("button1Internal")
    val button1Internal: String? = null,
    @a_2
    @c_2("button1External")
    val button1External: String? = null,
    @a_2
    @c_2("button2ActionType")
    val button2ActionType: String? = null,
    @a_2
    @c_2("button2Internal")
    val button2Internal: String? = null,
    @a_2
    @c_2("button2External")
    val button2External: String? = null,
    @a_2
    @c_2("externalLotteryServiceType")
    val externalLotteryServiceType: String? = null,
)
