/*
 * Two weekly eating answers, coded "01" for over and "02" for under.
 */
package app.analytics

enum class EatPerWeek(val code: String) {
    EAT_PER_WEEK_OVER("01"),
    EAT_PER_WEEK_UNDER("02")
}
