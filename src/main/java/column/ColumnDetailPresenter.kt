/*
 * Connects the column use case and the image loader to a column detail screen. The request methods
 * start work on the use cases. Both use cases get this presenter as their callback when they are
 * built, so their results come back through the overridden methods, which pass them on to the
 * ColumnCallback view. Report and category results are dropped. A detail model that arrives
 * through showError is shown as the detail, and showEmpty puts the view into its error state.
 */
package column

import android.content.Context
import android.graphics.Bitmap
import app.healthsync.BasePresenter
import app.model2.ColumnDetailModel
import app.model2.ColumnListModel
import app.model2.ColumnCategoryModel
import app.usecase.ColumnUseCase
import app.usecase.ImageCallback
import app.usecase.ImageUseCase
import app.usecase.ColumnUseCaseCallback
import jp.co.lorlenix.kenkoappli.data.entity.request.CA154Body

/**
 * Presenter クラス
 */
class ColumnDetailPresenter
    (context: Context, private val callback: ColumnCallback) :
    BasePresenter(context, callback),
    ImageCallback, ColumnUseCaseCallback {

    private val imageUseCase: ImageUseCase = ImageUseCase(context, this)
    private val columnUseCase: ColumnUseCase = ColumnUseCase(context, this)

    // The use case's loading flag goes straight to the view, so the screen's spinner follows each
    // request.
    override fun showLoading(isLoading: Boolean) {
        callback.setLoading(isLoading)
    }

    override fun showReport(middleCategoryIdList: List<Int>, recipeList: List<ColumnListModel?>?, reflectsPoint: String?) {
        callback.unsupportedCallback()
    }

    override fun showItems(columnCategoryList: List<ColumnCategoryModel?>) {
        callback.unsupportedCallback()
    }

    // The detail arrives through the error callback. A non-null model is shown as the column
    // detail, and a null one is ignored without any view call.
    override fun showError(columnDetailModel: ColumnDetailModel?) {
        columnDetailModel?.let { callback.showColumnDetail(it) }
    }

    override fun showEmpty() {
        callback.showError()
    }

    // contentId must not be null: a null value throws NullPointerException before the use case is
    // reached.
    fun requestColumnDetail(contentId: String?) = columnUseCase.loadColumnDetail(contentId!!)

    fun requestColumnRecord(position: String?, columnUseSeconds: Int) =
        columnUseCase.updateContentsStatus(CA154Body(position, columnUseSeconds))

    // position has the same rule: a null value throws before the bookmark update starts.
    fun requestColumnList(position: String?) = columnUseCase.updateBookmarkStatus(position!!)

    fun loadImage(tag: Any?, responseBody: String?) =
        imageUseCase.loadImageAsync(tag, responseBody)


    /*
     * override method (Image)
     */
    override fun onImageLoaded(tag: Any?, bitmap: Bitmap?) {
        callback.showImage(tag, bitmap)
    }

    // When an image fails to load, the view can cancel the pending image for that tag.
    override fun onImageFailed(tag: Any?) {
        callback.cancelImage(tag)
    }
}
