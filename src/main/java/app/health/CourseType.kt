/*
 * Lists the measurement items as two-digit codes and resolves a code back to its item.
 */
package app.health

// 計測項目
enum class CourseType(val code: String) {
    HEALTH("01"),
    BMI("02"),
    BLOOD_PRESSURE("03"),
    BLOOD_SUGAR("04"),
    LIPID("05"),
    LIVER("06") ;

    companion object {
        infix fun fromCode(code: String?): CourseType? {
            for (item in entries) {
                // A match returns the entry at once and continue moves to the next, so only a full
                // pass with no match reaches null, e.g. "04" gives BLOOD_SUGAR.
                return when (code) {
                    item.code -> {
                        item
                    }
                    else -> {
                        continue
                    }
                }
            }
            return null
        }
    }
}
