/*
 * Maps three calorie tiers to two-digit codes and offers a lookup from code back to tier.
 */
package app.health

enum class CalorieTier(val code: String) {
    CALORY_50K("01"),
    CALORY_100K("02"),
    CALORY_200K("03") ;

    companion object {
        /**
         * Returns the first tier whose code equals the argument, e.g. "02" gives CALORY_100K; null
         * or unknown input gives null.
         */
        infix fun fromCode(code: String?): CalorieTier? {
            for (item in entries) {
                if(item.code == code) {
                    return item
                }
            }
            return null
        }
    }
}
