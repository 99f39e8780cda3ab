/*
 * Maps a CA172Result bookmark response into view models: pagination, plus one Recipe per bookmark
 * built from its inner recipe, with the 200x150 photo, energy and salt entries, cooking-time name
 * and joined ingredient names. Missing input gives null fields rather than failures.
 */
package app.model2

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import jp.co.lorlenix.kenkoappli.data.entity.response.CA172Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA172ResultPagination
import jp.co.lorlenix.kenkoappli.data.entity.response.CA172ResultRecipe
import jp.co.lorlenix.kenkoappli.data.entity.response.CA172ResultRecipeBookmark

data class OikenRecipeFavoriteModel(
    val pagination: Pagination,
    val recipeList: List<Recipe>?
) {
    data class Pagination(
        val totalCount: Int?,
        val perPage: Int?,
        val totalPages: Int?,
        val currentPage: Int?,
        val nextPage: Int?,
        val prevPage: Int?,
        val isFirstPage: Boolean,
        val isLastPage: Boolean,
        val isOutOfRange: Boolean
    ) {
        /**
         * Absent pagination leaves every number null and turns each flag false.
         */
        constructor(data: CA172ResultPagination?) : this(
            data?.totalCount,
            data?.perPage,
            data?.totalPages,
            data?.currentPage,
            data?.nextPage,
            data?.prevPage,
            data?.isFirstPage == true,
            data?.isLastPage == true,
            data?.isOutOfRange == true
        )
    }

    data class Recipe(
        val id: Int?,
        val title: String?,
        val photoUrl: String?,
        val calorie: Nutrition?,
        val salt: Nutrition?,
        val cookingTime: String?,
        val ingredients: String?
    ) {
        data class Nutrition(
            val name: String?,
            val nameLabel: String?,
            val value: Float?,
            val unit: String?,
            val rounding: Int?,
        ) {
            constructor(data: CA172ResultRecipe.Nutrition) : this(
                data.name,
                data.nameLabel,
                data.value,
                data.format?.unit,
                data.format?.rounding
            )

            /**
             * Null value gives null; otherwise rounds half-up to rounding decimals (0 if unset)
             * from the float's string form, so 12.35f with rounding 1 gives "12.4" and 2.5f
             * unrounded gives "3".
             */
            fun getFormattedValue(): String? {
                return value?.let {
                    val n = BigDecimal(value.toString())
                    val rounded = n.setScale(rounding ?: 0, RoundingMode.HALF_UP)
                    val df = DecimalFormat("##,###.####")
                    df.format(rounded)
                }
            }
        }

        /**
         * A photo entry that is missing or not a String yields null; ingredient names drop nulls
         * and join with the ideographic comma, so an empty list gives "".
         */
        constructor(data: CA172ResultRecipe?) : this(
            data?.id,
            data?.title,
            data?.photoUrls?.get("200x150") as? String,
            data?.nutritions?.let { findNutrition(it, "energy") },
            data?.nutritions?.let { findNutrition(it, "salt") },
            data?.cookingTime?.name,
            data?.ingredients?.mapNotNull { it.name }?.joinToString("\u3001")
        )
    }

    companion object RecipeMapper {
        private fun mapRecipes(list: List<CA172ResultRecipeBookmark>?): List<Recipe>? {
            // A bookmark with a null recipe still maps, to a Recipe whose fields are all null.
            return list?.map { Recipe(it.recipe) }
        }

        // Uses the last entry whose name matches.
        private fun findNutrition(list: List<CA172ResultRecipe.Nutrition>, name: String): Recipe.Nutrition? {
            return list.lastOrNull { it.name == name }?.let { Recipe.Nutrition(it) }
        }
    }

    /**
     * Null recipeBookmarks stays null rather than becoming an empty list.
     */
    constructor(data: CA172Result) : this(
        Pagination(data.pagination),
        RecipeMapper.mapRecipes(data.recipeBookmarks)
    )
}
