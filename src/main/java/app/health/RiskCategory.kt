/*
 * Maps codes "01" through "09" to risk categories. The fromCode method scans values() in order, so
 * a null or unlisted code returns null instead of throwing.
 */
package app.health

enum class RiskCategory(val code: String) {
    LIFESTYLE_DISEASES("01"),
    BLOOD_PRESSURE("02"),
    VISCOUS_BLOOD("03"),
    CAUTIOUS_SUGAR("04"),
    METABOLIC("05"),
    HIDDEN_METABOLIC("06"),
    AGED_VESSEL("07"),
    WEAK_LIVER("08"),
    HEALTHY("09");

    companion object lookup {
        fun fromCode(code: String?): RiskCategory? {
            return values().firstOrNull { it.code == code }
        }
    }
}
