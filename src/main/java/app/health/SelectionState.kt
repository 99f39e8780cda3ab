/*
 * Two-state selection flag; fromCode maps "0" to SELECT, "1" to DONE, anything else to null.
 */
package app.health

/**
 *  選択状態
 */
enum class SelectionState(val code: String) {
    SELECT("0"), // 未選択
    DONE("1"); // 選択済み

    companion object {
        fun fromCode(code: String?) = values().find { it.code == code }
    }
}
