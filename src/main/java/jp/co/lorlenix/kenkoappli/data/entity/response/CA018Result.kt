package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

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
    @Expose
    @SerializedName("appNotificationId")
    val appNotificationId: Int? = null,
    @Expose
    @SerializedName("unreadFlag")
    val unreadFlag: Boolean? = null,
    @Expose
    @SerializedName("appNotificationType")
    val appNotificationType: String? = null,
    @Expose
    @SerializedName("appNotificationTitle")
    val appNotificationTitle: String? = null,
    @Expose
    @SerializedName("appNotificationMessage")
    val appNotificationMessage: String? = null,
    @Expose
    @SerializedName("additionalInformation")
    val additionalInformation: String? = null,
    @Expose
    @SerializedName("appNotificationStartDate")
    val appNotificationStartDate: String? = null,
    @Expose
    @SerializedName("appNotificationEndDate")
    val appNotificationEndDate: String? = null,
    @Expose
    @SerializedName("popupType")
    val popupType: String? = null,
    @Expose
    @SerializedName("button1ActionType")
    val button1ActionType: String? = null,
    @Expose
    @SerializedName("button1Internal")
    val button1Internal: String? = null,
    @Expose
    @SerializedName("button1External")
    val button1External: String? = null,
    @Expose
    @SerializedName("button2ActionType")
    val button2ActionType: String? = null,
    @Expose
    @SerializedName("button2Internal")
    val button2Internal: String? = null,
    @Expose
    @SerializedName("button2External")
    val button2External: String? = null,
    @Expose
    @SerializedName("externalLotteryServiceType")
    val externalLotteryServiceType: String? = null,
)
