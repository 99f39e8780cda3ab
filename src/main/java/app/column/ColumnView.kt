/*
 * Declares the screen-side callbacks that ColumnPresenter calls to deliver column lists, stretch
 * video info and records, and image load results keyed by the request tag.
 */
package app.column

import android.graphics.Bitmap
import app.healthsync.BaseView
import app.model2.ColumnListModel
import app.model2.StretchVideoInfo
import app.model2.StretchVideoRecordModel

interface ColumnView : BaseView {
    fun showRecipeList(middleCategoryIdList: List<Int>, recipeList: List<ColumnListModel>, nextPageUrl: String?)
    fun showStretchVideo(stretchVideoInfo: StretchVideoInfo)
    fun showStretchVideoRecords(stretchVideoRecordModelList: List<StretchVideoRecordModel>)
    fun onBitmapLoaded(requestTag: Any?, bitmap: Bitmap?)
    fun onRequestFailed(requestTag: Any?)
}
