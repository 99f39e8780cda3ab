/*
 * View contract for the convenience detail screen: the recipe list, images keyed by tag or URL,
 * and failure messages.
 */
package app.recipe

import android.graphics.Bitmap
import app.healthsync.BaseView
import app.model2.ConvenienceRecipeDetailModel

interface ConvenienceDetailView : BaseView {
    fun showImage(img: String, imageBitmap: Bitmap?)
    fun showMessage(e: String)
    fun showConvenienceRecipes(convenienceRecipeDetailModels: List<ConvenienceRecipeDetailModel>)
}
