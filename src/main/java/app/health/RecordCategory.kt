/*
 * Lists the record categories with their code, label resource and a display order that differs
 * from declaration order.
 */
package app.health

import androidx.annotation.StringRes
import app.R

/**
 * 記録区分
 *
 * @property code 記録区分
 * 10：「食事」の場合
 * 20：「体重」の場合
 * 30：「運動」の場合
 * 40：「血圧」の場合
 * 50：「体温」の場合
 * 60：「睡眠」の場合
 */
enum class RecordCategory(val code: String, @StringRes val resourceId: Int, val order: Int) {
    MEAL("10", R.string.record_category_meal, 1),   // 食事
    WEIGHT("20", R.string.record_category_weight, 2),
    EXERCISE("30", R.string.record_category_exercise, 3),
    BLOOD_PRESSURE("40", R.string.record_category_blood_pressure, 5),
    TEMPERATURE("50", R.string.record_category_temperature, 6),
    /**
     * Order 4 puts sleep after exercise but ahead of blood pressure (5) and temperature (6) when
     * sorted by order.
     */
    SLEEP("60", R.string.record_category_sleep, 4);

    companion object {
        fun fromCode(code: String?): RecordCategory? = entries.find { it.code == code }
    }
}
