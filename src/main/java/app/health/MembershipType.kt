/*
 * Membership kinds keyed by zero-padded two-digit string codes; fromCode matches exactly, so "1"
 * finds nothing while "01" finds STANDARD.
 */
package app.health

enum class MembershipType(val code: String) {
    STANDARD("01"), // スタンダード
    PREMIUM("02"), // プレミアム

    ALL("03"), // すべて

    CORPORATE_GENERIC("04"), // 法人一般
    CORPORATE_SPECIFIC("05"), // 法人特定
    SHARE_HOLDER("06"), // 株主

    LITE("07") // Lite
    ;

    companion object lookup {
        fun fromCode(code: String?) = values().find { it.code == code }
    }
}
