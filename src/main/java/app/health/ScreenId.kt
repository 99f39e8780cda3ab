/*
 * Maps three-digit screen codes to screens. The findByCode method returns the entry with an equal
 * code, or null for a null or unlisted code such as "050".
 */
package app.health

enum class ScreenId(val code: String) {
    APP_TOP("000"),
    ADVICE_TOP("010"),
    NEWS_LIST("020"),
    MY_RHYTHM("030"),
    FAMILY("040"),
    TOP_COUPON("060"),
    TOP_POINT("070"),
    TOP_BODY("080"),
    MEDICAL_CHECKUP("090"),
    RANK_DETAIL("100");

    companion object lookup {
        fun findByCode(code: String?): ScreenId? {
            return values().firstOrNull { it.code == code }
        }
    }
}
