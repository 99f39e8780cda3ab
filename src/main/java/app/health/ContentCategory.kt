package app.health

/**
 * コンテンツカテゴリ定義
 *
 * @property code コンテンツカテゴリコード
 */
enum class ContentCategory(val code: String) {
    /**
     * The answer store matches categories by this code, so codes must stay unique.
     */
    WEIGHTDECREASE("01"),
    IDEALSHAPE("02"),      // 理想の体型
    CHARACTER("03"),
    PINCH("04");

    companion object
}
