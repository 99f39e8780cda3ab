/*
 * Pairs each waist category with an integer: UNDER_90CM is 0, OVER_90CM is 1.
 */
package app.analytics

enum class WaistCategory(val value: Int) {
    UNDER_90CM(0),
    OVER_90CM(1);
}
