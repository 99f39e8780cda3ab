package app.health

/**
 * 連携デバイス種別
 *
 * @property code デバイスコード（プロフィールの連携デバイスID、DeviceBrand のコードと共通）
 */
enum class DeviceType(val code: String) {
    MANUAL("00"),           // 手入力
    FIT_BIT("11"),          // Fitbit
    MISFIT("12"),           // Misfit
    GARMIN("14"),           // Garmin
    OMRON("18"),            // オムロン
    GOOGLE_FIT("19"),       // Google Fit
    HEALTHCONNECT("21"),    // ヘルスコネクト
    TANITA("22"),           // タニタ
    LANCEBAND("23"),        // LANCEBAND
    SELROZO("24");          // SELROZO

    companion object {
        /** コードから種別を返す（null または該当なしは null） */
        fun findByCode(code: String?): DeviceType? = entries.firstOrNull { it.code == code }

        fun fromCode(code: String?): DeviceType? = findByCode(code)
    }
}
