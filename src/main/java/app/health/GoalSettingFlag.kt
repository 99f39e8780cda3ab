/*
 * Stores the goal-setting flag as a string code, "0" for false and "1" for true.
 */
package app.health

enum class GoalSettingFlag(val code: String) {
    GOAL_SETTING_FLAG_FALSE("0"),
    GOAL_SETTING_FLAG_TRUE("1");
}
