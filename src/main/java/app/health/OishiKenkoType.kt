/*
 * Single-entry type; fromCode returns OISHI_KENKO only for its exact code, otherwise null.
 */
package app.health

enum class OishiKenkoType(val code: String) {
    OISHI_KENKO("oishi_kenko")

    ;

    companion object {
        fun fromCode(code: String?) = values().find { it.code == code }
    }
}
