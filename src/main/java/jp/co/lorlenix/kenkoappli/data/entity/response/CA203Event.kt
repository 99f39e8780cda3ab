package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * CA203 イベント情報
 */
data class CA203Event(
    /** インセンティブコース ID */
    @SerializedName("incentiveCourseId")
    @Expose
    val incentiveCourseId: Int = 0,

    /** イベントカテゴリ */
    @SerializedName("eventCategory")
    @Expose
    val eventCategory: String? = null,

    /** イベント名 */
    @SerializedName("name")
    @Expose
    val name: String? = null,

    /** 特典種別 */
    @SerializedName("benefitType")
    @Expose
    val benefitType: String? = null,

    /** 申込期間開始 */
    @SerializedName("entryPeriodStartDate")
    @Expose
    val entryPeriodStartDate: String? = null,

    /** 申込期間終了 */
    @SerializedName("entryPeriodEndDate")
    @Expose
    val entryPeriodEndDate: String? = null,

    /** 公開開始 */
    @SerializedName("publishStartDate")
    @Expose
    val publishStartDate: String? = null,

    /** 公開終了 */
    @SerializedName("publishEndDate")
    @Expose
    val publishEndDate: String? = null,

    /** イベント説明文 */
    @SerializedName("description")
    @Expose
    val description: String? = null,

    /** 注意事項 */
    @SerializedName("notices")
    @Expose
    val notices: String? = null,

    /** 備考 */
    @SerializedName("notes")
    @Expose
    val notes: String? = null,

    /** イベントステータス */
    @SerializedName("status")
    @Expose
    val status: Int = 0,

    /** 商品画像 */
    @SerializedName("itemImage")
    @Expose
    val itemImage: String? = null,

    /** イベントタイプ */
    @SerializedName("eventType")
    @Expose
    val eventType: Int = 0,

    /** 承認待ちステータス */
    @SerializedName("approvalPendingStatus")
    @Expose
    val approvalPendingStatus: Int = 0,

    /** 外部URL */
    @SerializedName("externalUrl")
    @Expose
    val externalUrl: String? = null
)
