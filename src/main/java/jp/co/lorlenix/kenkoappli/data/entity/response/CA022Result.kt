package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.ApiField
import e4.JsonName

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
    @ApiField
    @JsonName(value = "myCouponId")
    val myCouponId: Long? = null,
    @ApiField
    @JsonName(value = "couponImage")
    val couponImage: String? = null,
    @ApiField
    @JsonName(value = "title")
    val title: String? = null,
    @ApiField
    @JsonName(value = "description")
    val description: String? = null,
    @ApiField
    @JsonName(value = "exchangeUrlExpireDate")
    val exchangeUrlExpireDate: String? = null,
    @ApiField
    @JsonName(value = "acquireCouponDate")
    val acquireCouponDate: String? = null,
    @ApiField
    @JsonName(value = "publishEndDate")
    val publishEndDate: String? = null,
    @ApiField
    @JsonName(value = "availableStartDate")
    val availableStartDate: String? = null,
    @ApiField
    @JsonName(value = "availableEndDate")
    val availableEndDate: String? = null,
    @ApiField
    @JsonName(value = "usedStatus")
    val usedStatus: Int? = null,
    @ApiField
    @JsonName(value = "lotteryGetDate")
    val lotteryGetDate: String? = null,
    @ApiField
    @JsonName(value = "campaignTitle")
    val campaignTitle: String? = null,
    @ApiField
    @JsonName(value = "campaignCode")
    val campaignCode: String? = null,
    @ApiField
    @JsonName(value = "itemType")
    val itemType: String? = null,
    @ApiField
    @JsonName(value = "externalLotteryServiceType")
    val externalLotteryServiceType: String? = null,
    @ApiField
    @JsonName(value = "exchangeFlag")
    val exchangeFlag: Boolean? = null
)
