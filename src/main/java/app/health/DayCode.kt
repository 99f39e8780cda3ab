/*
 * Six day constants, each carrying a code from "E010" through "E060".
 */
package app.health

enum class DayCode(val code: String) {
    DAY_ONE("E010"),
    DAY_TWO("E020"),
    DAY_THREE("E030"),
    DAY_FOUR("E040"),
    DAY_FIVE("E050"),
    DAY_SIX("E060");
}
