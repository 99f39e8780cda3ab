/*
 * Holds a single report kind with code "8". The fromCode, findByCode, isValid and isValidCode
 * methods all reduce to one search over values(), so any other code, including null, gives null or
 * false.
 */
package app.health

enum class ReportType(val code: String) {
    ACTIVITY_REPORT_WEEKLY("8");

    companion object lookup {
        fun findByCode(code: String?): ReportType? {
            return values().firstOrNull { it.code == code }
        }

        fun fromCode(code: String?): ReportType? = findByCode(code)

        fun isValid(code: String?): Boolean = isValidCode(code)

        fun isValidCode(code: String?): Boolean {
            return findByCode(code) != null
        }
    }
}
