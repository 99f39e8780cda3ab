/*
 * Searches convenience recipes by category and, for each result, starts an image load keyed by its
 * contentId. It then hands the whole list to the view. Image callbacks return that key so the view
 * can match a bitmap to its row. A null thumbnail URL reports failure at once, with no request.
 */
package app.recipe

import android.content.Context
import android.graphics.Bitmap
import app.healthsync.BasePresenter
import app.model2.ConvenienceRecipeDetailModel
import app.model2.RecipeListModel
import app.usecase.ConvenienceRecipeUseCase
import app.usecase.ImageCallback
import app.usecase.ImageUseCase
import app.usecase.RecipeCallback

class ConvenienceListPresenter(
    context: Context,
    callback: ConvenienceListView
) : BasePresenter(
    context,
    callback
), RecipeCallback, ImageCallback {

    private val imageLoader: ImageUseCase = ImageUseCase(context, this)
    private val detailLoader: ConvenienceRecipeUseCase = ConvenienceRecipeUseCase(context, this)

    private val view = callback

    override fun onImageLoaded(contentId: Any?, result: Bitmap?) {
        // A null contentId reaches the view as the text "null".
        view.showImage(contentId.toString(), result)
    }

    override fun onImageFailed(contentId: Any?) {
        view.showMessage(contentId.toString())
    }

    fun searchRecipe(categoryId: String?,categorySeq: String?) {
        detailLoader.searchRecipe(categoryId, categorySeq, false);
    }

    override fun showSearchResults(result: List<RecipeListModel>?) {
        if (result != null) {
            for (i in result) {
                val contentId = i.contentId
                val imageUrl = i.thumbnailImage

                if (imageUrl == null) {
                    onImageFailed(contentId)
                } else {
                    imageLoader.loadImageAsync(contentId, imageUrl)
                }
            }
        }
        // This runs even when result is null, so showList must accept null. Image loads are
        // started before the list is shown.
        view.showList(result)
    }

    override fun showRecipes(result: List<ConvenienceRecipeDetailModel>) {

    }
}
