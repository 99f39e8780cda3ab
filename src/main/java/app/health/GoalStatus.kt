package app.health

/**
 * 目標の状態
 *
 * @property code 目標の状態
 * 010:目標未設定
 * 020:習慣チャレンジの更新が必要
 * 030:未達成
 * 040:達成済み
 */
enum class GoalStatus(val code: String) {
    NO_GOAL_SET("010"), // 目標未設定

    UPDATE_HABIT_CHALLENGE("020"), // 習慣チャレンジの更新が必要

    NOT_ACHIEVE_GOAL("030"), // 未達成

    ACHIEVE_GOAL("040"); // 達成済み

    companion object {
        /**
         * Codes are three digits; "10" does not match "010" and returns null.
         */
        fun fromCode(code: String?): GoalStatus? = entries.find { it.code == code }
    }
}
