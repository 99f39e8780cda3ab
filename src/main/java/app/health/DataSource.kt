/*
 * Names where a health record came from, with a two-digit code and display label, and maps a code
 * back to its source.
 */
package app.health

enum class DataSource(val code: String, val label: String) {
    MANUAL_INPUT("00", "手入力"),
    OMRON("18", "オムロン 血圧計"),
    GOOGLE_FIT("19", "Google Fit"),
    HEALTH_CARE("20", "ヘルスケア"),
    HEALTHCONNECT("21", "ヘルスコネクト"),
    MEDICAL_CHECKUP("30", "健診結果") ;

    companion object {
        /**
         * Null or an unlisted code returns null; DeviceBrand also uses codes 18, 19 and 21, so one
         * code string can resolve in both enums.
         */
        infix fun fromCode(code: String?): DataSource? {
            for (item in entries) {
                if (item.code == code) {
                    return item
                }
            }
            return null
        }
    }
}
