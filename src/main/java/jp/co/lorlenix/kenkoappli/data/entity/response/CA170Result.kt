/*
 * Holds one page of recipe results parsed from JSON: a pagination block plus a list of recipes,
 * each nesting ingredients, steps, nutrition values and id/name lookup entries. Every class is a
 * plain mutable holder filled by Gson. Every constructor parameter has a default, so Kotlin emits
 * a no-argument constructor, and keys missing from the payload leave null, or false for the
 * Boolean flags.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose

data class CA170Result(
    @Expose var pagination: Pagination? = null,
    @Expose var recipes: List<Recipe>? = null
) {
    data class CookingTime(
        @Expose var id: Int? = null,
        @Expose var name: String? = null
    )

    data class HandyPoint(
        @Expose var id: Int? = null,
        @Expose var name: String? = null
    )

    data class ArrangeType(
        @Expose var id: Int? = null,
        @Expose var name: String? = null
    )

    /**
     * All page numbers are nullable, so nextPage and prevPage may simply be absent, while the
     * three flags fall back to false.
     */
    data class Pagination(
        @Expose var totalCount: Int? = null,
        @Expose var perPage: Int? = null,
        @Expose var totalPages: Int? = null,
        @Expose var currentPage: Int? = null,
        @Expose var nextPage: Int? = null,
        @Expose var prevPage: Int? = null,
        @Expose var isFirstPage: Boolean = false,
        @Expose var isLastPage: Boolean = false,
        @Expose var isOutOfRange: Boolean = false
    )

    data class Recipe(
        @Expose var id: Int? = null,
        @Expose var title: String? = null,
        @Expose var photoUrls: Map<String, Any>? = null,
        @Expose var publishedAt: String? = null,
        @Expose var episode: String? = null,
        @Expose var authorName: String? = null,
        @Expose var servings: Int? = null,
        @Expose var recipeBookmarksCount: Int? = null,
        @Expose var ingredients: List<Ingredient>? = null,
        @Expose var preSteps: List<Step>? = null,
        @Expose var steps: List<Step>? = null,
        @Expose var isRecipeBookmarked: Boolean = false,
        @Expose var handyPoints: List<HandyPoint>? = null,
        @Expose var cookingTime: CookingTime? = null,
        @Expose var arrangeTypes: List<ArrangeType>? = null,
        @Expose var nutritions: List<Nutrition>? = null
    )

    data class Nutrition(
        @Expose var name: String? = null,
        @Expose var nameLabel: String? = null,
        @Expose var value: Float? = null,
        @Expose var format: Format? = null
    ) {
        data class Format(
            @Expose var unit: String? = null,
            @Expose var rounding: Int? = null
        )
    }

    data class Step(
        @Expose var content: String? = null,
        @Expose var position: Int? = null,
        @Expose var note: String? = null,
        @Expose var photoUrls: Map<String, Any>? = null
    )

    data class Ingredient(
        @Expose var name: String? = null,
        @Expose var quantity: String? = null,
        @Expose var rawQuantity: String? = null,
        @Expose var quantityInGram: String? = null,
        @Expose var shoppingQuantity: String? = null,
        @Expose var isSectionHeader: Boolean = false,
        @Expose var isModerateAmount: Boolean = false
    )
}
