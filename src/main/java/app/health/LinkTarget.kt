/*
 * Link destinations keyed by string codes 0 to 3; fromCode returns null for any other code.
 */
package app.health

enum class LinkTarget(val code: String) {
    CLOSE("0"),
    INTERNAL_URL ("1"),
    EXTERNAL_URL("2"),
    WEB_VIEW("3");

    companion object lookup {
        fun fromCode(code: String?) = values().find { it.code == code }
    }
}
