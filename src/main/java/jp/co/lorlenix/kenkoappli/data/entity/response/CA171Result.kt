/*
 * Describes the JSON body of a single recipe response for Gson to fill: the outer result holds one
 * optional recipe, which nests ingredient, step, id/name tag and nutrition records. Every property
 * is nullable or has a default, so absent keys leave nulls or false rather than failing.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose

data class CA171Result(
    @Expose val recipe: Recipe? = null,
) {
    data class Recipe(
        @Expose val id: Int? = null,
        @Expose val title: String? = null,
        @Expose val photoUrls: Map<String, Any?>? = null,
        @Expose val publishedAt: String? = null,
        @Expose val episode: String? = null,
        @Expose val authorName: String? = null,
        @Expose val servings: Int? = null,
        @Expose val recipeBookmarksCount: Int? = null,
        @Expose val ingredients: List<Ingredient>? = null,
        val preSteps: List<Step>? = null,
        val steps: List<Step>? = null,
        @Expose val isRecipeBookmarked: Boolean = false,
        @Expose val handyPoints: List<HandyPoint>? = null,
        @Expose val cookingTime: CookingTime? = null,
        @Expose val arrangeTypes: List<ArrangeType>? = null,
        val nutritions: List<Nutrition>? = null
    )

    data class Ingredient(
        @Expose val name: String? = null,
        @Expose val quantity: String? = null,
        @Expose val rawQuantity: String? = null,
        @Expose val quantityInGram: String? = null,
        @Expose val shoppingQuantity: String? = null,
        @Expose val isSectionHeader: Boolean = false,
        @Expose val isModerateAmount: Boolean = false
    )

    data class Step(
        @Expose val content: String? = null,
        @Expose val position: Int? = null,
        @Expose val note: String? = null,
        @Expose val photoUrls: Map<String, Any?>? = null
    )

    data class HandyPoint(
        @Expose val id: Int? = null,
        @Expose val name: String? = null
    )

    data class CookingTime(
        @Expose val id: Int? = null,
        @Expose val name: String? = null
    )

    data class ArrangeType(
        @Expose val id: Int? = null,
        @Expose val name: String? = null
    )

    data class Nutrition(
        @Expose val name: String? = null,
        @Expose val nameLabel: String? = null,
        @Expose val value: Float? = null,
        @Expose val format: Format? = null
    ) {
        data class Format(
            @Expose val unit: String? = null,
            @Expose val rounding: Int? = null
        )
    }
}
