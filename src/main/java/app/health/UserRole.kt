/*
 * Maps role strings to user roles.
 */
package app.health

/**
 * ユーザーロール
 *
 * @property code ロールコード
 */
enum class UserRole(private val code: String) {
    FRIEND("friend"),
    ENROLLEE("enrollee");
    companion object {
        private val lookup = entries.associateBy { it.code }

        /**
         * Exact, case-sensitive match: "Friend" gives null.
         */
        fun fromCode(value: String): UserRole? = lookup[value]
    }
}
