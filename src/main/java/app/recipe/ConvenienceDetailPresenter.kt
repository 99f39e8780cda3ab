/*
 * Requests one convenience recipe's detail by content id and hands the resulting list to the view.
 * It then starts image loads for the first entry's header and for each product image. Results come
 * back through ImageCallback, keyed by a string: a fixed tag for the header, or the product image
 * URL itself. A missing URL skips the loader and reports failure directly.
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

class ConvenienceDetailPresenter(context: Context, callback: ConvenienceDetailView) :
    BasePresenter(context, callback), RecipeCallback, ImageCallback {

    private val imageLoader: ImageUseCase = ImageUseCase(context, this)
    private val detailLoader: ConvenienceRecipeUseCase = ConvenienceRecipeUseCase(context, this)

    private val view = callback

    private fun loadImage(img: String, url: String?) {
        if (!url.isNullOrEmpty()) {
            imageLoader.loadImageAsync(img, url)
        } else {
            onImageFailed(img)
        }
    }

    override fun onImageLoaded(img: Any?, result: Bitmap?) {
        if (img != null) {
            view.showImage(img.toString(), result)
        }
    }

    override fun onImageFailed(img: Any?) {
        // Any?.toString() turns a null key into the text "null" rather than throwing.
        view.showMessage(img.toString())
    }

    fun requestDetail(contentId: String) {
        detailLoader.getRecipeDetailAsync(contentId)
    }

    override fun showSearchResults(result: List<RecipeListModel>?) {
    }

    override fun showRecipes(result: List<ConvenienceRecipeDetailModel>) {
        view.showConvenienceRecipes(result)
        // Only the first model supplies images, and an empty list starts no loads.
        if (result.isNotEmpty()) {
            val resultModel = result[0]
            loadImage("IMAGE_TAG_CONVENIENCE_DETAIL", resultModel.headerImage)
            for (i in resultModel.productModelList) {
                // The URL doubles as the key, so two products with the same URL get the same key
                // in showImage.
                i.productImage?.let { loadImage(it, i.productImage) }
            }
        }

    }
}
