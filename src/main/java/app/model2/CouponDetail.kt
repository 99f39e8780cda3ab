/*
 * Holds the full details of one coupon, built from a CA021Result. It carries more text fields than
 * Coupon: description, usage and notes. Unlike Coupon, couponId is non-null, so a missing id has
 * to be replaced when the detail is built.
 */
package app.model2

import app.analytics.DateUtil
import app.health.StockStatus
import java.util.Date
import jp.co.lorlenix.kenkoappli.data.entity.response.CA021Result

data class CouponDetail(
    // クーポンID
    val couponId: Long,
    // クーポン画像
    val couponImage: String?,
    // タイトル
    val title: String?,
    // 説明文
    val description: String?,
    // 有効店舗
    val usefulShop: String?,
    // 有効店舗画像
    val usefulShopImage: String?,
    // クーポンを使用するうえで、注意点
    val usage:String?,
    // 注意事項
    val notes: String?,
    // 公開終了日
    val publishEndDate: Date?,
    // 在庫状況区分
    val stockStatusType: StockStatus
    ) {

    constructor(mCA021Result: CA021Result)
        : this(
            mCA021Result.couponId?.toLong() ?: 0,
            mCA021Result.couponImage,
            mCA021Result.title,
            mCA021Result.description,
            mCA021Result.usefulShop,
            mCA021Result.usefulShopImage,
            mCA021Result.usage,
            mCA021Result.notes,
            mCA021Result.publishEndDate?.let { DateUtil.parseDate(it) },
            StockStatus.fromCode(mCA021Result.stockStatusType)
        )

    /**
     * Prints under the label CouponDetailModel, listing all ten properties in declaration order.
     */
    override fun toString(): String {
        return "CouponDetailModel(couponId=$couponId, " +
                "couponImage=$couponImage, " +
                "title=$title, " +
                "description=$description, " +
                "usefulShop=$usefulShop, "+
                "usefulShopImage=$usefulShopImage, " +
                "usage=$usage, " +
                "notes=$notes, " +
                "publishEndDate=$publishEndDate, "+
                "stockStatusType=$stockStatusType)"
    }
}
