/*
 * Enumerates three alcohol frequency levels, each carrying a two-digit string code.
 */
package app.analytics

enum class AlcoholFrequency(val code:String) {
    NONE("01"),
    UNDER_ONE_HOUR("02"),
    OVER_ONE_HOUR("03");
}
