/*
 * Pairs each smoking status with an integer: NO_SMOKING is 0, SMOKING is 1.
 */
package app.analytics

enum class SmokingStatus(val value: Int) {
    NO_SMOKING(0),
    SMOKING(1);
}
