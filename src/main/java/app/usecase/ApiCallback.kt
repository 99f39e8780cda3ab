/*
 * Extends BaseView with one method for each kind of recipe result (favorite model, recipe detail,
 * per-recipe status flag, recipe list) plus one for errors.
 */
package app.usecase

import app.model2.OikenRecipeFavoriteModel
import app.model2.OikenRecipeModel
import app.model2.RecipeDetailModel

interface ApiCallback : BaseView {
    fun onDataLoaded(model: OikenRecipeFavoriteModel)
    fun onError(throwable: Throwable?)
    fun onResult(recipeDetail: RecipeDetailModel)
    fun onStatusChanged(recipeId: Int, status: Boolean)
    fun onResponse(recipeList: OikenRecipeModel)
}
