package app.health

// ジェスチャータイプ
enum class GestureType(val code: String) {
    /**
     * Each code is a two-digit string, rising by ten from 10 to 60.
     */
    TAP("10"),              // タップ
    SWIPE("20"),            // スワイプ
    PINCH("30"),            // ピンチ
    PAN("40"),              // パン
    VALUE_CHANGE("50"),     // 値の変更
    LOAD("60")              // ロード
}
