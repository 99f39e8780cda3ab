/*
 * Connects the column use case and the image loader to a column list screen that shows categories
 * and pages of columns. Use case results come back through the overridden callbacks. showReport
 * carries one page of columns and showItems carries the categories, and both drop null entries
 * before the view sees them. Loading, empty and error signals are all dropped.
 */
package column

import android.content.Context
import android.graphics.Bitmap
import app.healthsync.BasePresenter
import app.model2.ColumnCategoryModel
import app.model2.ColumnDetailModel
import app.model2.ColumnListModel
import app.usecase.ColumnUseCase
import app.usecase.ImageCallback
import app.usecase.ImageUseCase
import app.usecase.ColumnUseCaseCallback

/**
 * Presenter クラス
 */
class ColumnListPresenter
    (context: Context, private val mCallback: ColumnListCallback) :
    BasePresenter(context, mCallback), ColumnUseCaseCallback, ImageCallback {

    private val columnUseCase: ColumnUseCase = ColumnUseCase(context, this)
    private val imageUseCase: ImageUseCase = ImageUseCase(context, this)

    override fun showLoading(isLoading: Boolean) {
        mCallback.unsupportedCallback()
    }

    override fun showReport(middleCategoryIdList: List<Int>, columnList: List<ColumnListModel?>?, reflectsPoint: String?) {
        // A null list becomes an empty one, so the view always gets a list. reflectsPoint is
        // handed over as the article title.
        mCallback.showColumnList(columnList.orEmpty().filterNotNull(), reflectsPoint)
    }

    override fun showEmpty() {
        mCallback.unsupportedCallback()
    }

    override fun showError(columnDetailModel: ColumnDetailModel?) {
        mCallback.unsupportedCallback()
    }

    override fun showItems(columnCategoryList: List<ColumnCategoryModel?>) {
        mCallback.showCategories(columnCategoryList.filterNotNull())
    }

    fun requestCategories() = columnUseCase.loadColumnCategories()

    // The final argument of queueColumnList is always null for this screen.
    fun requestColumnPage(topMiddleCategoryId: Int, pageSize: String?, pageNum: Int, count: Int) =
        columnUseCase.queueColumnList(topMiddleCategoryId, pageSize, pageNum, count, null)

    fun loadImage(tag: Any, urlPath: String) = imageUseCase.loadImageAsync(tag, urlPath)


    /*
     * override method (Image)
     */
    override fun onImageLoaded(tag: Any?, bitmap: Bitmap?) {
        mCallback.showImage(tag, bitmap)
    }

    // Failed image loads are ignored, so the list view is never told to cancel a pending image.
    override fun onImageFailed(tag: Any?) { }
}
