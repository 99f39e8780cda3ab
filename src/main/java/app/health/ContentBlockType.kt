package app.health

/**
 * ブロックタイプ　コード値
 *
 * @property code 内部保持しているコード値
 */
enum class ContentBlockType(val code: String) {
    /** センテンス */
    SENTENCE("01"),

    /** 進捗ボタン */
    PROGRESS_BUTTON("02"),

    /** アンケート */
    QUESTIONNAIRE("03"),

    /** ウォークスルー */
    WALK_THROUGH("04"),

    /** コラム */
    COLUMN("05");

    companion object {
        /**
         * Returns null for null or any code outside "01"–"05".
         */
        fun fromCode(code: String?): ContentBlockType? = entries.find { it.code == code }
    }
}
