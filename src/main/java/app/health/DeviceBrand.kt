/*
 * Lists linked devices and services by two-digit code and display label, with a lookup from code.
 */
package app.health

enum class DeviceBrand(val code: String, val label: String) {
    FIT_BIT("11", "Fitbit"),
    MISFIT("12", "Misfit"),
    GARMIN("14", "Garmin"),
    OMRON("18", "オムロン 歩数量計"),
    GOOGLE_FIT("19", "Google Fit"),
    HEALTHCONNECT("21", "ヘルスコネクト"),
    TANITA("22", "TANITA 活動量計"),
    LANCEBAND("23", "LANCEBAND"),
    SELROZO("24", "SELROZO"),
    ;

    companion object {
        /**
         * Codes skip values such as 13, 15 to 17 and 20, so those and null return null; listed
         * codes are unique, so at most one brand matches.
         */
        infix fun fromCode(code: String?): DeviceBrand? {
            for (brand in entries) {
                if (brand.code == code) {
                    return brand
                }
            }
            return null
        }
    }

}
