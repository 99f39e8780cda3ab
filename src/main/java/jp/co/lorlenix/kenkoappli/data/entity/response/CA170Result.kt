package jp.co.lorlenix.kenkoappli.data.entity.response

import serialization.ApiField

/**
 * Every parameter has a default, so the class can also be built with no arguments, and any field
 * missing from a response stays null.
 */
data class CA170Result(
    @ApiField var pagination: Pagination? = null,
    @ApiField var recipes: List<Recipe>? = null
) {
    data class CookingTime(
        @ApiField var id: Int? = null,
        @ApiField var name: String? = null
    )

    data class HandyPoint(
        @ApiField var id: Int? = null,
        @ApiField var name: String? = null
    )

    inner class ArrangeType(
        @ApiField var id: Int? = null,
        @ApiField var name: String? = null
    )

    /**
     * The three flags default to false rather than null, so a missing flag reads the same as an
     * explicit false. The page numbers stay nullable.
     */
    data class Pagination(
        @ApiField var totalCount: Int? = null,
        @ApiField var perPage: Int? = null,
        @ApiField var totalPages: Int? = null,
        @ApiField var currentPage: Int? = null,
        @ApiField var nextPage: Int? = null,
        @ApiField var prevPage: Int? = null,
        @ApiField var isFirstPage: Boolean = false,
        @ApiField var isLastPage: Boolean = false,
        @ApiField var isOutOfRange: Boolean = false
    )

    /**
     * The same no-default-missing rule applies: isRecipeBookmarked reads false when absent, while
     * lists stay null rather than empty.
     */
    data class Recipe(
        @ApiField var id: Int? = null,
        @ApiField var title: String? = null,
        @ApiField var photoUrls: Map<String, Any>? = null,
        @ApiField var publishedAt: String? = null,
        @ApiField var episode: String? = null,
        @ApiField var authorName: String? = null,
        @ApiField var servings: Int? = null,
        @ApiField var recipeBookmarksCount: Int? = null,
        @ApiField var ingredients: List<Ingredient>? = null,
        @ApiField var preSteps: List<Step>? = null,
        @ApiField var steps: List<Step>? = null,
        @ApiField var isRecipeBookmarked: Boolean = false,
        @ApiField var handyPoints: List<HandyPoint>? = null,
        @ApiField var cookingTime: CookingTime? = null,
        @ApiField var arrangeTypes: List<ArrangeType>? = null,
        @ApiField var nutritions: List<Nutrition>? = null
    )

    data class Nutrition(
        @ApiField var name: String? = null,
        @ApiField var nameLabel: String? = null,
        @ApiField var value: Float? = null,
        @ApiField var format: Format? = null
    ) {
        // rounding is kept as a plain Int and is never applied to value here.
        data class Format(
            @ApiField var unit: String? = null,
            @ApiField var rounding: Int? = null
        )
    }

    data class Step(
        @ApiField var content: String? = null,
        @ApiField var position: Int? = null,
        @ApiField var note: String? = null,
        @ApiField var photoUrls: Map<String, Any>? = null
    )

    /**
     * All quantities are strings, so no parsing happens at this layer.
     */
    data class Ingredient(
        @ApiField var name: String? = null,
        @ApiField var quantity: String? = null,
        @ApiField var rawQuantity: String? = null,
        @ApiField var quantityInGram: String? = null,
        @ApiField var shoppingQuantity: String? = null,
        @ApiField var isSectionHeader: Boolean = false,
        @ApiField var isModerateAmount: Boolean = false
    )
}
