/*
 * Maps each activity level to a two-digit code and a string resource for its label; fromCode turns
 * a stored code back into a level.
 */
package app.health

import androidx.annotation.StringRes
import app.R

// --------------------------------------------------------------------------------
// ACTIVITY_LEVEL
// --------------------------------------------------------------------------------

/**
 * アクティビティレベル
 *
 * @property code          コード値
 * @property resourceId    対応する文字列リソース id
 */
enum class ActivityLevel(val code: String, @StringRes val resourceId: Int) {
    VERY_LIGHT("01", R.string.activity_level_very_light),
    LIGHT("02", R.string.activity_level_light),
    NORMAL("03", R.string.activity_level_normal),
    HARD("04", R.string.activity_level_hard),
    LIKE_ATHLETE("05", R.string.activity_level_like_athlete);

    companion object {
        /**
         * Returns null when the code is null or matches no entry, e.g. "06".
         */
        fun fromCode(code: String?) = entries.find { it.code == code }
    }
}
