/*
 * Holds one coupon entry built from a CA020Result. The end-date text is turned into a Date through
 * DateUtil.parseDate, and the stock code becomes a StockStatus through StockStatus.fromCode.
 */
package app.model2

import app.analytics.DateUtil
import app.health.StockStatus
import java.util.Date
import jp.co.lorlenix.kenkoappli.data.entity.response.CA020Result

data class Coupon(
    // クーポンID
    val couponId: Long?,
    // 有効店舗
    val usefulShop: String?,
    // 有効店舗画像
    val usefulShopImage: String?,
    // クーポン画像
    val couponImage: String?,
    // タイトル
    val title: String?,
    // 公開終了日
    val publishEndDate: Date?,
    // 在庫状況区分
    val stockStatusType: StockStatus
) {
    fun getCouponImageValue(): String? {
        return couponImage
    }
    fun getUsefulShopImageValue(): String? {
        return usefulShopImage
    }

    /**
     * The date is parsed only when it is present, so a null publishEndDate stays null without
     * calling DateUtil. The stock code goes to StockStatus.fromCode as it is, so that call decides
     * how unknown codes map.
     */
    constructor(mCA020Result: CA020Result)
        : this(
            mCA020Result.couponId,
            mCA020Result.usefulShop,
            mCA020Result.usefulShopImage,
            mCA020Result.couponImage,
            mCA020Result.title,
            mCA020Result.publishEndDate?.let { DateUtil.parseDate(it) },
            StockStatus.fromCode(mCA020Result.stockStatusType)
        )

    /**
     * Prints under the label CouponModel rather than the class name, replacing the data-class
     * default, so log searches must use that label.
     */
    override fun toString(): String {
        return "CouponModel(couponId=$couponId, " +
                "usefulShop=$usefulShop, "+
                "usefulShopImage=$usefulShopImage, "+
                "couponImage=$couponImage, " +
                "title=$title, " +
                "publishEndDate=$publishEndDate, "+
                "stockStatusType=$stockStatusType)"
    }

}
