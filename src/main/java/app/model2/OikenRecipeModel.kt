/*
 * Maps a CA170Result recipe response into nullable, display-ready models: one Pagination and a
 * list of Recipe. A null response still builds a model, with every pagination field null and an
 * empty recipe list. Each Recipe picks the photo URL for one fixed size, keeps the last energy and
 * salt entries from the nutrition list, takes the cooking time's name and joins non-null
 * ingredient names with "、". Nutrition keeps a value with its rounding digits and unit, and
 * formattedValue builds the display string on each access.
 */
package app.model2

import java.math.BigDecimal
import java.text.DecimalFormat
import jp.co.lorlenix.kenkoappli.data.entity.response.CA170Result

/**
 * おいkenレシピAPI Model
 */
data class OikenRecipeModel(
    /** ページ設定 */
    val pagination: Pagination,
    /** おいkenレシピ情報リスト */
    val recipeList: List<Recipe>
) {
    /**
     * おいkenレシピAPI Model
     * @param result おいkenレシピAPIレスポンス情報
     */
    constructor(result: CA170Result?):
            this(Pagination(result?.pagination), mapRecipes(result?.recipes))

    companion object {
        private fun mapRecipes(
            recipes: List<CA170Result.Recipe?>?
        ): ArrayList<Recipe> = recipes.toRecipeModels()

        // A null list yields an empty ArrayList; a null element is not dropped but becomes a
        // Recipe whose fields are all null, so for a non-null list the output size equals the
        // input size.
        private fun List<CA170Result.Recipe?>?.toRecipeModels() = this?.run {
            val newList = ArrayList<Recipe>(size)
            forEach { newList.add(Recipe(it)) }
            newList
        } ?: ArrayList(0)
    }

    /**
     * おいkenレシピAPI リスポンス 詳細Model
     */
    data class Pagination(
        /** 結果総数 */
        val totalCount: Int?,
        /** 表示件数 */
        val perPage: Int?,
        /** ページ数の総計 */
        val totalPages: Int?,
        /** 表示中のページ位置 */
        val currentPage: Int?,
        /** 次ページ */
        val nextPage: Int?,
        /** 前ページ */
        val prevPage: Int?,
        /** 現在ページは先頭か */
        val isFirstPage: Boolean?,
        /** 現在ページは末尾か */
        val isLastPage: Boolean?,
        /** 存在しないページを表示しようとしたか */
        val isOutOfRange: Boolean?
    ) {
        /**
         * おいkenレシピAPIリスポンス詳細に応じたデータモデルのオブジェクトを作成します。
         * @param pagination ページ設定
         */
        constructor(pagination: CA170Result.Pagination?):
                this(
                    totalCount = pagination?.totalCount,
                    perPage = pagination?.perPage,
                    totalPages = pagination?.totalPages,
                    currentPage = pagination?.currentPage,
                    nextPage = pagination?.nextPage,
                    prevPage = pagination?.prevPage,
                    isFirstPage = pagination?.isFirstPage,
                    isLastPage = pagination?.isLastPage,
                    isOutOfRange = pagination?.isOutOfRange
                )
    }

    /**
     * おいkenレシピAPI リスポンス 詳細Model
     */
    data class Recipe(
        /** レシピid */
        val id: Int?,
        /** レシピのタイトル */
        val title: String?,
        /** レシピの写真URL */
        val photoUrl: String?,
        /** カロリー */
        val calorie: Nutrition?,
        /** 食塩 */
        val salt: Nutrition?,
        /** 調理時間 */
        val cookingTime: String?,
        /** 材料の名前 */
        val ingredients: String?
    ) {
        /**
         * おいkeレシピAPIリスポンス詳細に応じたデータモデルのオブジェクトを作成します。
         * @param recipe レシピ
         */
        constructor(recipe: CA170Result.Recipe?):
                this(
                    id = recipe?.id,
                    title = recipe?.title,
                    photoUrl = recipe?.photoUrls?.get(IMG_SIZE) as? String,
                    calorie = recipe?.nutritions?.let { findNutrition(it, "energy") },
                    salt = recipe?.nutritions?.let { findNutrition(it, "salt") },
                    cookingTime = recipe?.cookingTime?.name,
                    ingredients = recipe?.ingredients?.mapNotNull { it.name }?.joinToString(separator = "、")
                )

        companion object {
            // Key looked up in photoUrls; a missing entry or a value that is not a String gives a
            // null photoUrl.
            private const val IMG_SIZE = "200x150"

            /** 指定した名前に一致する最後の栄養素を返します。 */
            private fun findNutrition(
                items: List<CA170Result.Nutrition>,
                name: String
            ): Nutrition? = items.findLast { nutrition ->
                nutrition.name == name
            }?.let(::Nutrition)
        }

        /**
         * Both calorie and salt use this type; unit and rounding are null when the response entry
         * has no format.
         */
        data class Nutrition(
            val name: String?,
            val nameLabel: String?,
            val value: Float?,
            val unit: String?,
            val rounding: Int?
        ) {
            constructor(nutrition: CA170Result.Nutrition) :
                    this(
                        name = nutrition.name,
                        nameLabel = nutrition.nameLabel,
                        value = nutrition.value,
                        unit = nutrition.format?.unit,
                        rounding = nutrition.format?.rounding
                    )

            /** 値を丸め桁数で四捨五入し、書式化した文字列 */
            val formattedValue: String? get() {
                // A null value gives null rather than an empty string, and a null rounding falls
                // back to zero decimal places, so 2.5 becomes 3.
                val rawValue = value ?: return null
                val rawRound = rounding ?: 0
                // Building from the Float's string form avoids binary fraction digits: 1234.56
                // with rounding 1 becomes 1234.6 by half-up rounding, then the pattern adds
                // grouping and drops trailing zeros, giving "1,234.6" in a locale that uses comma
                // and point. The pattern shows at most four fraction digits.
                return BigDecimal(rawValue.toString())
                    .setScale(rawRound, BigDecimal.ROUND_HALF_UP)
                    .let(DecimalFormat("##,###.####")::format)
            }
        }
    }
}
