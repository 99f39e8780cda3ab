/*
 * Encodes yes and no as "1" and "0", with two lookups that give the same result.
 */
package app.health

enum class YesNo(val code: String) {
    NO(code = "0"),
    YES(code = "1") ;

    companion object {
        /**
         * Delegates to findByCode, so both names return the same constant.
         */
        infix fun fromCode(code: String?): YesNo? = findByCode(code)

        infix fun findByCode(code: String?): YesNo? {
            for (item in entries) {
                // Null or any other string, such as "Y", returns null rather than NO.
                return when(code) {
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
