/*
 * Resolves authentication-requirement codes; fromCode gives null for unmatched codes, and an empty
 * string yields NONE.
 */
package app.health

/**
 * 認証必要区分
 */
enum class AuthRequirement(val code: String) {
    NOT_REQUIRED_AUTH("0"), // 不要

    REQUIRED_AUTH("1"), // 必要

    NONE("")
    ;

    companion object lookup {
        fun fromCode(code: String?) = values().find { it.code == code }
    }
}
