package format

import android.annotation.SuppressLint
import android.content.Context
import jp.co.lorlenix.kenkoappli.R

/**
 * 数値や文字列の表示用フォーマットと各種ラベル変換を一か所に集約するユーティリティ。
 * カンマ区切り・小数点以下フォーマット、状態ラベル、データ種別ラベルを提供する。
 */
object TextFormatter {

    /**タイトルを50文字で省略*/

    fun truncateTitle(recipeTitle: String): String
    {
        // Only titles longer than 50 characters are cut. The result is the first 50 characters
        // plus an ellipsis, 51 in all. A title of exactly 50 is returned unchanged.
        return if (recipeTitle.length > 50) {
            recipeTitle.substring(0, 50) + "…"
        } else {
            recipeTitle
        }
    }


    /**
     * Formats an [Int] value with thousands separators, e.g., "4,200".
     */
    @SuppressLint("DefaultLocale")
    fun formatInt(value: Int): String {
        // With no explicit locale, the grouping separator follows the default locale. For example,
        // 4200 gives "4,200" and -4200 gives "-4,200".
        return String.format("%,d", value)
    }

    /**
     * Formats a [Float] value to one decimal place with thousands separators, e.g., "5,884.3".
     */
    fun formatDecimal1(value: Float): String {
        // Rounds to one decimal place. For example, 1234.56f gives "1,234.6". Separators follow
        // the default locale.
        return String.format("%,.1f", value)
    }

    /**
     * Formats a count [Int] with thousands separators, e.g., "5000" -> "5,000".
     * Same as [formatInt].
     */
    fun formatCount(value: Int): String {
        return String.format("%,d", value)
    }

    /**
     * Formats a decimal [Float] to two places with thousands separators, e.g., "0.79".
     */
    fun formatDecimal2(value: Float): String {
        return String.format("%,.2f", value)
    }

    /**
     * Returns a localized status label for the status codes 9701, 9702 and 9703,
     * or null for any other code.
     */
    fun getStatusLabel(context: Context, status: String?): String? {
        // A null status never matches a code, so it also returns null.
        return when (status) {
            "9701" -> context.getString(R.string.recipe_brand_9701)
            "9702" -> context.getString(R.string.recipe_brand_9702)
            "9703" -> context.getString(R.string.recipe_brand_9703)
            else -> null
        }
    }

    /**
     * Returns a localized label for health data type IDs like
     * high_blood_pressure, blood_glucose_level, lipid, etc.
     */
    fun getTypeLabel(context: Context, typeId: String): String? {
        // Ids must match exactly, including case. An unknown id returns null.
        return when (typeId) {
            "blood_glucose_level" -> context.getString(R.string.recipe_type_blood_glucose_level)
            "high_blood_pressure" -> context.getString(R.string.recipe_type_high_blood_pressure)
            "health_balance" -> context.getString(R.string.recipe_type_health_balance)
            "9801" -> context.getString(R.string.recipe_type_9801)
            "9802" -> context.getString(R.string.recipe_type_9802)
            "9803" -> context.getString(R.string.recipe_type_9803)
            "9804" -> context.getString(R.string.recipe_type_9804)
            "lipid" -> context.getString(R.string.recipe_type_lipid)
            else -> null
        }
    }
}
