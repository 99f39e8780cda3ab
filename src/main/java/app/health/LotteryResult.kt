package app.health

// 抽選結果
enum class LotteryResult(val code: String) {
    /**
     * Codes are two-digit strings, rising by ten from 10 to 40.
     */
    UN_LOTTERY("10"),           // 未抽選
    LOST("20"),                 // 落選
    WIN("30"),                  // 当選
    MY_COUPON_ISSUED("40")      // マイクーポン発行
}
