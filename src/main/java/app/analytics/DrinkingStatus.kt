/*
 * Declaration order differs from code order: DRINKING is "01" and DRINK_STOPPED is "02".
 */
package app.analytics

enum class DrinkingStatus(val code: String) {
    NO_DRINKING("00"),
    DRINK_STOPPED("02"),
    DRINKING("01");
}
