/*
 * Converts a CA022Result coupon response into a screen-parameter model. Most fields are copied
 * straight across, and date strings are parsed with DateUtil.parseDate; nullable dates are parsed
 * only when present. The exchange URL expiry goes through parseEndOfDay instead, and the external
 * lottery service type is mapped with GiftType.fromCode.
 */
package app.model2

import app.analytics.DateUtil
import app.health.GiftType
import java.util.Date
import jp.co.lorlenix.kenkoappli.data.entity.response.CA022Result

/**
 * 画面パラメータ用のクーポン情報モデルです。
 *
 */
data class LotteryMyCouponModel(
    val myCouponId: Long?,
    val couponImageUrl: String?,
    val title: String?,
    val description: String?,
    val exchangeUrlExpireDate: Date?,
    val acquireCouponDate: Date?,
    val publishEndDate: Date?,
    val availableStartDate: Date?,
    val availableEndDate: Date?,
    val usedStatus: Int?,
    val lotteryGetDate: Date?,
    val campaignTitle: String?,
    val campaignCode: String?,
    val itemType: String?,
    val extLotteryServiceType: GiftType?,
    val exchangeFlag: Boolean?
) {
    /**
     * コンストラクタ
     *
     * @param result お取替許可情報
     */
    constructor(result: CA022Result) : this(
        myCouponId = result.myCouponId,
        couponImageUrl = result.couponImage,
        title = result.title,
        description = result.description,
        exchangeUrlExpireDate = parseEndOfDay(result.exchangeUrlExpireDate),
        acquireCouponDate = result.acquireCouponDate?.let { DateUtil.parseDate(it) },
        publishEndDate = DateUtil.parseDate(result.publishEndDate),
        availableStartDate = result.availableStartDate?.let { DateUtil.parseDate(it) },
        availableEndDate = DateUtil.parseDate(result.availableEndDate),
        usedStatus = result.usedStatus,
        lotteryGetDate = result.lotteryGetDate?.let { DateUtil.parseDate(it) },
        campaignTitle = result.campaignTitle,
        campaignCode = result.campaignCode,
        itemType = result.itemType,
        extLotteryServiceType = GiftType.fromCode(result.externalLotteryServiceType),
        exchangeFlag = result.exchangeFlag
    )

    /**
     * Holds the expiry helper so the secondary constructor can call it while delegating to the
     * primary constructor.
     */
    companion object {
        /**
         * Date型の期限設定
         *
         * @param text 日付文字列
         * @return Date型日時 or null
         */
        private fun parseEndOfDay(text: String?): Date? {
            // A null or empty string yields null without calling the parser.
            return if (text == null || text.isEmpty()) null else {
                // Expects a date-only string and appends the last second of the day at UTC+09:00,
                // so the expiry lasts through that whole day.
                DateUtil.parseDate(text + "T23:59:59+09:00")
            }
        }
    }
}
