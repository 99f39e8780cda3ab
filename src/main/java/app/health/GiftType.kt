package app.health

/**
 * プレゼントの種別を表す enum クラス
 *
 * @property code プレゼント種別のコード
 */
enum class GiftType(val code: String) {
    /** プチギフト */
    PETIT_GIFT("02");

    companion object lookup {
        /**
         * Only "02" is defined, so every other code returns null.
         */
        fun fromCode(code: String?) = entries.find { it.code == code }
    }
}
