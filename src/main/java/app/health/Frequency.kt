/*
 * Encodes daily or weekly as the codes "1" and "2", with a lookup from code.
 */
package app.health

enum class Frequency(val code: String) {
    DAILY(code = "1"),
    WEEKLY(code = "2") ;

    companion object {
        /**
         * Null or any other code, including "0", returns null.
         */
        infix fun fromCode(code: String?): Frequency? {
            for (item in entries) {
                if (item.code == code) {
                    return item
                }
            }
            return null
        }
    }
}
