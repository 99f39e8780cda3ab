package app.health

/**
 * 性別
 *
 * @property value 性別値
 * @property label 表示ラベル
 */
enum class Gender(val value: Int, val label: String) {
    MALE(1, "男性"),
    FEMALE(2, "女性");

    companion object {
        /**
         * 数値から性別を取得
         *
         * @param value 性別値
         * @return 該当する性別
         */
        fun fromCode(code: String?): Gender? = fromValue(code?.toIntOrNull())

        fun of(value: Int?): Gender? = fromValue(value)

        fun fromValue(value: Int?): Gender? {
            // Null or any value other than 1 or 2 returns null.
            return Gender.entries.find { it.value == value }
        }
    }
}
