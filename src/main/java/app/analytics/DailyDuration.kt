/*
 * Three daily duration bands coded as the strings "01" to "03".
 */
package app.analytics

enum class DailyDuration(val code: String) {
    UNDER_THREE_HOURS("01"),
    MIDDLE("02"),
    OVER_EIGHT_HOURS("03");
}
