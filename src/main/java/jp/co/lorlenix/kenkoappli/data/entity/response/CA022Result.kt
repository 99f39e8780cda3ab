package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * CA022レスポンス
 *
 * @property myCouponId 保有クーポンId
 * @property couponImage クーポン画像
 * @property title クーポンタイトル
 * @property description クーポン詳細
 * @property exchangeUrlExpireDate 交換URL有効期限日
 * @property acquireCouponDate クーポン取得日
 * @property publishEndDate 配信終了日
 * @property availableStartDate クーポン有効期間開始日
 * @property availableEndDate クーポン有効期間終了日
 * @property usedStatus 使用有無
 * @property lotteryGetDate 抽選取得日
 * @property campaignTitle 抽選キャンペーンタイトル
 * @property campaignCode 抽選キャンペーンコード
 * @property itemType 景品名
 * @property externalLotteryServiceType 外部サイト種別
 * @property exchangeFlag 交換フラグ
 */
data class CA022Result(
    @Expose
    @SerializedName(value = "myCouponId")
    val myCouponId: Long? = null,
    @Expose
    @SerializedName(value = "couponImage")
    val couponImage: String? = null,
    @Expose
    @SerializedName(value = "title")
    val title: String? = null,
    @Expose
    @SerializedName(value = "description")
    val description: String? = null,
    @Expose
    @SerializedName(value = "exchangeUrlExpireDate")
    val exchangeUrlExpireDate: String? = null,
    @Expose
    @SerializedName(value = "acquireCouponDate")
    val acquireCouponDate: String? = null,
    @Expose
    @SerializedName(value = "publishEndDate")
    val publishEndDate: String? = null,
    @Expose
    @SerializedName(value = "availableStartDate")
    val availableStartDate: String? = null,
    @Expose
    @SerializedName(value = "availableEndDate")
    val availableEndDate: String? = null,
    @Expose
    @SerializedName(value = "usedStatus")
    val usedStatus: Int? = null,
    @Expose
    @SerializedName(value = "lotteryGetDate")
    val lotteryGetDate: String? = null,
    @Expose
    @SerializedName(value = "campaignTitle")
    val campaignTitle: String? = null,
    @Expose
    @SerializedName(value = "campaignCode")
    val campaignCode: String? = null,
    @Expose
    @SerializedName(value = "itemType")
    val itemType: String? = null,
    @Expose
    @SerializedName(value = "externalLotteryServiceType")
    val externalLotteryServiceType: String? = null,
    @Expose
    @SerializedName(value = "exchangeFlag")
    val exchangeFlag: Boolean? = null
)
