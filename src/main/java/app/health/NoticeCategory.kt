/*
 * Gives each notice category an integer code and resolves a possibly null code back to its
 * category.
 */
package app.health

enum class NoticeCategory(val code: Int) {
    ALL(1),  //すべて
    MAINTENANCE(2), //メンテナンス情報
    COUPON_UPDATE(3),   //クーポン更新情報
    CAMPAIGN(4),    // キャンペーン情報
    WEEKLY_ACTIVITY(5), // 週間活動報告
    START_LOTTERY(6),   //抽選スタート
    COUPON_EXPIRATION_DATE(7),  //クーポン到来期限間近
    COUPON_UPDATE_PREMIUM(8),   //クーポン更新
    MONTHLY_ACTIVITY(9),    //月間活動報告
    START_LOTTERY_CLOVER(10),   //抽選チャンス
    COUPON_EXPIRATION_DATE_PREMIUM(11), //クーポンセール
    EXTERNAL_CAMPAIGN(12),  //外部コンテンツパートナー連携
    EXPECTED_POINTS(13),
    EVENT(14);

    companion object Lookup {
        fun fromCode(code: Int?): NoticeCategory? {
            // A null code returns null because of the explicit check. An unlisted code, such as
            // 15, also returns null.
            return values().firstOrNull { code != null && it.code == code }
        }
    }
}
