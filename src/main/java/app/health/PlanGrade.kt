/*
 * Maps two-digit codes to plan grades, and the companion's invoke operator forwards to findByCode,
 * so an unknown or null code yields null.
 */
package app.health

enum class PlanGrade(val code: String) {
    DESIGNATED("00"),
    LIGHT("01"),
    STANDARD("02"),
    POWER("03");

    companion object lookup {
        operator fun invoke(code: String?): PlanGrade? = findByCode(code)

        fun findByCode(code: String?): PlanGrade? {
            return values().firstOrNull { it.code == code }
        }
    }
}
