package app.health

/**
 * 有効性 enum
 * 有効か無効かを判定するため
 */

enum class ValidityState(val code: String) {
    EFFECTIVE("00"), // 有効
    INVALID("01"); // 無効

    companion object {
        /**
         * Null or unknown codes return null, not INVALID.
         */
        fun parse(code: String?) = values().find { it.code == code }
    }
}
