/*
 * Maps user types to two-digit string codes, with a lookup from code.
 */
package app.health

enum class UserType(val code: String) {
    STANDARD("00"),
    PRIMARY("10"),
    SECONDARY("20") ;

    companion object {
        /**
         * Named findByCode rather than fromCode; null or unknown input returns null, e.g. "20"
         * gives SECONDARY.
         */
        infix fun findByCode(code: String?): UserType? {
            for (userType in entries) {
                if (userType.code == code) {
                    return userType
                }
            }
            return null
        }
    }
}
