/*
 * Requirement scopes keyed by codes 00 to 02; fromCode yields null otherwise.
 */
package app.health

enum class RequirementScope(val code: String) {
    NOT_ALL("00"),
    ONE_OR_MORE("01"),
    ALL("02");

    companion object lookup {
        fun fromCode(code: String?) = values().find { it.code == code }
    }
}
