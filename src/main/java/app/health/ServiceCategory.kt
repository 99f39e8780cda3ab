/*
 * Service categories keyed by single-digit string codes; fromCode returns null when no code
 * matches exactly.
 */
package app.health

enum class ServiceCategory(val code: String) {

    HEALTH_INSURANCE("1"),//健保利用
    OTHERS("2"),//その他
    SHARE_HOLDER("3"),//株主
    LITE("4");//Lite

    companion object lookup {
        fun fromCode(code: String?) = values().find { it.code == code }
    }
}
