/*
 * Requests a page of favorite recipes through OikenRecipeUseCase, passes the loaded model to
 * ModelView, and loads thumbnails straight into ImageView targets. The ImageView itself is the key
 * given to ImageUseCase. The image callbacks cast it back and set either the bitmap or a shared
 * rounded placeholder. Callbacks this screen does not expect go to BasePresenter.unhandled.
 */
package app.recipe

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import app.analytics.BitmapTextHelper
import app.healthsync.BasePresenter
import app.model2.OikenRecipeFavoriteModel
import app.model2.OikenRecipeModel
import app.model2.RecipeDetailModel
import app.usecase.ApiCallback
import app.usecase.ImageCallback
import app.usecase.ImageUseCase
import app.usecase.OikenRecipeUseCase

class ImagePresenter(context: Context, callback: ModelView) :
    BasePresenter(context, callback), ApiCallback, ImageCallback {

    private val view = callback
    private val loader: OikenRecipeUseCase = OikenRecipeUseCase(context, this)
    private val imageLoader: ImageUseCase = ImageUseCase(context, this)
    /**
     * Built once per presenter and reused for every empty URL and every failed load.
     */
    private val placeholder: Bitmap? = BitmapTextHelper.createRoundedBitmap(context, null)


    override fun onDataLoaded(model: OikenRecipeFavoriteModel) {
        view.showModel(model)
    }

    override fun onError(e: Throwable?) {
        BasePresenter.unhandled(view)
    }

    override fun onResult(recipeDetailModel: RecipeDetailModel) {
        BasePresenter.unhandled(view)
    }

    /**
     * The hard cast requires every key to be an ImageView, as loadImage supplies; any other key
     * throws ClassCastException.
     */
    override fun onImageLoaded(img: Any?, result: Bitmap?) {
        (img as ImageView).setImageBitmap(result)
    }

    override fun onImageFailed(img: Any?) {
        (img as ImageView).setImageBitmap(placeholder)
    }

    fun loadImage(img: ImageView, url: String?) {
        if (!url.isNullOrEmpty()) {
            imageLoader.loadImageAsync(img, url)
        } else {
            img.setImageBitmap(placeholder)
        }
    }


    /**
     * limit and offset pass through unchanged to page the favorites request.
     */
    fun requestRange(limit: Int, offset: Int) {
        loader.getRecipeFavoriteAsync(limit, offset)
    }

    override fun onStatusChanged(recipeId: Int, status: Boolean) {
        BasePresenter.unhandled(view)
    }

    override fun onResponse(model: OikenRecipeModel) {
        BasePresenter.unhandled(view)
    }
}
