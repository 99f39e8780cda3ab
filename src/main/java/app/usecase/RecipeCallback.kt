/*
 * Receives recipe detail lists and search pages; a null search result means there are no more
 * pages.
 */
package app.usecase

import app.model2.ConvenienceRecipeDetailModel
import app.model2.RecipeListModel

/**
 * Convenience Recipe Callback Interface
 */
interface RecipeCallback : BaseView {
    fun showRecipes(recipeList: List<ConvenienceRecipeDetailModel>)
    fun showSearchResults(recipeList: List<RecipeListModel>?)
}
