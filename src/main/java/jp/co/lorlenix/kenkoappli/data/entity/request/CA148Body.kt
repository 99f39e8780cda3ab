package jp.co.lorlenix.kenkoappli.data.entity.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 申請リクエスト.
 */
data class CA148Body(
    /**
     * アプリ通知対象ID.
     * 存在しない場合は0固定
     */
    @SerializedName("appNotificationId")
    @Expose
    val appNotificationId: Int = 0,
    /**
     * アプリ通知対象種別
     */
    @SerializedName("appNotificationType")
    @Expose
    val appNotificationType: String? = null
)
