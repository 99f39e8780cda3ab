/*
 * Two contact channels, each carrying a public code and a private altCode.
 */
package app.health

enum class ContactChannel(val code: String, private val altCode: String) {
    MAIL("01", "01"),
    LINE("02", "04");
}
