/*
 * Weight status codes "1" through "3" run from under weight to over weight.
 */
package app.health

enum class WeightStatus(val code: String) {
    UNDER_WEIGHT("1"),
    HEALTHY_WEIGHT("2"),
    OVER_WEIGHT("3");
}
