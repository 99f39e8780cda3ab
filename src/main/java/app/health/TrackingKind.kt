/*
 * Maps habit challenge type codes to weight, meal or step tracking.
 */
package app.health

// --------------------------------------------------------------------------------
// 操作種別コード
// --------------------------------------------------------------------------------
/**
 * 操作種別コード
 * @property code 内部保持しているコード値
 */
enum class TrackingKind(val code: String) {
    WEIGHT("01"),// 体重
    MEAL("02"),// 食事
    STEP("03");// 歩数

    companion object {
        /**
         * Matches the type against code; null or an unknown value such as "04" yields null.
         */
        fun fromHabitChallengeType(type: String?): TrackingKind? = entries.find { it.code == type }
    }
}
