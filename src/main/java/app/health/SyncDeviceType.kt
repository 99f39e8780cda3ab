/*
 * Identifies the device kind for health data sync; each entry has a short code, but fromCode
 * matches full identifier strings.
 */
package app.health

/**
 * デバイス種別定義
 * ヘルスケアデータ同期用のデバイス種別を表す列挙型
 */
enum class SyncDeviceType(val code: String) {
    STEP("1"),            // 歩数計
    BODY_COMPOSITION("2"),// 体組成計
    BLOOD_PRESSURE("3");  // 血圧計

    companion object {
        /**
         * Passing a short code such as "1" returns null.
         */
        fun fromCode(code: String?): SyncDeviceType? = when (code) {
            "com.qolead.kenkoappli.sync.stepcount.device_type.step" -> STEP
            "com.qolead.kenkoappli.sync.stepcount.device_type.body_composition" -> BODY_COMPOSITION
            "com.qolead.kenkoappli.sync.stepcount.device_type.blood_pressure" -> BLOOD_PRESSURE
            else -> null
        }
    }
}
