/*
 * Holds a single constant, RECORD, with code "1" and enabled set to true.
 */
package app.health

enum class RecordMode(private val code: String, val enabled: Boolean) {
    RECORD(code = "1", enabled = true) ;

    companion object
}
