/*
 * Contract for the recipe detail screen: the detail model, images keyed by any object, errors and
 * favorite-status changes.
 */
package app.recipe

import android.graphics.Bitmap
import app.healthsync.BaseView
import app.model2.RecipeDetailModel

interface RecipeDetailView : BaseView {
    fun showImage(img: Any?, imageBitmap: Bitmap?)
    fun showMessage(e: Any?)
    fun showRecipe(recipeDetailModel: RecipeDetailModel)
    fun onError(e: Throwable?)
    fun onFavoriteChanged(recipeId: Int, status: Boolean)
}
