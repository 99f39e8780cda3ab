package app.health

enum class ReportType(val code: String) {
    ACTIVITY_REPORT_WEEKLY("8");

    companion object {
        fun findByCode(code: String?): ReportType? {
            return values().firstOrNull { it.code == code }
        }

        /**
         * True only for codes findByCode resolves, so null and unknown codes are false.
         */
        fun isValidCode(code: String?): Boolean {
            return findByCode(code) != null
        }
    }
}
