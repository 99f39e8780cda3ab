/*
 * Maps three calorie amounts to the numeric strings kept as their codes.
 */
package app.health

enum class CalorieCode(val code: String) {
    CALORIE_CODE_50K("50"),
    CALORIE_CODE_100K("100"),
    CALORIE_CODE_200K("200") ;

    companion object
}
