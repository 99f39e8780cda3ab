package app.health

enum class PlanGrade(val code: String) {
    DESIGNATED("00"),
    LIGHT("01"),
    STANDARD("02"),
    POWER("03");

    companion object {
        /**
         * Exact match on the two-digit code; null or an unknown code returns null.
         */
        fun findByCode(code: String?): PlanGrade? {
            return values().firstOrNull { it.code == code }
        }
    }
}
