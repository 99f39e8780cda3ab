/*
 * Encodes whether a step event promotion is running and how far the user takes part in it, with a
 * lookup by code.
 */
package app.health

enum class StepEventPromotionStatus(val code: String) {
    NOT_IN_PROGRESS("0"),   // 実施期間外
    HAVE_NOT_PARTICIPATED("1"),
    ALL_PARTICIPATING("2") ;    //全参加

    companion object {
        /**
         * Null or any code other than "0", "1" or "2" returns null.
         */
        infix fun fromCode(code: String?): StepEventPromotionStatus? {
            for (item in entries) {
                if (code == item.code) {
                    return item
                }
            }
            return null
        }
    }
}
