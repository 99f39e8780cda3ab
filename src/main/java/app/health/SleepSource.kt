/*
 * Names the origin of a sleep record by two-digit code, with a lookup from code; the label stays
 * private.
 */
package app.health

// 睡眠記録元
enum class SleepSource(val code: String, private val label: String) {
    MANUAL_INPUT("00", "手入力"),
    BRAIN_SLEEP("01", "ブレインスリープ") ;

    companion object {
        infix fun fromCode(code: String?): SleepSource? {
            for (item in entries) {
                // Returns the first source whose code matches, e.g. "01" gives BRAIN_SLEEP; null
                // or other codes end the loop and return null.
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
