/*
 * Selects weekly or monthly summaries through a public integer value.
 */
package app.health

enum class SummaryUnit(val value: Int) {
    WEEK(value = 1),
    MONTH(value = 2) ;

    companion object
}
