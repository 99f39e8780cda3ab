/*
 * Supplies display data for checkup results: it maps string codes and levels to drawable and
 * string resource ids or unit captions, and picks advice entries from a list by column code. All
 * lookups are companion functions over fixed maps, so no instance or call order is needed. Unknown
 * or null keys give 0 or an empty string instead of throwing.
 */
package app.checkup.category

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.widget.ImageView
import app.model2.AdviceMyMedicalResultAdviceModel

/**
 * 健診結果の表示用マスタ（アイコン、タイトル、単位、レベル文言）と、その参照処理。
 */
class HealthTables {
    /**
     * Each code is compared with a model's column field in findAdviceModel, so it must match that
     * field's text exactly.
     */
    enum class AdviceColumn(val code: String) {
        FAT("01"),
        SLIM("02"),
        BLOOD_PRESSURE("11"),
        NEUTRAL_FAT("21"),
        HDL("22"),
        LDL("23"),
        LIVER("31"),
        BLOOD_SUGAR("41"),
        URINARY_PROTEIN("51"),
        NONE("99")
    }

    companion object {
        /**
         * Only the listed keys resolve; "none" is its own key, so a null icon does not reach it
         * and yields 0.
         */
        private val adviceIconIds = hashMapOf(
            "none" to R.drawable.ic_none,
            "01" to R.drawable.ic_record01,
            "02" to R.drawable.ic_record02,
            "03" to R.drawable.ic_record03,
            "04" to R.drawable.ic_record04,
            "05" to R.drawable.ic_record05,
            "06" to R.drawable.ic_record06,
            "07" to R.drawable.ic_record07,
            "08" to R.drawable.ic_record08,
            "09" to R.drawable.ic_record09
        )

        private val adviceTitleIds = hashMapOf(
            "01" to R.string.category_81,
            "02" to R.string.category_82,
            "03" to R.string.category_83,
            "04" to R.string.category_84,
            "05" to R.string.category_85,
            "06" to R.string.category_86,
            "07" to R.string.category_87,
            "08" to R.string.category_88,
            "09" to R.string.category_89
        )

        /**
         * Keys are exact column names; any spelling difference misses and yields an empty label.
         */
        private val unitLabels = hashMapOf(
            "BMI" to "BMI / Kg/㎡",
            "拡張期血圧" to "拡張期血圧 / mmHg",
            "収縮期血圧" to "収縮期血圧 / mmHg",
            "中性脂肪" to "中性脂肪 / mg/dL",
            "脂質" to "脂質 / mg/dL",
            "HDL" to "HDL / mg/dL",
            "LDL" to "LDL / mg/dL",
            "AST" to "AST / IU/L37℃",
            "ALT" to "ALT / IU/L37℃",
            "γ-GT" to "γ-GT / IU/L37℃",
            "HbA1c" to "HbA1c / %"
        )

        /**
         * Only levels 1 to 5 have text; for example, 0 or 6 gives an empty string.
         */
        private val levelLabelIds = hashMapOf(1 to R.string.level1, 2 to R.string.level2, 3 to R.string.level3, 4 to R.string.level4, 5 to R.string.level5)

        /**
         * 0 is never a valid Android resource id, so callers should treat it as no icon.
         */
        fun adviceIconResId(icon: String?): Int = adviceIconIds[icon] ?: 0

        fun adviceTitleResId(category: String?): Int = adviceTitleIds[category] ?: 0

        fun unitLabel(column: String?): String = unitLabels[column].orEmpty()

        fun levelLabel(context: Context, level: Int): String = levelLabelIds[level]?.let(context::getString).orEmpty()

        /**
         * Returns the first match in list order, ignoring later duplicates, or null when none
         * matches.
         */
        fun findAdviceModel(models: List<AdviceMyMedicalResultAdviceModel>, column: AdviceColumn) = models.firstOrNull { column.code == it.column }

        /**
         * Does nothing when the background is null or not an AnimationDrawable.
         */
        fun startBackgroundAnimation(view: ImageView) {
            (view.background as? AnimationDrawable)?.start()
        }
    }
}
