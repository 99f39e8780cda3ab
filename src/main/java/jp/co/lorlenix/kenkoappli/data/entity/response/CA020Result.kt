/*
 * Gson maps one coupon entry of a response into this class, matching each JSON key through
 * @SerializedName. Every field is nullable and defaults to null, so a missing key leaves null
 * rather than failing.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Dates and the stock status type are kept as raw strings. Any parsing or comparison with the
 * lottery window happens in the code that reads these fields.
 */
data class CA020Result(
    /** クーポンID */
    @Expose
    @SerializedName("couponId")
    val couponId: Long? = null,
    /** クーポン画像 */
    @Expose
    @SerializedName("couponImage")
    val couponImage: String? = null,
    /** 利用可能店舗 */
    @Expose
    @SerializedName("usefulShop")
    val usefulShop: String? = null,
    /** 利用可能店舗画像 */
    @Expose
    @SerializedName("usefulShopImage")
    val usefulShopImage: String? = null,
    /** クーポンタイトル */
    @Expose
    @SerializedName("title")
    val title: String? = null,
    /** 公開終了日時 */
    @Expose
    @SerializedName("publishEndDate")
    val publishEndDate: String? = null,
    /** 在庫状態区分 */
    @Expose
    @SerializedName("stockStatusType")
    val stockStatusType: String? = null,
    /** 抽選開始日時 */
    @Expose
    @SerializedName("lotteryStartDate")
    val lotteryStartDate: String? = null,
    /** 抽選終了日時 */
    @Expose
    @SerializedName("lotteryEndDate")
    val lotteryEndDate: String? = null
)
