/*
 * Three ordered levels coded as the strings "01", "02" and "03".
 */
package app.analytics

enum class CategoryLevel(val code: String) {
    UNDER("01"),
    MIDDLE("02"),
    OVER("03")
}
