/*
 * Maps a one-character code to whether a step is done or still needed.
 */
package app.health

enum class CompletionState(val code: String) {
    DONE("0"),
    NEEDED("1") ;

    companion object {
        /**
         * Searches entries in order; null or any code other than "0" or "1" returns null.
         */
        infix fun fromCode(code: String?): CompletionState? {
            for (item in entries) {
                if (item.code == code) {
                    return item
                }
            }
            return null
        }
    }
}
