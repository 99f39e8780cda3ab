/*
 * View contract for the convenience list: a possibly null result list plus per-contentId images
 * and failure messages.
 */
package app.recipe

import android.graphics.Bitmap
import app.healthsync.BaseView
import app.model2.RecipeListModel

interface ConvenienceListView : BaseView {
    fun showImage(contentId: String, bitmap: Bitmap?)
    fun showMessage(s: String)
    fun showList(result: List<RecipeListModel>?)

}
