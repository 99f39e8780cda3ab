/*
 * Holds a user's participation state as an integer code and resolves it from a value that may be
 * null.
 */
package app.health

// 参加状況
enum class EntryStatus(val code: Int) {
    NONE(code = 0),             // 未申込
    PARTICIPATING(code = 1),    // 参加中
    APPLYING(code = 2) ;        // 申込中

    companion object {
        /**
         *  参加状況探す
         *
         *  @param value 参加状況
         */
        infix fun fromCode(value: Int?): EntryStatus? {
            for (status in entries) {
                // Only an exact code match returns; continue tries the next status, so null or a
                // value outside 0 to 2 falls through to null, e.g. 1 gives PARTICIPATING.
                return when (value) {
                    status.code -> {
                        status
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
