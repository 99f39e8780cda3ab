/*
 * Describes one notification from a response: its app mode, id, type, title, body, publish and
 * expiry dates, lottery service code and flags, each read from its same-named JSON key.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Several parameters lack defaults, so Kotlin makes no no-argument constructor. Gson then skips
 * the constructor, and absent keys, flags included, read as null rather than false or 0.
 */
data class CA016ResultNotification(
    @Expose
    @SerializedName("appModeType")
    val appModeType: String?,//アプリ種別--　appModeType

    @Expose
    @SerializedName("newNotificationFlag")
    val newNotificationFlag: Boolean? = false,

    @Expose
    @SerializedName("unreadFlag")
    val unreadFlag: Boolean? = false,//未読フラグ： true:未読　false:既読

    @Expose
    @SerializedName("notificationId")
    val notificationId: Long? = 0L,//通知ID

    @Expose
    @SerializedName("notificationType")
    val notificationType: Int? = 0,//通知種類 --notificationType

    @Expose
    @SerializedName("title")
    val title: String?,//件名 --title

    @Expose
    @SerializedName("content")
    val content: String?,//本文 --content

    @Expose
    @SerializedName("publishDate")
    val publishDate: String?,//配信日時 --publishDate

    @Expose
    @SerializedName("expireDate")
    val expireDate: String?,//配信終了日時 --expireDate

    @Expose
    @SerializedName("externalLotteryServiceType")
    val externalLotteryServiceType: String?,//外部抽選サービスのコード

    @Expose
    @SerializedName("fixFlag")
    val fixFlag: Boolean? = false
)
