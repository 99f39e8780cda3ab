/*
 * Switches masking off or on through an integer value, with a lookup from that value.
 */
package app.health

enum class MaskMode(val value: Int) {
    NO_MASK(0),  // マスクしない
    MASK(1),  // マスクする
    ;

    companion object {
        /**
         *  マスクモード探す
         *
         *  @param value マスクモード
         */
        infix fun fromValue(value: Int?): MaskMode? {
            // A value match returns that mode at once; otherwise continue tries the next, so null
            // or anything but 0 and 1 returns null, e.g. 1 gives MASK.
            for (mode in entries) {
                return when (value) {
                    mode.value -> {
                        mode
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
