package app.health

/**
 * 食事の種類
 *
 * @property code 食事の種類
 *  朝:"01"
 *  昼:"02"
 *  夜:"03"
 *  間食:"04"
 *  履歴:"05"
 */
enum class MealType(val code: String) {
    BREAKFAST("01"),
    LUNCH("02"),
    DINNER("03"),
    SNACK("04"),
    HISTORY("05");

    companion object {
        /**
         * Exact two-digit match; null, unknown codes or "1" return null.
         */
        fun fromCode(code: String?): MealType? {
            return entries.firstOrNull { it.code == code }
        }
    }
}
