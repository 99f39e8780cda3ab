/*
 * Gives each health data source a two-digit code string and a display label. fromCode scans every
 * entry for an equal code, so an unknown or null code yields null.
 */
package app.health

/**
 * ヘルスデータソース種別
 */
enum class HealthDataSource(val code: String, val label: String) {
    MANUAL_INPUT("00", "手入力"),
    OMRON("18", "オムロン 体組成計"),
    GOOGLE_FIT("19", "Google Fit"),
    HEALTH_CARE("20", "ヘルスケア"),
    HEALTHCONNECT("21", "ヘルスコネクト"),
    TANITA("22", "タニタ 体組成計"),
    MEDICAL_CHECKUP("30", "健診結果");

    companion object {
        /** コード文字列から対応する [HealthDataSource] を返す（該当なしは null） */
        fun fromCode(code: String?): HealthDataSource? = values().firstOrNull { it.code == code }
    }
}
