package jp.co.lorlenix.kenkoappli.data.entity.response

import api.ApiField

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor. Callers must
 * treat every field as possibly null, including recipe.
 */
data class CA171Result(
    @ApiField val recipe: Recipe? = null,
) {
    data class Recipe(
        @ApiField val id: Int? = null,
        @ApiField val title: String? = null,
        @ApiField val photoUrls: Map<String, Any?>? = null,
        @ApiField val publishedAt: String? = null,
        @ApiField val episode: String? = null,
        @ApiField val authorName: String? = null,
        @ApiField val servings: Int? = null,
        @ApiField val recipeBookmarksCount: Int? = null,
        @ApiField val ingredients: List<Ingredient>? = null,
        val preSteps: List<Step>? = null,
        val steps: List<Step>? = null,
        @ApiField val isRecipeBookmarked: Boolean = false,
        @ApiField val handyPoints: List<HandyPoint>? = null,
        @ApiField val cookingTime: CookingTime? = null,
        @ApiField val arrangeTypes: List<ArrangeType>? = null,
        val nutritions: List<Nutrition>? = null
    )

    /**
     * Both flags default to false when absent. Quantities stay strings and are never parsed to
     * numbers here.
     */
    data class Ingredient(
        @ApiField val name: String? = null,
        @ApiField val quantity: String? = null,
        @ApiField val rawQuantity: String? = null,
        @ApiField val quantityInGram: String? = null,
        @ApiField val shoppingQuantity: String? = null,
        @ApiField val isSectionHeader: Boolean = false,
        @ApiField val isModerateAmount: Boolean = false
    )

    /**
     * position is nullable, so ordering steps by it must handle a missing value.
     */
    data class Step(
        @ApiField val content: String? = null,
        @ApiField val position: Int? = null,
        @ApiField val note: String? = null,
        @ApiField val photoUrls: Map<String, Any?>? = null
    )

    data class HandyPoint(
        @ApiField val id: Int? = null,
        @ApiField val name: String? = null
    )

    data class CookingTime(
        @ApiField val id: Int? = null,
        @ApiField val name: String? = null
    )

    data class ArrangeType(
        @ApiField val id: Int? = null,
        @ApiField val name: String? = null
    )

    /**
     * A missing value stays null, which is distinct from 0.
     */
    data class Nutrition(
        @ApiField val name: String? = null,
        @ApiField val nameLabel: String? = null,
        @ApiField val value: Float? = null,
        @ApiField val format: Format? = null
    ) {
        data class Format(
            @ApiField val unit: String? = null,
            @ApiField val rounding: Int? = null
        )
    }
}
