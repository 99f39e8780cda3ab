package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * レシピ詳細取得API：レシピ情報
 */
data class CA172ResultRecipe(
    @Expose val id: Int? = null,
    @Expose val title: String? = null,
    @Expose val photoUrls: Map<String, Any>? = null,
    @Expose val publishedAt: String? = null,
    @Expose val episode: String? = null,
    @Expose val authorName: String? = null,
    @Expose val servings: Int? = null,
    @Expose val recipeBookmarksCount: Int? = null,
    @Expose val ingredients: List<Ingredient>? = null,
    @Expose val isRecipeBookmarked: Boolean = false,
    @Expose val cookingTime: CookingTime? = null,
    val nutritions: List<Nutrition>? = null,
) {
    /**
     * レシピ詳細取得API：調理時間詳細データ
     * @property id 詳細ID
     * @property name 詳細名称
     */
    data class CookingTime(
        @Expose val id: Int? = null,
        @Expose val name: String? = null,
    )

    /**
     * レシピ詳細取得API：具材データ
     * @property name 具材
     * @property quantity 分量
     * @property rawQuantity 生の分量
     * @property quantityInGram グラム
     * @property shoppingQuantity 買い物リスト用の分量
     * @property isSectionHeader セクションヘッダーかどうか
     * @property isModerateAmount 少々かどうか
     */
    inner class Ingredient(
        @Expose val name: String? = null,
        @Expose val quantity: String? = null,
        @Expose val rawQuantity: String? = null,
        @Expose val quantityInGram: String? = null,
        @Expose val shoppingQuantity: String? = null,
        @Expose val isSectionHeader: Boolean = false,
        @Expose val isModerateAmount: Boolean = false,
    )

    /**
     *  レシピ詳細取得API：栄養情報のデータ
     * @property name 栄養素名称
     * @property nameLabel 栄養素名称のラベル
     * @property value 数値の値
     * @property format フォーマット
     */
    data class Nutrition(
        @Expose val name: String? = null,
        @Expose val nameLabel: String? = null,
        @Expose val value: Float? = null,
        @Expose val format: Format? = null
    ) {
        /**
         *  フォーマット
         * @property unit 単位
         * @property rounding 四捨五入する小数点以下の桁数
         */
        data class Format(
            @Expose val unit: String? = null,
            @Expose val rounding: Int? = null
        )

        /**
         * value を format.rounding の桁数で四捨五入した値
         * format または value が無い場合は null
         */
        val formatValue: Float?
            get() {
                val format = this.format
                /**
                 * Without a format the result is null even when value is present.
                 */
                if (format != null) {
                    val value = this.value
                    val bigDecimal = if (value != null) {
                        // Converting via the float's decimal string keeps its shortest decimal form,
                        // so a value such as 12.345 is rounded as written rather than as stored.
                        val decimalValue = BigDecimal(value.toString())
                        // A missing rounding means 0 digits, e.g. 12.345 gives 12; with 1 it gives
                        // 12.3, and a negative count rounds left of the point, e.g. -1 gives 10.
                        decimalValue.setScale(format.rounding ?: 0, RoundingMode.HALF_UP)
                    } else {
                        null
                    }
                    // The rounded decimal goes back to the nearest Float, so 12.3 is held only
                    // approximately.
                    return bigDecimal?.toFloat()
                }
                return null
            }
    }
}
