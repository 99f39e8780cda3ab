/*
 * Fetches one recipe's detail by id, toggles its favorite status and loads images. Each use-case
 * callback is forwarded to the matching RecipeDetailView method. Requests go out through
 * OikenRecipeUseCase and ImageUseCase, and results return through ApiCallback and ImageCallback.
 * Image keys are opaque: whatever object loadImage receives comes back in showImage or
 * showMessage.
 */
package app.recipe

import android.content.Context
import android.graphics.Bitmap
import app.healthsync.BasePresenter
import app.model2.OikenRecipeFavoriteModel
import app.model2.OikenRecipeModel
import app.model2.RecipeDetailModel
import app.usecase.ApiCallback
import app.usecase.ImageCallback
import app.usecase.ImageUseCase
import app.usecase.OikenRecipeUseCase

class RecipeDetailPresenter(context: Context, callback: RecipeDetailView) :
    BasePresenter(context, callback), ApiCallback, ImageCallback {

    private val view = callback
    private val imageLoader: ImageUseCase = ImageUseCase(context, this)
    private val detailLoader: OikenRecipeUseCase = OikenRecipeUseCase(context, this)


    override fun onDataLoaded(model: OikenRecipeFavoriteModel) {
        BasePresenter.unhandled(view)
    }

    override fun onError(e: Throwable?) {
        view.onError(e)
    }

    override fun onResult(recipeDetailModel: RecipeDetailModel) {
        view.showRecipe(recipeDetailModel)
    }

    override fun onImageLoaded(img: Any?, result: Bitmap?) {
        view.showImage(img, result)
    }

    override fun onImageFailed(img: Any?) {
        view.showMessage(img)
    }

    fun loadImage(img: Any?, url: String?) {
        // No empty-URL check happens here; url goes to ImageUseCase exactly as given.
        imageLoader.loadImageAsync(img, url)
    }

    fun requestDetail(recipeId: Int) {
        detailLoader.getRecipeDetail(recipeId)
    }

    fun updateFavorite(recipeId: Int, status: Boolean) {
        detailLoader.updateContentsStatus(recipeId, status)
    }

    override fun onStatusChanged(recipeId: Int, status: Boolean) {
        // The favorite result reaches the view only through this callback, after updateFavorite's
        // request completes.
        view.onFavoriteChanged(recipeId, status)
    }

    override fun onResponse(model: OikenRecipeModel) {
        BasePresenter.unhandled(view)
    }
}
