/*
 * Ties each two-digit device code to a constant and, through daldevoDevice, to the library's
 * Device value. The when in daldevoDevice lists every constant and has no else, so a new constant
 * does not compile until it is mapped there.
 */
package app.health

import jp.co.zennolor.pstc.multiwarelibrary.Device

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

    /** 連携ライブラリ側のデバイス（手入力は null） */
    val daldevoDevice: Device?
        get() = when (this) {
            MANUAL -> null
            FIT_BIT -> Device.FITBIT
            MISFIT -> Device.MISFIT
            GARMIN -> Device.GARMIN
            OMRON -> Device.OMRON
            GOOGLE_FIT -> Device.GOOGLEFIT
            HEALTHCONNECT -> Device.HEALTHCONNECT
            TANITA -> Device.TANITA
            LANCEBAND -> Device.LANCEBAND
            SELROZO -> Device.SELROZO
        }

    /**
     * Both lookups compare whole strings, so "0" or "00 " match no constant and give null;
     * fromCode just returns findByCode's result.
     */
    companion object {
        /** コードから種別を返す（null または該当なしは null） */
        fun findByCode(code: String?): DeviceType? = entries.firstOrNull { it.code == code }

        fun fromCode(code: String?): DeviceType? = findByCode(code)
    }
}
